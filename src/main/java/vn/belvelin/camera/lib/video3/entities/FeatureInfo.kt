/*
 * Carries feature and permission flags and four int pan-tilt limits as a Parcelable, so it can be
 * put into an Intent or Bundle; every field defaults to false or 0. Pan-tilt counts as available
 * only when both its feature flag and its permission flag are true.
 */
package vn.belvelin.camera.lib.video3.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureInfo(
    val isButton24h: Boolean = false,
    val hasFeatureFaceRecognise: Boolean = false,
    val hasFeaturePanTilts: Boolean = false,
    val hasPermissionPanTilts: Boolean = false,
    val hasFeaturePushToTalk: Boolean = false,
    val hasPermissionPushToTalk: Boolean = false,
    val hasFeatureTilt: Boolean = false,
    val hasFeaturePan: Boolean = false,
    val hasFeatureVolume: Boolean = false,
    val hasHardReset: Boolean = false,
    val ptzTiltTop: Int = 0,
    val ptzTiltBottom: Int = 0,
    val ptzPanLeft: Int = 0,
    val ptzPanRight: Int = 0,
) : Parcelable {
    fun hasPanTiltFeatureAndPermission(): Boolean {
        return hasFeaturePanTilts && hasPermissionPanTilts
    }
}
