/*
 * Applies a seek bar change to a motion clip. At or past the end it halts playback; otherwise it
 * seeks ExoPlayer to the new position.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class ActionSeekbarChangedMotionSelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo.Motion, Unit> {
    override fun invoke(it: VideoMotionInfo.Motion) {
        // finished is true while progress is below duration; for example, progress 30 with
        // duration 30 gives false and stops playback.
        val finished = player.progress < player.duration
        if (!finished) {
            // 1. refresh status
            player.cancelRetry()
            player.pausePlayer()
            player.stopPlayback()
        }

        if (!finished) return
        // progress is multiplied by 1000 as a Long, so 12 becomes 12000 for seekTo.
        player.exoPlayer?.seekTo(player.progress * 1000L)
    }
}
