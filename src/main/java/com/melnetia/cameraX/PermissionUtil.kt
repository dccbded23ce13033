/*
 * Checks runtime permissions through ContextCompat. The camera check delegates to the
 * single-permission helper, and the array helper stops at the first denied entry.
 */
package com.melnetia.cameraX

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun areCameraPermissionGranted(context: Context) : Boolean {
    return arePermissionGranted(context, Manifest.permission.CAMERA)
}

private fun arePermissionGranted(context: Context, permission: String): Boolean {
    // An empty permission name counts as granted without asking the system.
    if (permission.isEmpty()) return true
    return ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED
}

private fun arePermissionsGranted(context: Context, permissions: Array<String>): Boolean {
    if(permissions.isEmpty()) return true
    for (permission in permissions) {
        if (!arePermissionGranted(context, permission)) {
            return false
        }
    }
    return true
}
