/*
 * Toggles playback of a motion clip on ExoPlayer. It resumes when paused, pauses when playing or
 * seeking, and prepares the clip again once it has ended.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class ActionPauseOrPlayMotionSelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo.Motion, Unit> {
    override fun invoke(it: VideoMotionInfo.Motion) {
        // for listen progress tick
        player.surfaceView?.removeCallbacks(player.seekBarRunnable)

        // The branches are checked in order, so playState 2 wins even if the player also reports
        // playing or seeking.
        when {
            player.playState == 2 -> {
                player.exoPlayer?.play()
                // Only this branch calls onProgressTick after the callback is removed above; the
                // other branches leave it removed.
                player.onProgressTick()
            }
            player.isPlaying() || player.isSeekingState() -> {
                // This is set before pausing so that the next tap takes the resume branch.
                player.playState = 2
                player.pausePlayer()
                // Pausing is reported to the controller listener.
                player.controllerListener?.onPlayerPaused(player)
            }
            player.isEnded() -> {
                player.preparePlayback(true)
            }
        }
    }
}
