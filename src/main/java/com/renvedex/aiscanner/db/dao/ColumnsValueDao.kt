package com.renvedex.aiscanner.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.renvedex.aiscanner.db.table.ColumnsValue

@Dao
interface ColumnsValueDao {
    /** Returns the row id: generated for a null id, otherwise the id given. */
    @Insert
    fun insert(columnsValue: ColumnsValue): Long

    @Query("SELECT * FROM column_value")
    fun getAll(): List<ColumnsValue>
}
