package vn.belvelin.camera.data.modelV16.factory.user

import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo

/**
 * Copies serial as deviceId plus the credentials. Other CameraFss fields are not carried over.
 */
fun CameraFss.toVideoLiveInfo(isPortrait: Boolean): VideoLiveInfo {
    return VideoLiveInfo(
        deviceId = serial,
        isPortrait = isPortrait,
        username = userName,
        password = password
    )
}
