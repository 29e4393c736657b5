/*
 * Inserts and lists rows of the sheets table, each an id and a name. insert binds both fields into
 * a cached INSERT OR ABORT statement, runs it in its own transaction and returns the row id.
 * getAll reads every row into a new Sheets, keeping NULL as null in both directions.
 */
package com.renvedex.aiscanner.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvedex.aiscanner.db.table.Sheets;

import java.util.ArrayList;
import java.util.List;

/**
 * Room 2.4 implementation of SheetsDao, in the form of AppDatabase_Impl; columns as in
 * AppDatabase_Impl.createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SheetsDao_Impl implements SheetsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sheets> __insertionAdapterOfSheets;

  public SheetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSheets = new EntityInsertionAdapter<Sheets>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sheets` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sheets value) {
        // A null id lets SQLite assign the next key. Inserting Sheets(null, "a") then Sheets()
        // into an empty table returns 1 and then 2.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public long insert(final Sheets sheet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // back.
      final long _result = __insertionAdapterOfSheets.insertAndReturnId(sheet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Sheets> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sheets", 0);
    __db.assertNotSuspendingTransaction();
    // No in-memory copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table gives an empty list.
      final List<Sheets> _result = new ArrayList<Sheets>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // getInt reads the key as a 32-bit value to fit the Integer field.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(new Sheets(_tmpId,_tmpName));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement run even if a row fails.
      _cursor.close();
      _statement.release();
    }
  }
}
