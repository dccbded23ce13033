/*
 * Enables or disables an app component by class name, writes the setting only when it changes, and
 * keeps the app process alive.
 */
package vn.belvelin.camera.utils.exts

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

fun Context.setComponentEnabled(className: String, enabled: Boolean) {
    val component = ComponentName(this, className)
    val packageManager = packageManager
    val currentState = packageManager.getComponentEnabledSetting(component)
    val newState = if (enabled) {
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    } else {
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }
    // A component still at COMPONENT_ENABLED_STATE_DEFAULT differs from both targets, so the first
    // call always writes.
    if (currentState != newState)
        packageManager.setComponentEnabledSetting(component, newState, PackageManager.DONT_KILL_APP)
}

fun Context.setActivityEnabled(className: String, enabled: Boolean) {
    setComponentEnabled(className, enabled)
}
