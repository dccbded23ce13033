package vn.belvelin.camera.lib.video3.controller

/**
 * Implemented by the view the controller is anchored to, so the controller can drive its enabled,
 * message and lock state.
 */
interface ControllerAnchorView {
    fun setControlsEnabled(enabled: Boolean, showNotZoom: Boolean)
    fun showAnchorMessage(message: String?, useToast: Boolean, fromBtnClick: Boolean, showBarFullscreen: Boolean)
    fun setLocked(isLocked: Boolean)
}
