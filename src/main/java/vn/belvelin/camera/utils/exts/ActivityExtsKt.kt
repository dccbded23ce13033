/*
 * Small Activity, Context and Intent helpers for orientation, task-clearing launches, parcelable
 * extras, real screen width and status bar icon appearance.
 */
package vn.belvelin.camera.utils.exts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Parcelable
import android.util.DisplayMetrics
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Intent.setClearTaskFlags() {
    // Starting with these flags replaces the whole task with the launched activity, with no
    // transition animation.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
}

fun Intent.putParcelableExtra(key: String, parcelable: Parcelable) {
    putExtras(bundleOf(key to parcelable))
}

fun FragmentActivity.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    // getRealMetrics reports the full display size, including areas covered by system bars.
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Activity?.setLightStatusBars(isDark: Boolean) {
    // A null activity or a missing window makes this a no-op.
    if (this == null || window == null) return
    // isDark true sets the light-appearance flag to false, which gives light status bar icons.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDark
}

/**
 * Gives Java callers a static form that accepts a nullable activity.
 */
@JvmName("setLightStatusBarsOf")
fun setLightStatusBars(activity: Activity?, isDark: Boolean) {
    activity.setLightStatusBars(isDark)
}
