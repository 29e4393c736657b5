/*
 * Immutable file description; size and last-modified date are both kept as strings.
 */
package com.renvedex.aiscanner.model

data class FileModel(
    val name:String,
    val size:String,
    val lastModDate:String
)
