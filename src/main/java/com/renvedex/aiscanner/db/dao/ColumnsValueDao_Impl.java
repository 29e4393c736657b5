/*
 * Stores and reads rows of the column_value table through one RoomDatabase. insert binds the four
 * fields of a ColumnsValue into a cached INSERT OR ABORT statement and runs it in a transaction of
 * its own. getAll runs a plain SELECT and rebuilds one ColumnsValue per row. Every column is
 * nullable in both directions: a null field is written as SQL NULL, and NULL reads back as null
 * rather than a default. Neither method may run inside a suspending transaction.
 */
package com.renvedex.aiscanner.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvedex.aiscanner.db.table.ColumnsValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Room 2.4 implementation of ColumnsValueDao, in the form of AppDatabase_Impl; columns as in
 * AppDatabase_Impl.createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColumnsValueDao_Impl implements ColumnsValueDao {
  // Owns the connection and transactions used by both the insertion adapter and getAll.
  private final RoomDatabase __db;

  // Built once in the constructor and kept, so each insert only rebinds its parameters on the
  // compiled statement.
  private final EntityInsertionAdapter<ColumnsValue> __insertionAdapterOfColumnsValue;

  public ColumnsValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColumnsValue = new EntityInsertionAdapter<ColumnsValue>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 4 follow this column list, and bind must use the same indexes.
        // OR ABORT makes a constraint violation throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `column_value` (`id`,`columnValue`,`columnId`,`sheetid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColumnsValue value) {
        // A null id binds NULL, so SQLite picks the key; in an empty table, ColumnsValue(null,
        // "x", 2, 1) returns id 1. A set id is stored as given.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getColumnValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColumnValue());
        }
        if (value.getColumnId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getColumnId());
        }
        if (value.getSheetid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSheetid());
        }
      }
    };
  }

  @Override
  public long insert(final ColumnsValue columnsValue) {
    // Blocking DAO calls are refused on a thread holding a coroutine transaction; this throws
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is never reached and endTransaction in
      // finally rolls the insert back.
      final long _result = __insertionAdapterOfColumnsValue.insertAndReturnId(columnsValue);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ColumnsValue> getAll() {
    // Takes no bind arguments; the statement comes from a shared pool and must be released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM column_value", 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws instead of
      // reading a wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfColumnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "columnValue");
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfSheetid = CursorUtil.getColumnIndexOrThrow(_cursor, "sheetid");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<ColumnsValue> _result = new ArrayList<ColumnsValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        // isNull is checked first because getInt cannot tell a stored NULL from 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpColumnValue;
        if (_cursor.isNull(_cursorIndexOfColumnValue)) {
          _tmpColumnValue = null;
        } else {
          _tmpColumnValue = _cursor.getString(_cursorIndexOfColumnValue);
        }
        final Integer _tmpColumnId;
        if (_cursor.isNull(_cursorIndexOfColumnId)) {
          _tmpColumnId = null;
        } else {
          _tmpColumnId = _cursor.getInt(_cursorIndexOfColumnId);
        }
        final Integer _tmpSheetid;
        if (_cursor.isNull(_cursorIndexOfSheetid)) {
          _tmpSheetid = null;
        } else {
          _tmpSheetid = _cursor.getInt(_cursorIndexOfSheetid);
        }
        // Arguments follow the constructor order id, columnValue, columnId, sheetid.
        _result.add(new ColumnsValue(_tmpId,_tmpColumnValue,_tmpColumnId,_tmpSheetid));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
