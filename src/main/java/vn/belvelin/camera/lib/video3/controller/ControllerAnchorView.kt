package vn.belvelin.camera.lib.video3.controller

/**
 * Implemented by the view the controller is anchored to, so the player can hand it the camera's
 * features (24h button, push-to-talk, pan-tilt) and the auto-moment mode can be read back.
 */
interface ControllerAnchorView {
    fun isAutoMoment(): Boolean
    fun hideLoading()
    fun onButton24hChanged(enabled: Boolean)
    fun onPushToTalkStateChanged(enablePTZ: Boolean, enableRecord: Boolean)
    fun onPanTiltFeatureChanged(title: String?, canPanTilt: Boolean, feaPan: Boolean, feaTilt: Boolean)
}
