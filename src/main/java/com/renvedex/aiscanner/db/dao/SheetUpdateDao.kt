package com.renvedex.aiscanner.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.renvedex.aiscanner.db.table.SheetsUpdate

@Dao
interface SheetUpdateDao {
    /** Returns the row id: generated for a null id, otherwise the id given. */
    @Insert
    fun insert(sheetsUpdate: SheetsUpdate): Long

    @Query("SELECT * FROM sheet_update")
    fun getAll(): List<SheetsUpdate>
}
