/*
 * Starts local playback of a manual recording through FunSDK on the player's surface and keeps the
 * returned handle on the player.
 */
package vn.belvelin.camera.lib.video3.player

import com.lib.FunSDK
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

class PlayManualCallback(private val player: Fun3MediaPlayer):((VideoMotionInfo.Manual)->Unit){
    override fun invoke(motionInfo: VideoMotionInfo.Manual) {
        val uriFile = motionInfo.pathVideo
        val surface = player.surfaceView
        // The new handle overwrites any earlier mediaHandle.
        player.mediaHandle = FunSDK.MediaLocRecordPlay(
            player.playerId,
            uriFile,
            surface,
            0
        )
    }
}
