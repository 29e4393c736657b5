/*
 * Room row for the sheet_update table holding a status flag; Room does not generate its id.
 */
package com.renvedex.aiscanner.db.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "sheet_update")

data class SheetsUpdate(
    @PrimaryKey(autoGenerate = false)
    var id: Int?,
    var status: Boolean?
) {
    @Ignore
    constructor() : this(null, true)
}
