/*
 * Room row for the column_value table, holding one string value tied to a column id and a sheet
 * id.
 */
package com.renvedex.aiscanner.db.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "column_value")
data class ColumnsValue(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var columnValue: String?,
    var columnId: Int?,
    var sheetid: Int?
) {
    @Ignore
    constructor() : this(null, "", 0, 0)
}
