/*
 * Runs onGranted only when the permission result is true; a denial does nothing.
 */
package vn.belvelin.camera.utils.exts

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(val onGranted: () -> Unit) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            onGranted()
        }

    }
}
