/*
 * Callback interface reporting an item click through its integer id.
 */
package com.renvedex.aiscanner.interfaces

interface AdapterCallback {
    fun onItemClick(id:Int)
}
