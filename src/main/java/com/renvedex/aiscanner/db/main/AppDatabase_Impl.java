/*
 * Sets up the SQLite store behind AppDatabase: a RoomOpenHelper delegate creates, drops and checks
 * five tables, and the database hands out one lazily built DAO per getter. createOpenHelper wires
 * that delegate into the helper factory from the configuration, and createInvalidationTracker
 * names the same five tables so observers hear of writes to them. onOpen records the opened
 * database and starts the tracker before any registered callbacks run. clearAllTables empties
 * every table in one transaction and then compacts the file. A change to any CREATE statement has
 * to be mirrored in validateMigration, dropAllTables, the tracker list and clearAllTables, or
 * these lists fall out of step.
 */
package com.renvedex.aiscanner.db.main;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renvedex.aiscanner.db.dao.ColumnsValueDao;
import com.renvedex.aiscanner.db.dao.ColumnsValueDao_Impl;
import com.renvedex.aiscanner.db.dao.ContactDao;
import com.renvedex.aiscanner.db.dao.ContactDao_Impl;
import com.renvedex.aiscanner.db.dao.SheetUpdateDao;
import com.renvedex.aiscanner.db.dao.SheetUpdateDao_Impl;
import com.renvedex.aiscanner.db.dao.SheetsColumnsDao;
import com.renvedex.aiscanner.db.dao.SheetsColumnsDao_Impl;
import com.renvedex.aiscanner.db.dao.SheetsDao;
import com.renvedex.aiscanner.db.dao.SheetsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter; volatile lets the unlocked null
  // check there see an instance fully built under the lock by another thread.
  private volatile SheetsDao _sheetsDao;

  private volatile SheetsColumnsDao _sheetsColumnsDao;

  private volatile ColumnsValueDao _columnsValueDao;

  private volatile SheetUpdateDao _sheetUpdateDao;

  private volatile ContactDao _contactDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are the identity
    // hash, which must equal the one written into room_master_table below, and a legacy hash;
    // RoomOpenHelper compares the stored value with them on open and throws when neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every id except sheet_update's uses AUTOINCREMENT, so SQLite assigns ids when an insert
        // leaves id null and never reuses one; IF NOT EXISTS keeps a second run from failing on
        // tables already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sheets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sheets_column` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sheetColumn` TEXT, `scanby` TEXT, `start_tag` TEXT, `end_tags` TEXT, `sheetid` INTEGER)");
        // A plain INTEGER primary key without AUTOINCREMENT, so ids of deleted rows can be handed
        // out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sheet_update` (`id` INTEGER, `status` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mobile` TEXT, `name` TEXT, `appName` TEXT, `isSend` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `column_value` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `columnValue` TEXT, `columnId` INTEGER, `sheetid` INTEGER)");
        // room_master_table keeps a single row under key 42; INSERT OR REPLACE overwrites that row
        // instead of adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e14f9a6119d1e45ea161c2351864083a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when rows may be discarded on a version change; room_master_table is not dropped
        // here, and its row is rewritten when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `sheets`");
        _db.execSQL("DROP TABLE IF EXISTS `sheets_column`");
        _db.execSQL("DROP TABLE IF EXISTS `sheet_update`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `column_value`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added through the builder and is null when none were, hence
        // the check; the indexed loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before user callbacks run, so
        // anything they do through this database finds an open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo and compares it with what TableInfo.read finds
        // in the file after migrations, throwing with both shapes printed on a mismatch. Column
        // arguments are name, type affinity, not-null flag and primary-key position, so id is key
        // column 1 and every column may hold null.
        final HashMap<String, TableInfo.Column> _columnsSheets = new HashMap<String, TableInfo.Column>(2);
        _columnsSheets.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSheets.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        // Both sets are empty, so a table matches only if it has no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSheets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSheets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSheets = new TableInfo("sheets", _columnsSheets, _foreignKeysSheets, _indicesSheets);
        final TableInfo _existingSheets = TableInfo.read(_db, "sheets");
        if (! _infoSheets.equals(_existingSheets)) {
          throw new IllegalStateException("Migration didn't properly handle sheets(com.renvedex.aiscanner.db.table.Sheets).\n"
                  + " Expected:\n" + _infoSheets + "\n"
                  + " Found:\n" + _existingSheets);
        }
        // sheets_column and column_value each carry a sheetid INTEGER, yet no foreign key is
        // declared, so the schema does not tie those rows to sheets.
        final HashMap<String, TableInfo.Column> _columnsSheetsColumn = new HashMap<String, TableInfo.Column>(6);
        _columnsSheetsColumn.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSheetsColumn.put("sheetColumn", new TableInfo.Column("sheetColumn", "TEXT", false, 0));
        _columnsSheetsColumn.put("scanby", new TableInfo.Column("scanby", "TEXT", false, 0));
        _columnsSheetsColumn.put("start_tag", new TableInfo.Column("start_tag", "TEXT", false, 0));
        _columnsSheetsColumn.put("end_tags", new TableInfo.Column("end_tags", "TEXT", false, 0));
        _columnsSheetsColumn.put("sheetid", new TableInfo.Column("sheetid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSheetsColumn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSheetsColumn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSheetsColumn = new TableInfo("sheets_column", _columnsSheetsColumn, _foreignKeysSheetsColumn, _indicesSheetsColumn);
        final TableInfo _existingSheetsColumn = TableInfo.read(_db, "sheets_column");
        if (! _infoSheetsColumn.equals(_existingSheetsColumn)) {
          throw new IllegalStateException("Migration didn't properly handle sheets_column(com.renvedex.aiscanner.db.table.SheetsColumns).\n"
                  + " Expected:\n" + _infoSheetsColumn + "\n"
                  + " Found:\n" + _existingSheetsColumn);
        }
        final HashMap<String, TableInfo.Column> _columnsSheetUpdate = new HashMap<String, TableInfo.Column>(2);
        _columnsSheetUpdate.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSheetUpdate.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSheetUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSheetUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSheetUpdate = new TableInfo("sheet_update", _columnsSheetUpdate, _foreignKeysSheetUpdate, _indicesSheetUpdate);
        final TableInfo _existingSheetUpdate = TableInfo.read(_db, "sheet_update");
        if (! _infoSheetUpdate.equals(_existingSheetUpdate)) {
          throw new IllegalStateException("Migration didn't properly handle sheet_update(com.renvedex.aiscanner.db.table.SheetsUpdate).\n"
                  + " Expected:\n" + _infoSheetUpdate + "\n"
                  + " Found:\n" + _existingSheetUpdate);
        }
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(5);
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsContacts.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsContacts.put("appName", new TableInfo.Column("appName", "TEXT", false, 0));
        _columnsContacts.put("isSend", new TableInfo.Column("isSend", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          throw new IllegalStateException("Migration didn't properly handle contacts(com.renvedex.aiscanner.db.table.Contacts).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsColumnValue = new HashMap<String, TableInfo.Column>(4);
        _columnsColumnValue.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsColumnValue.put("columnValue", new TableInfo.Column("columnValue", "TEXT", false, 0));
        _columnsColumnValue.put("columnId", new TableInfo.Column("columnId", "INTEGER", false, 0));
        _columnsColumnValue.put("sheetid", new TableInfo.Column("sheetid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColumnValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColumnValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColumnValue = new TableInfo("column_value", _columnsColumnValue, _foreignKeysColumnValue, _indicesColumnValue);
        final TableInfo _existingColumnValue = TableInfo.read(_db, "column_value");
        if (! _infoColumnValue.equals(_existingColumnValue)) {
          throw new IllegalStateException("Migration didn't properly handle column_value(com.renvedex.aiscanner.db.table.ColumnsValue).\n"
                  + " Expected:\n" + _infoColumnValue + "\n"
                  + " Found:\n" + _existingColumnValue);
        }
      }
    }, "e14f9a6119d1e45ea161c2351864083a", "cc68c60aceddb387b825d34383863c70");
    // The helper gets the configuration's context and file name, with the RoomOpenHelper above as
    // its callback, so every create, upgrade and open event passes through the delegate; a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches tables by name, so these strings must match the CREATE statements
    // exactly; a table missing here would not notify observers of its changes.
    return new InvalidationTracker(this, "sheets","sheets_column","sheet_update","contacts","column_value");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, because the
    // deletes, checkpoint and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so a failing statement rolls back every table
      // rather than leaving some cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sheets`");
      _db.execSQL("DELETE FROM `sheets_column`");
      _db.execSQL("DELETE FROM `sheet_update`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `column_value`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete and commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // The checkpoint copies write-ahead log pages into the main file so VACUUM can shrink it;
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open
      // on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SheetsDao getSheetDao() {
    // The unlocked read serves the common case, and the second check under the lock stops two
    // threads from each building an instance, so every caller gets the same DAO.
    if (_sheetsDao != null) {
      return _sheetsDao;
    } else {
      synchronized(this) {
        if(_sheetsDao == null) {
          _sheetsDao = new SheetsDao_Impl(this);
        }
        return _sheetsDao;
      }
    }
  }

  @Override
  public SheetsColumnsDao getSheetColumnDao() {
    if (_sheetsColumnsDao != null) {
      return _sheetsColumnsDao;
    } else {
      synchronized(this) {
        if(_sheetsColumnsDao == null) {
          _sheetsColumnsDao = new SheetsColumnsDao_Impl(this);
        }
        return _sheetsColumnsDao;
      }
    }
  }

  @Override
  public ColumnsValueDao getColumnValueDao() {
    if (_columnsValueDao != null) {
      return _columnsValueDao;
    } else {
      synchronized(this) {
        if(_columnsValueDao == null) {
          _columnsValueDao = new ColumnsValueDao_Impl(this);
        }
        return _columnsValueDao;
      }
    }
  }

  @Override
  public SheetUpdateDao getSheetUpdateDao() {
    if (_sheetUpdateDao != null) {
      return _sheetUpdateDao;
    } else {
      synchronized(this) {
        if(_sheetUpdateDao == null) {
          _sheetUpdateDao = new SheetUpdateDao_Impl(this);
        }
        return _sheetUpdateDao;
      }
    }
  }

  // Same lazy pattern as the other getters; each DAO receives this database, so its queries run
  // through this object's open helper.
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }
}
