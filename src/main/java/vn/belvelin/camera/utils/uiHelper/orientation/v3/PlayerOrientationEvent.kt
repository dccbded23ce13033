/*
 * Listens to the orientation sensor and, while system auto-rotate is on, hands screen orientation
 * back to the system when the device reaches a new quarter turn. setActive turns the listener on
 * and off. rotate forces the other of portrait and landscape until the next snapped angle that
 * differs from lastOrientation resets requestedOrientation to UNSPECIFIED. lastOrientation is
 * shared between activation and the sensor callback.
 */
package vn.belvelin.camera.utils.uiHelper.orientation.v3

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener
import kotlin.math.absoluteValue
import vn.belvelin.camera.utils.exts.findActivity

@Suppress("LeakingThis")
class PlayerOrientationEvent(
    private val context: Context,
) : OrientationEventListener(context), IPlayerOrientationEvent {

    /**
     * Screen orientation active or not
     */
    private var active = false

    /**
     * Previous orientation
     */
    var lastOrientation = 0

    fun setActive(activation: Boolean) {

        // A repeated call with the same value returns early, so enable or disable runs only on a
        // real change.
        if (this.active != activation) {

        } else {
            return
        }


        this.active = activation
        if (activation) {
            // Reset to 0 on each activation, so the first snapped angle of 90, 180 or 270 releases
            // a forced orientation.
            lastOrientation = 0
            // enable and disable are called only when a sensor exists; active still records the
            // request either way.
            if (canDetectOrientation()) {
                enable()
            }
        } else {
            if (canDetectOrientation()) {
                disable()
            }
        }
    }

    /**
     * The rotate button: the screen turns to the other of portrait and landscape. The next quarter
     * turn of the device hands the orientation back to the sensor.
     */
    fun rotate() {
        val activity = context.findActivity() ?: return
        activity.requestedOrientation =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onOrientationChanged(orientation: Int) {
        // The listener reports a negative value when the device lies flat, and such readings are
        // ignored.
        if (orientation < 0) {
            return
        }

        val contentResolver = context.contentResolver ?: return
        // Reads the system auto-rotate switch on every sensor event; with it off, an orientation
        // forced by rotate stays.
        val autoRotateOn = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

        if (autoRotateOn) {
            // Snap the sensor angle to the nearest quarter turn
            val newOrientation = when {
                // Only angles within 4 degrees of a quarter turn count: for example 93 snaps to
                // 90, while 47 returns with nothing changed.
                orientation.absoluteValue < 5 -> 0
                (orientation - 90).absoluteValue < 5 -> 90
                (orientation - 180).absoluteValue < 5 -> 180
                (orientation - 270).absoluteValue < 5 -> 270
                else -> {
                    return
                }
            }

            if (lastOrientation != newOrientation) {
                lastOrientation = newOrientation
                context.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }
}
