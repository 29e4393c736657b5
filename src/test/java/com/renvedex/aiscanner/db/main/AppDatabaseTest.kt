/*
 * Runs the app's Room database under Robolectric and checks its life cycle and contents. The
 * singleton accessor caches one instance and builds a new one on the same file after
 * destroyDataBase. A fresh file gets all five tables and the stored identity hash, while a file
 * with a clashing sheets table is refused. Each DAO round-trips rows with their ids,
 * clearAllTables empties every table, and the invalidation tracker reports writes. closeDatabase
 * runs after every test, so the next one starts with no cached instance.
 */
package com.renvedex.aiscanner.db.main

import android.database.sqlite.SQLiteConstraintException
import androidx.room.InvalidationTracker
import com.renvedex.aiscanner.db.table.ColumnsValue
import com.renvedex.aiscanner.db.table.Contacts
import com.renvedex.aiscanner.db.table.Sheets
import com.renvedex.aiscanner.db.table.SheetsColumns
import com.renvedex.aiscanner.db.table.SheetsUpdate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The host creates AppController from src/main/AndroidManifest.xml before each test. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * These are getters, so each use reads the current application and database instance. After
     * closeDatabase and a reopen, db points to the new instance, and !! fails at once if none
     * exists.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDB()!!

    /**
     * Also called inside tests. Closing first releases the file, and destroyDataBase drops the
     * cached instance so getDB returns null until getAppDataBase builds another.
     */
    @After
    fun closeDatabase() {
        AppDatabase.getDB()?.close()
        AppDatabase.destroyDataBase()
    }

    @Test
    fun appStartOpensDatabase() {
        assertTrue(app is AppController)
        val file = db.openHelper.writableDatabase
        assertEquals("myDB.db", db.openHelper.databaseName)
        println("AppController started from the manifest; database open: ${file.isOpen} at ${file.path}")
    }

    @Test
    fun getAppDataBaseBuildsOnceAndAgainOnSameFileAfterDestroy() {
        val first = db
        // With an instance already present, getAppDataBase returns it instead of building one.
        assertSame(first, AppDatabase.getAppDataBase(app))
        first.sheetDao.insert(Sheets(null, "kept"))
        AppDatabase.destroyDataBase()
        assertNull(AppDatabase.getDB())
        first.close()
        // The new instance opens the same file, so the sheet inserted through the first is still
        // there with id 1.
        val second = AppDatabase.getAppDataBase(app)
        assertNotSame(first, second)
        assertSame(second, AppDatabase.getDB())
        assertEquals(listOf(Sheets(1, "kept")), db.sheetDao.getAll())
    }

    @Test
    fun firstOpenCreatesTablesAndReopenPassesIdentityCheck() {
        val file = db.openHelper.writableDatabase
        val tables = file.query("SELECT name FROM sqlite_master WHERE type = 'table'").use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toSet()
        }
        assertTrue(tables.containsAll(listOf("sheets", "sheets_column", "sheet_update", "contacts", "column_value")))
        file.query("SELECT identity_hash FROM room_master_table").use {
            assertTrue(it.moveToFirst())
            // Compares the stored hash with a fixed value; a schema change that alters the hash
            // fails here.
            assertEquals("e14f9a6119d1e45ea161c2351864083a", it.getString(0))
        }
        closeDatabase()
        assertEquals(emptyList<Sheets>(), AppDatabase.getAppDataBase(app)!!.sheetDao.getAll())
    }

    @Test
    fun fileWithOtherTablesIsRefused() {
        closeDatabase()
        // Writes a sheets table with different columns straight through SQLite, closing it before
        // Room opens the file.
        app.openOrCreateDatabase("myDB.db", 0, null).use { it.execSQL("CREATE TABLE sheets (id INTEGER, title TEXT)") }
        val refused = assertThrows(IllegalStateException::class.java) {
            // Room opens the file on the first query, so the refusal surfaces from getAll.
            AppDatabase.getAppDataBase(app)!!.sheetDao.getAll()
        }
        assertTrue(refused.message!!.startsWith("Migration didn't properly handle sheets(com.renvedex.aiscanner.db.table.Sheets)"))
    }

    /**
     * Maps each row through insert in order and compares the returned ids, then compares the whole
     * read-back list.
     */
    private fun <T> roundTrip(insert: (T) -> Long, getAll: () -> List<T>, rows: List<T>, ids: List<Long>, stored: List<T>) {
        assertEquals(ids, rows.map(insert))
        assertEquals(stored, getAll())
    }

    @Test
    fun daosInsertRowsAndReadThemBack() {
        // Sheets() reads back with name "" rather than null, and the two null ids are assigned 1
        // and 2.
        roundTrip(db.sheetDao::insert, db.sheetDao::getAll, listOf(Sheets(null, "a"), Sheets()), listOf(1L, 2L),
            listOf(Sheets(1, "a"), Sheets(2, "")))
        roundTrip(db.sheetColumnDao::insert, db.sheetColumnDao::getAll,
            listOf(SheetsColumns(null, "awb", "qr", "<a>", "</a>", 7), SheetsColumns(null, null, null, null, null, null)),
            listOf(1L, 2L), listOf(SheetsColumns(1, "awb", "qr", "<a>", "</a>", 7), SheetsColumns(2, null, null, null, null, null)))
        // Caller ids come back unchanged, and the read-back is in id order 3, 4, 10, not insertion
        // order.
        roundTrip(db.sheetUpdateDao::insert, db.sheetUpdateDao::getAll,
            listOf(SheetsUpdate(10, true), SheetsUpdate(3, false), SheetsUpdate(4, null)), listOf(10L, 3L, 4L),
            listOf(SheetsUpdate(3, false), SheetsUpdate(4, null), SheetsUpdate(10, true)))
        roundTrip(db.contactDao::insert, db.contactDao::getAll,
            listOf(Contacts(null, "555", "Ann", "app", 1), Contacts()), listOf(1L, 2L),
            listOf(Contacts(1, "555", "Ann", "app", 1), Contacts(2, "", "", "", 0)))
        roundTrip(db.columnValueDao::insert, db.columnValueDao::getAll,
            listOf(ColumnsValue(null, "x", 2, 1), ColumnsValue()), listOf(1L, 2L),
            listOf(ColumnsValue(1, "x", 2, 1), ColumnsValue(2, "", 0, 0)))
        // Id 3 already exists, so the insert aborts with a constraint error; the table contents
        // were checked just above.
        assertThrows(SQLiteConstraintException::class.java) { db.sheetUpdateDao.insert(SheetsUpdate(3, true)) }
    }

    @Test
    fun clearAllTablesEmptiesAllFive() {
        db.sheetDao.insert(Sheets())
        db.sheetColumnDao.insert(SheetsColumns())
        db.sheetUpdateDao.insert(SheetsUpdate(1, true))
        db.contactDao.insert(Contacts())
        db.columnValueDao.insert(ColumnsValue())
        db.clearAllTables()
        assertEquals(List(5) { emptyList<Any>() }, listOf(db.sheetDao.getAll(), db.sheetColumnDao.getAll(),
            db.sheetUpdateDao.getAll(), db.contactDao.getAll(), db.columnValueDao.getAll()))
    }

    @Test
    fun observerHearsOfWriteToItsTable() {
        val heard = CountDownLatch(1)
        db.invalidationTracker.addObserver(object : InvalidationTracker.Observer("contacts") {
            override fun onInvalidated(tables: Set<String>) {
                if ("contacts" in tables) heard.countDown()
            }
        })
        db.contactDao.insert(Contacts())
        // The notification arrives off the calling thread, so the test waits up to five seconds on
        // the latch instead of asserting at once.
        assertTrue(heard.await(5, TimeUnit.SECONDS))
    }
}
