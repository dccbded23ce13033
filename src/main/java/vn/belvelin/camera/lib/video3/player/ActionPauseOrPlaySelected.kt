/*
 * Toggles pause and play for a non-motion record by queuing PlayerActionTask on the diskIO
 * executor instead of calling the player directly. An ended record is prepared again instead.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.utils.executors.AppExecutorsSingleton

internal class ActionPauseOrPlaySelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo, Unit> {
    override fun invoke(it: VideoMotionInfo) {
        if (player.playState == 2) {
            // playState 2 is the value set by the pause branch below, so this resumes with task
            // code 5 off the calling thread.
            AppExecutorsSingleton.getInstance().diskIO.execute(PlayerActionTask(player, 5))
        } else if (player.isPlaying() || player.isSeekingState()) {
            player.playState = 2
            // Retries are cancelled before task code 0 is queued.
            player.cancelRetry()
            AppExecutorsSingleton.getInstance().diskIO.execute(PlayerActionTask(player, 0))
        } else if (player.isEnded()) {
            player.preparePlayback(true)
        }
    }
}
