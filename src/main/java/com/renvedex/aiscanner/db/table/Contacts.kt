/*
 * Room row for the contacts table: a name and mobile number with an app name and an integer isSend
 * flag.
 */
package com.renvedex.aiscanner.db.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "contacts")
data class Contacts(
    @PrimaryKey(autoGenerate = true)
    var id:Int?,
    var mobile:String ?,
    var name:String ?,
    var appName:String ?,
    var isSend:Int?
) {
    @Ignore
    constructor() : this(null, "", "", "", 0)
}
