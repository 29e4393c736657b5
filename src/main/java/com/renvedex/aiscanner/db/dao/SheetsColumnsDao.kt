package com.renvedex.aiscanner.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.renvedex.aiscanner.db.table.SheetsColumns

@Dao
interface SheetsColumnsDao {
    /** Returns the row id: generated for a null id, otherwise the id given. */
    @Insert
    fun insert(sheetsColumns: SheetsColumns): Long

    @Query("SELECT * FROM sheets_column")
    fun getAll(): List<SheetsColumns>
}
