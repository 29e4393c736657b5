/*
 * Single-method callback that hands a boolean result status to its implementer.
 */
package com.renvedex.aiscanner.interfaces

interface DataUtilsCallBack {
    fun onCallBackResult(status:Boolean)
}
