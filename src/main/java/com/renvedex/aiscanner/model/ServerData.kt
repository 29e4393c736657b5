/*
 * Immutable record of mobile, name and app strings.
 */
package com.renvedex.aiscanner.model

data class ServerData (
    val mobile:String,
    val name:String,
    val app:String,
)
