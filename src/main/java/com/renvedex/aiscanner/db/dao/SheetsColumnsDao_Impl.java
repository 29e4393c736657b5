/*
 * Writes and reads sheets_column rows of six fields: an id, four nullable text fields
 * (sheetColumn, scanby, start_tag, end_tags) and a nullable integer sheetid. insert binds them in
 * that order into a cached INSERT OR ABORT statement, runs it in its own transaction and returns
 * the row id. getAll selects the whole table and rebuilds a SheetsColumns for each row. NULL is
 * kept in both directions, so an all-null object comes back with null fields rather than defaults.
 */
package com.renvedex.aiscanner.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvedex.aiscanner.db.table.SheetsColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * Room 2.4 implementation of SheetsColumnsDao, in the form of AppDatabase_Impl; columns as in
 * AppDatabase_Impl.createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SheetsColumnsDao_Impl implements SheetsColumnsDao {
  // Both the adapter and getAll use this database for statements, transactions and cursors.
  private final RoomDatabase __db;

  // Keeps the compiled INSERT between calls, so each insert only rebinds its six parameters.
  private final EntityInsertionAdapter<SheetsColumns> __insertionAdapterOfSheetsColumns;

  public SheetsColumnsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSheetsColumns = new EntityInsertionAdapter<SheetsColumns>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes 1 to 6 used below; adding a column means
        // changing both.
        return "INSERT OR ABORT INTO `sheets_column` (`id`,`sheetColumn`,`scanby`,`start_tag`,`end_tags`,`sheetid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SheetsColumns value) {
        // A null id lets SQLite choose the key. In an empty table, SheetsColumns(null, "awb",
        // "qr", "<a>", "</a>", 7) returns 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSheetColumn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSheetColumn());
        }
        if (value.getScanby() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScanby());
        }
        if (value.getStart_tag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStart_tag());
        }
        if (value.getEnd_tags() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnd_tags());
        }
        // sheetid is written as a long and read back through getInt as an Integer.
        if (value.getSheetid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSheetid());
        }
      }
    };
  }

  @Override
  public long insert(final SheetsColumns sheetsColumns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id. If the insert throws, setTransactionSuccessful is never reached and
      // endTransaction rolls back.
      final long _result = __insertionAdapterOfSheetsColumns.insertAndReturnId(sheetsColumns);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SheetsColumns> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sheets_column", 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All six indexes are resolved by name once before iterating. An absent column throws rather
      // than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSheetColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sheetColumn");
      final int _cursorIndexOfScanby = CursorUtil.getColumnIndexOrThrow(_cursor, "scanby");
      final int _cursorIndexOfStart_tag = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tag");
      final int _cursorIndexOfEnd_tags = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tags");
      final int _cursorIndexOfSheetid = CursorUtil.getColumnIndexOrThrow(_cursor, "sheetid");
      final List<SheetsColumns> _result = new ArrayList<SheetsColumns>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpSheetColumn;
        if (_cursor.isNull(_cursorIndexOfSheetColumn)) {
          _tmpSheetColumn = null;
        } else {
          _tmpSheetColumn = _cursor.getString(_cursorIndexOfSheetColumn);
        }
        final String _tmpScanby;
        if (_cursor.isNull(_cursorIndexOfScanby)) {
          _tmpScanby = null;
        } else {
          _tmpScanby = _cursor.getString(_cursorIndexOfScanby);
        }
        final String _tmpStart_tag;
        // Checking isNull first keeps a NULL tag null, whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfStart_tag)) {
          _tmpStart_tag = null;
        } else {
          _tmpStart_tag = _cursor.getString(_cursorIndexOfStart_tag);
        }
        final String _tmpEnd_tags;
        if (_cursor.isNull(_cursorIndexOfEnd_tags)) {
          _tmpEnd_tags = null;
        } else {
          _tmpEnd_tags = _cursor.getString(_cursorIndexOfEnd_tags);
        }
        final Integer _tmpSheetid;
        if (_cursor.isNull(_cursorIndexOfSheetid)) {
          _tmpSheetid = null;
        } else {
          _tmpSheetid = _cursor.getInt(_cursorIndexOfSheetid);
        }
        // Arguments go in constructor order, matching the column order of the INSERT.
        _result.add(new SheetsColumns(_tmpId,_tmpSheetColumn,_tmpScanby,_tmpStart_tag,_tmpEnd_tags,_tmpSheetid));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
