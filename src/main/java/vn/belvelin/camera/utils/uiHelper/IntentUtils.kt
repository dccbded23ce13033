/*
 * Static helpers for leaving a screen and for opening this app's details page in the system
 * settings. Every path that starts an activity goes through startActivitySafely.
 */
package vn.belvelin.camera.utils.uiHelper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {

    @JvmStatic
    fun closeActivity(activity: Activity) {
        activity.finish()
    }

    /**
     * Opens this app's page in the system settings, where the user can grant what was refused.
     */
    @JvmStatic
    fun launch(activity: Activity) {
        startIntent(activity)
    }

    @JvmStatic
    fun startIntent(context: Context?) {
        // A null context does nothing.
        context ?: return
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        // Starting an activity from a context that is not an Activity needs a new task, and the
        // framework rejects the start without this flag.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivitySafely(context, intent)
    }

    /**
     * Does nothing when no app on the device handles the intent.
     */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent) {
        // Only ActivityNotFoundException is caught; any other failure still propagates.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
