/*
 * Room row for the sheets_column table, describing one column of a sheet through sheetid, scanby
 * and start and end tags.
 */
package com.renvedex.aiscanner.db.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "sheets_column")
data class SheetsColumns(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var sheetColumn: String?,
    var scanby:String ?,
    var start_tag:String ?,
    var end_tags:String ?,
    var sheetid:Int ?
) {
    @Ignore
    constructor() : this(null, "", "", "", "", 0)
}
