/*
 * Wraps Android runtime-permission checks and requests for fragments and activities, plus
 * API-level checks. Checks go through ContextCompat.checkSelfPermission. The request helpers first
 * check the grant, then ask shouldShowRequestPermissionRationale, and then either run a caller
 * callback or launch an ActivityResultLauncher that the caller registered beforehand. The storage
 * permission set is chosen once by API level and shared by the storage helpers. Many names are
 * thin aliases that forward to the same few functions, so changing a core function changes every
 * alias that reaches it.
 */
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
 * Returns true for an empty permission name without asking the system; otherwise it compares the
 * checkSelfPermission result with PERMISSION_GRANTED.
 */
fun isPermissionGranted(context: Context, permission: String): Boolean {
    if (permission.isEmpty()) {
        return true
    }
    val permissionCheckResult = ContextCompat.checkSelfPermission(context, permission)
    return permissionCheckResult == PackageManager.PERMISSION_GRANTED
}

/**
 * Checks every entry without stopping at the first denial, and an empty array counts as all
 * granted. Example: two permissions with the second denied give false.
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
 * A top-level value, computed once when this file's class is initialised: the three READ_MEDIA
 * permissions on API 33 and above, else the two legacy external-storage permissions.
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
 * Returns false for an empty array and below API 23, where the rationale call does not exist;
 * otherwise true if any one permission needs a rationale.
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
 * Acts only when some storage permission is missing; with all of them granted it returns without
 * calling callback. It also returns at once if the fragment is detached and has no context.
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

    if (!hasAllPermissions(context ?: return, storageMediaPermissions)) {
        // If a rationale is due for any storage permission, callback runs instead of a request;
        // otherwise the launcher asks for the whole array, and its result goes to the launcher's
        // own callback.
        if (shouldShowPermissionRationale(this, storageMediaPermissions)) {
            onShouldShowRequestPermissionRationale()
        } else {
            permissionResult.launch(storageMediaPermissions)
        }
    }
}

/**
 * Does nothing when the fragment has no context or the permission is already granted. onGranted
 * runs only when a rationale should be shown; otherwise launcher requests the single permission.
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
 * Has three outcomes: already granted runs onGranted, a rationale due on API 23+ runs onDenied,
 * and otherwise the launcher requests CAMERA, with the answer coming back through the launcher.
 */
fun requestCameraPermission(
    activity: FragmentActivity,
    permissionResult: ActivityResultLauncher<String>,
    onGranted: () -> Unit,
    onDenied: () -> Unit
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
            onDenied.invoke()
        } else {
            // Otherwise, request permission
            permissionResult.launch(Manifest.permission.CAMERA)
        }
    }
}

/**
 * TIRAMISU is API level 33; every API-level alias below forwards here.
 */
fun isAndroid13OrAbove(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU

/**
 * JvmName stops this extension from compiling to the same static signature (Context, String) as
 * the top-level function of the same name.
 */
@JvmName("isPermissionGrantedIn")
fun Context.isPermissionGranted(permission: String): Boolean = isPermissionGranted(this, permission)

fun Context.hasPermission(permission: String): Boolean = isPermissionGranted(this, permission)

/**
 * Renamed on the JVM for the same signature clash with the top-level hasAllPermissions.
 */
@JvmName("hasAllPermissionsIn")
fun Context.hasAllPermissions(permissionsArray: Array<String>): Boolean = hasAllPermissions(this, permissionsArray)

fun hasPermissions(context: Context, permissionsArray: Array<String>): Boolean = hasAllPermissions(context, permissionsArray)

/**
 * Holds the same array instance as storageMediaPermissions. It must stay declared after it,
 * because top-level initialisers run in file order.
 */
val requiredPermissions: Array<String> = storageMediaPermissions

fun requestPermissions(
    fragment: Fragment,
    permissionResult: ActivityResultLauncher<Array<String>>,
    callback: IntentLaunchFunction,
) {
    fragment.askStorageMediaPermissionWithRationale(permissionResult, callback)
}

fun Fragment.requestPermissionWithRationale(
    launcher: ActivityResultLauncher<String>,
    permission: String,
    showRationaleListener: () -> Unit,
) {
    requestPermission(this, launcher, permission, showRationaleListener)
}

fun FragmentActivity.checkCameraPermission(
    permissionLauncher: ActivityResultLauncher<String>,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
) {
    requestCameraPermission(this, permissionLauncher, onPermissionGranted, onPermissionDenied)
}

/**
 * POST_NOTIFICATIONS is a runtime permission from Android 13 on.
 */
fun isPostNotificationPermissionNeeded(): Boolean = isAndroid13OrAbove()

// The names below all ask the same question as isAndroid13OrAbove: is the typed Bundle API of
// Android 13 (API 33) available.
fun isTiramisu(): Boolean = isAndroid13OrAbove()
fun isTiramisuOrAbove(): Boolean = isAndroid13OrAbove()
fun isTiramisuOrLater(): Boolean = isAndroid13OrAbove()
fun isAtLeastTiramisu(): Boolean = isAndroid13OrAbove()
fun isAndroidTiramisu(): Boolean = isAndroid13OrAbove()
fun isAndroidTiramisuOrAbove(): Boolean = isAndroid13OrAbove()
fun isApiAtLeastTiramisu(): Boolean = isAndroid13OrAbove()
fun isApiLevelTiramisuOrAbove(): Boolean = isAndroid13OrAbove()
fun onAboveTiramisu(): Boolean = isAndroid13OrAbove()
fun isAndroid13OrLater(): Boolean = isAndroid13OrAbove()
fun isAtLeastAndroid13(): Boolean = isAndroid13OrAbove()
fun isApi33OrAbove(): Boolean = isAndroid13OrAbove()
fun isApi33OrHigher(): Boolean = isAndroid13OrAbove()
fun isApi33OrNewer(): Boolean = isAndroid13OrAbove()
fun isNewApi(): Boolean = isAndroid13OrAbove()
fun isNewVersion(): Boolean = isAndroid13OrAbove()
fun isNewPermissionApi(): Boolean = isAndroid13OrAbove()
fun isPermissionGranted(): Boolean = isAndroid13OrAbove()
fun shouldUseTypedParcelable(): Boolean = isAndroid13OrAbove()
fun shouldUseTypedExtra(): Boolean = isAndroid13OrAbove()
fun supportsTypedParcelable(): Boolean = isAndroid13OrAbove()
fun hasTypedBundleApi(): Boolean = isAndroid13OrAbove()
fun hasTypedBundleParcelable(): Boolean = isAndroid13OrAbove()
fun isTypedBundleSupported(): Boolean = isAndroid13OrAbove()
fun isHardwareDecodeAllowed(): Boolean = isAndroid13OrAbove()
fun isHardwareDecodeSupported(): Boolean = isAndroid13OrAbove()

/**
 * The getter of a property named isNewPermissionApi compiles to isNewPermissionApi(), which would
 * clash with the function of that name; JvmName renames it.
 */
@get:JvmName("isNewPermissionApiValue")
val isNewPermissionApi: Boolean
    get() = isAndroid13OrAbove()

val isNewPermissionModel: Boolean
    get() = isAndroid13OrAbove()
