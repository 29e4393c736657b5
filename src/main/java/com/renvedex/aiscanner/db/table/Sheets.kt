/*
 * Room row for the sheets table; a null id lets Room assign one on insert.
 */
package com.renvedex.aiscanner.db.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "sheets")
data class Sheets(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var name: String?
) {
    @Ignore
    constructor() : this(null, "")
}
