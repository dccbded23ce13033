/*
 * Flattens camera records from the remote layer into VideoLiveInfo values, one per camera, in list
 * order. Each absent field falls back to an empty string, false, 0 or 0L, and the feature block
 * goes through toFeatureInfo.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.presentation.core.coreKey
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor

fun List<CameraDto>.toLiveInfoList(): List<VideoLiveInfo> {
    return map { it.toVideoLiveInfo() }
}

/**
 * The receiver may be null, and a null DTO yields a VideoLiveInfo built entirely from the
 * fallbacks.
 */
fun CameraDto?.toVideoLiveInfo(): VideoLiveInfo {
    val serial = this?.serial ?: ""
    val cameraName = this?.name ?: ""
    val permissionNone = this?.isPermissionNone ?: false
    val status = this?.status ?: 0
    val isLiveStream = this?.livestreamInfo?.isLiveStream ?: false
    val reasonTitle = this?.livestreamInfo?.reasonTitle ?: ""
    val reasonContent = this?.livestreamInfo?.reasonContent ?: ""
    val reasonCode = this?.livestreamInfo?.reasonCode ?: 0
    val accountName = this?.account?.username ?: ""
    // The stored password, which may be null, goes to FssJnCryptor.decrypt with the key from
    // coreKey(). The undecrypted value is kept separately as accountPw.
    val accountPassword = coreKey().let {
        FssJnCryptor.decrypt(this?.account?.password, it)
    }
    val accountPw = this?.account?.password ?: ""
    val isBasic = this?.isBasic ?: false
    val imageUrl = this?.imageInfo?.imageUrl ?: ""
    val imageTime = this?.imageInfo?.imageTime ?: 0L
    val featureInfo = this?.featureInfo.toFeatureInfo()
    // The arguments are positional, so their order must match the VideoLiveInfo constructor
    // exactly.
    return VideoLiveInfo(
        serial, cameraName, permissionNone, status, isLiveStream, reasonTitle, reasonContent,
        reasonCode, accountName, accountPassword, accountPw, isBasic, imageUrl, imageTime,
        featureInfo
    )
}
