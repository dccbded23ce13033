/*
 * Turns a possibly null FeatureInfoDto into a FeatureInfo with no nulls. Each missing flag becomes
 * false, and each missing direction code takes a fixed fallback.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import vn.belvelin.camera.lib.video3.entities.FeatureInfo

fun FeatureInfoDto?.toFeatureInfo(): FeatureInfo {
    val isButton24h = this?.isButton24h ?: false
    val hasFeatureFaceRecognise = this?.hasFeatureFaceRecognise ?: false
    // True if either flag is true. For example, hasFeaturePan null with hasFeatureTilt true gives
    // true. The separate pan and tilt flags are still passed on below.
    val hasFeaturePanTilt =
        (this?.hasFeaturePan?: false) || (this?.hasFeatureTilt ?: false)
    val hasPermissionPanTilt =
        (this?.hasPermissionPan ?: false) || (this?.hasPermissionTilt ?: false)
    val hasFeaturePushToTalk = this?.hasFeaturePushToTalk ?: false
    val hasPermissionPushToTalk = this?.hasPermissionPushToTalk ?: false
    val hasFeatureTilt = this?.hasFeatureTilt ?: false
    val hasFeaturePan = this?.hasFeaturePan ?: false
    val hasFeatureVolume = this?.hasFeatureVolume ?: false
    val hasHardReset = this?.hasHardReset ?: false
    // The fallbacks apply per field. A tilt object carrying only top=5 yields top 5 and bottom 1.
    val tiltDirectionTop = this?.tiltDirection?.top ?: 0
    val tiltDirectionBottom = this?.tiltDirection?.bottom ?: 1
    val panDirectionLeft = this?.panDirection?.left ?: 3
    val panDirectionRight = this?.panDirection?.right ?: 2
    // The arguments are positional, so their order must match the FeatureInfo constructor.
    return FeatureInfo(
        isButton24h, hasFeatureFaceRecognise, hasFeaturePanTilt, hasPermissionPanTilt, hasFeaturePushToTalk,
        hasPermissionPushToTalk, hasFeatureTilt, hasFeaturePan, hasFeatureVolume, hasHardReset,
        tiltDirectionTop, tiltDirectionBottom, panDirectionLeft, panDirectionRight
    )
}
