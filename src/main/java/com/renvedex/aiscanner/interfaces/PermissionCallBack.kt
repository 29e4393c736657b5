/*
 * No-argument callback; implementers run their follow-up work inside onPermissionAccessed.
 */
package com.renvedex.aiscanner.interfaces

interface PermissionCallBack {
    fun onPermissionAccessed()
}
