/*
 * Holds the permission arrays passed to the request observers; @JvmField exposes each one to Java
 * as a plain static field.
 */
package vn.belvelin.camera.utils.permission

import android.Manifest

/**
 * The runtime permissions the screens ask for, grouped by what they are needed for.
 */
object PermissionGroup {
    @JvmField
    val CONTACTS = arrayOf(Manifest.permission.READ_CONTACTS)

    /**
     * contactPermissions, permissions and SHARE_PERMISSIONS are the same array object as CONTACTS,
     * so changing an element through one changes them all.
     */
    @JvmField
    val contactPermissions = CONTACTS

    @JvmField
    val permissions = CONTACTS

    @JvmField
    val SHARE_PERMISSIONS = CONTACTS

    // Reading the Wi-Fi name and scanning for networks need the location permissions.
    @JvmField
    val WIFI_PERMISSION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * The same array object as WIFI_PERMISSION.
     */
    @JvmField
    val REQUIRED_PERMISSIONS_LOOKING_AROUND = WIFI_PERMISSION
}
