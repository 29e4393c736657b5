/*
 * Immutable holder for a mobile number, a name and feedback text.
 */
package com.renvedex.aiscanner.model

data class FeedbackData(
    val mobile:String,
    val name:String,
    val feedback:String
)
