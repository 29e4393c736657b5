package com.renvedex.aiscanner.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.renvedex.aiscanner.db.table.Contacts

@Dao
interface ContactDao {
    /** Returns the row id: generated for a null id, otherwise the id given. */
    @Insert
    fun insert(contact: Contacts): Long

    @Query("SELECT * FROM contacts")
    fun getAll(): List<Contacts>
}
