package vn.belvelin.camera.data.modelV16.factory.user

import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo

/**
 * Copies serial plus the credentials. Other CameraFss fields are not carried over, and
 * VideoLiveInfo has no orientation, so isPortrait is not kept either.
 */
fun CameraFss.toVideoLiveInfo(isPortrait: Boolean): VideoLiveInfo {
    return VideoLiveInfo(
        serial = serial,
        accountName = userName,
        accountPw = password
    )
}
