/*
 * Saves and reads sheet_update rows, each an id and a nullable Boolean status kept in SQLite as an
 * integer. insert converts status to 1, 0 or NULL, binds it with the id into a cached INSERT OR
 * ABORT statement, and commits it in its own transaction. getAll turns every stored row back into
 * a SheetsUpdate, treating any nonzero integer as true.
 */
package com.renvedex.aiscanner.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvedex.aiscanner.db.table.SheetsUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Room 2.4 implementation of SheetUpdateDao, in the form of AppDatabase_Impl; columns as in
 * AppDatabase_Impl.createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SheetUpdateDao_Impl implements SheetUpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SheetsUpdate> __insertionAdapterOfSheetsUpdate;

  public SheetUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSheetsUpdate = new EntityInsertionAdapter<SheetsUpdate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sheet_update` (`id`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SheetsUpdate value) {
        // A caller-set id is written as given, so SheetsUpdate(10, true) returns 10. Reusing an
        // existing id makes OR ABORT throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Maps true to 1 and false to 0; null stays null and is bound as NULL.
        final Integer _tmpStatus = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
        if (_tmpStatus == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmpStatus);
        }
      }
    };
  }

  @Override
  public long insert(final SheetsUpdate sheetsUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a constraint failure, the exception skips setTransactionSuccessful and endTransaction
      // rolls the insert back.
      final long _result = __insertionAdapterOfSheetsUpdate.insertAndReturnId(sheetsUpdate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SheetsUpdate> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sheet_update", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<SheetsUpdate> _result = new ArrayList<SheetsUpdate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Boolean _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          // Any nonzero value reads as true, so a stored 2 comes back as true rather than failing.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        }
        _result.add(new SheetsUpdate(_tmpId,_tmpStatus));
      }
      return _result;
    } finally {
      // Runs even if mapping fails: the cursor closes first, then the pooled statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
