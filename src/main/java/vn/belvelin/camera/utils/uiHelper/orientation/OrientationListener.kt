/*
 * Carries no angle, so the listener learns only that a change happened, not which way the device
 * turned.
 */
package vn.belvelin.camera.utils.uiHelper.orientation

/**
 * Told when the device has settled at a new right angle and the screen should follow it.
 */
interface OrientationListener {
    fun onActionRequested()
}
