package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import kotlin.jvm.functions.Function1
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class ActionPauseOrPlayMotionSelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo.Motion, Unit> {
    override fun invoke(it: VideoMotionInfo.Motion) {
        // for listen progress tick
        player.getSurfaceView()?.removeCallbacks(player.seekBarRunnable)

        when {
            // Play state 2 is the paused state that the next branch sets, so this resumes and
            // restarts the progress tick.
            player.getPlayState() == 2 -> {
                player.getExoPlayer()?.play()
                player.onProgressTick()
            }
            player.isPlaying() || player.isSeekingState() -> {
                player.setPlayState(2)
                player.pausePlayer()
                // Pausing is reported to the controller listener as a completion.
                player.getControllerListener()?.onPlayerCompleted(player)
            }
            player.isStopped() -> {
                player.preparePlayback(true)
            }
        }
    }
}
