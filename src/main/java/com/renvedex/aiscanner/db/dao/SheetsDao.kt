package com.renvedex.aiscanner.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.renvedex.aiscanner.db.table.Sheets

@Dao
interface SheetsDao {
    /** Returns the row id: generated for a null id, otherwise the id given. */
    @Insert
    fun insert(sheet: Sheets): Long

    @Query("SELECT * FROM sheets")
    fun getAll(): List<Sheets>
}
