/*
 * Immutable text file record holding the name, size string and full content.
 */
package com.renvedex.aiscanner.model

data class TextFileModel(
    val name:String,
    val size:String,
    val content:String
)
