package vn.belvelin.camera.utils.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import vn.belvelin.camera.ui.videoRecord.videoRecord.IntentLaunchFunction

/**
 * An empty permission name counts as granted without asking the system.
 */
fun isPermissionGranted(context: Context, permission: String): Boolean {
    if (permission.isEmpty()) {
        return true
    }
    val permissionCheckResult = ContextCompat.checkSelfPermission(context, permission)
    return permissionCheckResult == PackageManager.PERMISSION_GRANTED
}

/**
 * Empty input counts as granted. Every entry is checked; one denial makes the result false.
 */
fun hasAllPermissions(context: Context, permissionsArray: Array<String>): Boolean {
    if (permissionsArray.isEmpty()) {
        return true
    }
    var hasAllPermissions = true
    for (permissions in permissionsArray) {
        val permission = ContextCompat.checkSelfPermission(context, permissions)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            hasAllPermissions = false
        }
    }
    return hasAllPermissions
}

/**
 * Evaluated once, when this file's top-level values are first initialized; Android 13 (API 33)
 * uses the per-media read permissions.
 */
val storageMediaPermissions: Array<String> = if (isAndroid13OrAbove()) {
    arrayOf(
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO",
        "android.permission.READ_MEDIA_IMAGES",
    )
} else {
    arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
    )
}

/**
 * True if any entry needs a rationale. Below Android M there is no runtime rationale, so it is
 * always false.
 */
fun shouldShowPermissionRationale(fragment: Fragment, permissionsArray: Array<String>): Boolean {
    if (permissionsArray.isEmpty()) return false

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        permissionsArray.any { fragment.shouldShowRequestPermissionRationale(it) }
    } else {
        false
    }
}

/**
 * Does nothing when every storage permission is already held, or when the fragment has no context.
 */
fun Fragment.askStorageMediaPermissionWithRationale(
    permissionResult: ActivityResultLauncher<Array<String>>,
    callback: IntentLaunchFunction,
) {
    fun onGranted() {
        callback.invoke()
    }

    fun onShouldShowRequestPermissionRationale() {
        onGranted()
    }

    // A detached fragment returns here without invoking the callback or launching a request.
    if (!hasAllPermissions(context ?: return, storageMediaPermissions)) {
        if (shouldShowPermissionRationale(this, storageMediaPermissions)) {
            onShouldShowRequestPermissionRationale()
        } else {
            permissionResult.launch(storageMediaPermissions)
        }
    }
}

/**
 * If the permission is already granted, this returns without invoking onGranted.
 */
fun requestPermission(
    fragment: Fragment,
    launcher: ActivityResultLauncher<String>,
    permission: String,
    onGranted: () -> Unit,
) {
    if (isPermissionGranted(fragment.context ?: return, permission)) {
        return
    }

    if (shouldShowPermissionRationale(fragment, arrayOf(permission))) {
        onGranted.invoke()
    } else {
        launcher.launch(permission)
    }
}

/**
 * Exactly one outcome per call: onGranted, onShowRationale, or a launch whose answer arrives in
 * permissionResult's callback.
 */
fun requestCameraPermission(
    activity: FragmentActivity,
    permissionResult: ActivityResultLauncher<String>,
    onGranted: () -> Unit,
    onShowRationale: () -> Unit
) {
    if (isPermissionGranted(activity, Manifest.permission.CAMERA)) {
        onGranted.invoke()
    } else {
        val requestedPermission = arrayOf(Manifest.permission.CAMERA)
        if (isPermissionGranted(activity, Manifest.permission.CAMERA)) {
            onGranted.invoke()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(
                requestedPermission[0]
            )
        ) {
            onShowRationale.invoke()
        } else {
            // Otherwise, request permission
            permissionResult.launch(Manifest.permission.CAMERA)
        }
    }
}

fun isAndroid13OrAbove(): Boolean = android.os.Build.VERSION.SDK_INT >= 33
