/*
 * Parcelable states for a single camera's live view: unknown, moments with a filter, pan-tilt
 * control, or push-to-talk. Only the moment and pan-tilt states carry a requestKey string.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.presentation.entities.Filter

sealed class SingleLiveTf : Parcelable {
    @Parcelize
    object UnKnown : SingleLiveTf()

    @Parcelize
    data class OnLiveMoment(
        val serial: String,
        val filter: Filter,
        val requestKey: String,
    ) : SingleLiveTf()

    /**
     * isHasTilt and isHasPan are independent, so a state may allow one axis without the other.
     */
    @Parcelize
    data class OnLivePanTilt(
        val requestKey: String,
        @StringRes val titlePanTilt: Int,
        val isActive: Boolean,
        val isHasTilt: Boolean,
        val isHasPan: Boolean,
        val isEnable: Boolean
    ) : SingleLiveTf()

    @Parcelize
    data class OnLivePushToTalk(
        val hasFeaturePushToTalk: Boolean,
        val hasPermissionPushToTalk: Boolean,
        val serial: String,
        val userName: String,
        val password: String,
        val isEnable: Boolean
    ) : SingleLiveTf()

}
