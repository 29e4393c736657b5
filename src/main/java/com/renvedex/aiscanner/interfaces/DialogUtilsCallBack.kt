/*
 * Callback interface whose single method receives an integer id on OK click.
 */
package com.renvedex.aiscanner.interfaces

interface DialogUtilsCallBack {
    fun onOkClick(id:Int)
}
