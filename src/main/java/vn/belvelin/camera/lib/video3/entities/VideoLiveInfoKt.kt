/*
 * Maps a live-view camera entry onto a CameraFss user record, carrying its serial, name and login,
 * while the record starts disabled with empty motion info and an offline SD card state.
 */
@file:JvmName("VideoLiveInfoKt")

package vn.belvelin.camera.lib.video3.entities

import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.data.modelV16.factory.user.MotionInfo
import vn.belvelin.camera.data.modelV16.factory.user.SDInfo

internal fun VideoLiveInfo.toCameraFss(): CameraFss {
    return CameraFss(
        serial = this.serial,
        cameraName = this.cameraName,
        userName = this.accountName,
        password = this.accountPw,
        enabled = false,
        motionInfo = MotionInfo(),
        sdInfo = SDInfo(
            isOnline = false,
            timeQuery = 0
        )
    )
}
