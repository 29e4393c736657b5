/*
 * Persists and lists rows of the contacts table. insert binds a Contacts object's five fields (id,
 * mobile, name, appName and isSend) into a cached INSERT OR ABORT statement and runs it in its own
 * transaction. getAll maps every row of a SELECT back into a new Contacts. A null field becomes
 * SQL NULL on write, and a NULL column becomes a null field on read, so nothing here substitutes a
 * default. Neither method may run inside a suspending transaction.
 */
package com.renvedex.aiscanner.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvedex.aiscanner.db.table.Contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Room 2.4 implementation of ContactDao, in the form of AppDatabase_Impl; columns as in
 * AppDatabase_Impl.createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Source of transactions and queries for both methods; it is shared with the insertion adapter.
  private final RoomDatabase __db;

  // Created once per DAO and reused by every insert, so each call only binds values.
  private final EntityInsertionAdapter<Contacts> __insertionAdapterOfContacts;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContacts = new EntityInsertionAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 5 match this column order and the indexes used in bind.
        return "INSERT OR ABORT INTO `contacts` (`id`,`mobile`,`name`,`appName`,`isSend`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contacts value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppName());
        }
        // isSend is an integer flag bound as a long. Contacts(null, "555", "Ann", "app", 1) stores
        // 1 and reads back 1.
        if (value.isSend() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.isSend());
        }
      }
    };
  }

  @Override
  public long insert(final Contacts contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id SQLite assigned, or the one supplied. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfContacts.insertAndReturnId(contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Contacts> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contacts", 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      // The isSend column is read into _tmpSend. Like each lookup here, it throws if the column is
      // absent.
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      // An empty table yields an empty list.
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        // Each column is tested for NULL first, since getInt would read a NULL as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final Integer _tmpSend;
        if (_cursor.isNull(_cursorIndexOfSend)) {
          _tmpSend = null;
        } else {
          _tmpSend = _cursor.getInt(_cursorIndexOfSend);
        }
        // Arguments follow the constructor order id, mobile, name, appName, isSend.
        _result.add(new Contacts(_tmpId,_tmpMobile,_tmpName,_tmpAppName,_tmpSend));
      }
      return _result;
    } finally {
      // Runs even when a row fails to map: the cursor is closed, then the pooled statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
