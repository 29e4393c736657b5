/*
 * Single-method callback that reports an API call's outcome as a boolean.
 */
package com.renvedex.aiscanner.interfaces

interface ApiCallBack {
    fun onApiResaponse(status:Boolean)
}
