/*
 * Represents single-live states as a sealed hierarchy: pan-tilt controls, push-to-talk settings
 * with credentials, and moment requests, plus UnKnown with no data.
 */
package vn.belvelin.camera.presentation.entities.camera

import vn.belvelin.camera.data.modelV16.factory.user.MotionInfo
import vn.belvelin.camera.presentation.entities.Filter

sealed class SingleLive {
    /**
     * Every field here, as in OnLivePushToTalk and OnLiveMoment, defaults to null or false, so
     * each variant can be built without arguments.
     */
    data class OnLivePanTilt(
        val requestKey: String? = null,
        val titlePanTilt: String? = null,
        val isActive: Boolean = false,
        val isHasTilt: Boolean = false,
        val isHasPan: Boolean = false,
        val isEnable: Boolean = false
    ): SingleLive()

    data class OnLivePushToTalk(
        val hasFeaturePushToTalk: Boolean = false,
        val hasPermissionPushToTalk: Boolean = false,
        val enablePushToTalk: Boolean = false,
        val serial: String? = null,
        val userName: String? = null,
        val password: String? = null
    ): SingleLive()

    data class OnLiveMoment(
        val serial: String? = null,
        val filter: Filter? = null,
        val requestKey: String? = null,
        val motionInfo: MotionInfo? = null
    ): SingleLive()

    /**
     * UnKnown is a plain class, not an object, so each instance is distinct and equality compares
     * references.
     */
    class UnKnown: SingleLive()
}
