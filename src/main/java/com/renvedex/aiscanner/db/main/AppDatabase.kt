/*
 * Declares the Room database over the five entity tables and hands out one shared instance through
 * the companion object. getAppDataBase builds it lazily and stores it in INSTANCE. getDB only
 * reads INSTANCE, so it returns null until getAppDataBase has run, which AppController does in
 * onCreate. destroyDataBase clears the reference so that the next getAppDataBase call builds a new
 * instance.
 */
package com.renvedex.aiscanner.db.main

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.renvedex.aiscanner.db.dao.ColumnsValueDao
import com.renvedex.aiscanner.db.dao.ContactDao
import com.renvedex.aiscanner.db.dao.SheetUpdateDao
import com.renvedex.aiscanner.db.dao.SheetsColumnsDao
import com.renvedex.aiscanner.db.dao.SheetsDao
import com.renvedex.aiscanner.db.table.ColumnsValue
import com.renvedex.aiscanner.db.table.Contacts
import com.renvedex.aiscanner.db.table.Sheets
import com.renvedex.aiscanner.db.table.SheetsColumns
import com.renvedex.aiscanner.db.table.SheetsUpdate

@Database(
    entities = [Sheets::class, SheetsColumns::class, SheetsUpdate::class, Contacts::class, ColumnsValue::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the implementations of these DAO getters from the abstract declarations.
     */
    abstract val sheetDao: SheetsDao
    abstract val sheetColumnDao: SheetsColumnsDao
    abstract val sheetUpdateDao: SheetUpdateDao
    abstract val contactDao: ContactDao
    abstract val columnValueDao: ColumnsValueDao

    companion object {
        /**
         * Public and mutable, so any caller can read, replace or clear the shared instance without
         * taking the lock.
         */
        var INSTANCE: AppDatabase? = null
        fun getAppDataBase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
         synchronized(AppDatabase::class) {
             // applicationContext keeps the database from holding an Activity; DAO queries are
             // allowed on the main thread. Checked again under the lock so racing callers build one.
             if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                  context.applicationContext, AppDatabase::class.java, "myDB.db"
                  ).allowMainThreadQueries().build()}
        }
            return INSTANCE
        }

        fun destroyDataBase() {
            // Only drops the reference; the next getAppDataBase call builds a fresh instance over
            // the same myDB.db file.
            INSTANCE = null
        }

        fun getDB(): AppDatabase? {
            return INSTANCE
        }
    }
}
