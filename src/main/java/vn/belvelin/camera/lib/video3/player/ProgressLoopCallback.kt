/*
 * Resets the player's last sequence to zero and queues the live retry runnable on the surface.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

class ProgressLoopCallback(private val player: Fun3MediaPlayer):((VideoMotionInfo.SDCard)->Unit) {
    override fun invoke(motionInfo: VideoMotionInfo.SDCard) {
        player.lastSeq = 0
        val surface = player.surfaceView
        // Removing first leaves a single pending copy queued.
        surface?.removeCallbacks(player.liveRetryRunnable)
        surface?.post(player.liveRetryRunnable)
    }
}
