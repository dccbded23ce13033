/*
 * Starts motion playback through FunSDK cloud record play when the motion has an SDK range, and
 * otherwise falls back to an SD card file search.
 */
package vn.belvelin.camera.lib.video3.player

import com.lib.FunSDK

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class PreparePlayMotionSdkAction(
    private val player: Fun3MediaPlayer
) : (VideoMotionInfo.Motion) -> Unit {
    override fun invoke(info: VideoMotionInfo.Motion) {
        with(info) {
            if (hasSdkRange()) {
                // The returned handle is kept on the player; playback runs from getSeekPosition()
                // to sdkEndTime truncated to Int.
                player.mediaHandle = FunSDK.MediaCloudRecordPlay(
                    player.playerId,
                    serial, 0, "Main",
                    getSeekPosition(), sdkEndTime.toInt(),
                    player.surfaceView, 0,
                )
            } else {
                player.findSdCardFilesByMotion(
                    serial, startTime, startSearchInterval, endSearchInterval, duration,
                    -2
                )
            }
        }
    }
}
