/*
 * Immutable menu entry: Int icon, label, detail text and numeric id.
 */
package com.renvedex.aiscanner.model

data class MenuModel(
    val icon:Int,
    val lable:String,
    val detail:String,
    val id:Int
)
