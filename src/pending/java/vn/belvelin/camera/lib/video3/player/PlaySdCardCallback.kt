/*
 * Prepares SD-card playback. It may turn on hardware decoding, resolves the camera and registers
 * it in the shared camera map. It logs in when needed and then calls playSdCardIfReady.
 */
package vn.belvelin.camera.lib.video3.player

import com.lib.decoder.DecoderManaer
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.entities.toCameraFss
import vn.belvelin.camera.utils.permission.isHardwareDecodeAllowed

class PlaySdCardCallback(private val player: Fun3MediaPlayer):((VideoMotionInfo.SDCard)->Unit) {
    override fun invoke(motionInfo: VideoMotionInfo.SDCard) {
        if(isHardwareDecodeAllowed()){
            DecoderManaer.SetEnableHDec(true)
        }
        val userFss = UserFss.authSso
        val serialNumber = motionInfo.serial
        // When no camera matches the serial, one is built from the player's liveInfo.
        val camera =
            UserFss.findCameraBySerial(serialNumber)?:player.liveInfo.toCameraFss()
        // Overwrites any entry already stored under that serial.
        UserFss.instanceCameras[camera.serial] = camera
        //Tiến hành login
        if (!player.checkCameraLoggedIn()) {
            player.loginCamera(
                camera.serial,
                camera.userName,
                camera.password,
                camera.loginToken()
            ) { username: String?, sessionId: Long? ->
                if (sessionId!! < 0) {
                    // A negative session id counts as a failed login: loading stops and the camera
                    // is marked as disconnected.
                    player.setLoadingState(false)
                    player.setCameraLostConnection()
                } else {
                    player.setLoadingState(false)
                    // The session is stored before playSdCardIfReady, so after a login attempt
                    // playback starts only on success.
                    player.setCameraLoggedIn(sessionId)
                    player.playSdCardIfReady(camera, motionInfo)
                }
            }
        } else {
            player.playSdCardIfReady(camera, motionInfo)
        }
    }

}
