/*
 * Callback interface that passes the selected image's path as a string.
 */
package com.renvedex.aiscanner.interfaces

interface ImageCallBack {
    fun onImageSelected(image_path:String)
}
