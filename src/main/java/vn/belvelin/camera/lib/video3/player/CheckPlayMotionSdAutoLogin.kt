package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

/**
 * Plays the SD card record once the auto login has finished
 */
class CheckPlayMotionSdAutoLogin(
    private val player: Fun3MediaPlayer,
    private val fss: CameraFss,
    private val info: VideoMotionInfo
) : Fun3MediaPlayer.OnFun3LoginAutoPlayListener {

    override fun onLogin(serial: String?) {
        // This cast throws ClassCastException if the info is not an SD card record.
        info as VideoMotionInfo.SDCard

        player.checkStatusCameraBeforeStartPlaySD(fss, info)
    }
}
