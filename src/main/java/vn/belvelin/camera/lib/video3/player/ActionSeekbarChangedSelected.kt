/*
 * Applies a seek bar change to a record played through the native SDK. Reaching the end resets
 * progress, notifies the listeners and pauses. Otherwise it seeks the media handle to an absolute
 * time built from the record's start plus the progress.
 */
package vn.belvelin.camera.lib.video3.player

import com.lib.FunSDK
import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class ActionSeekbarChangedSelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo, Unit> {
    override fun invoke(it: VideoMotionInfo) {
        val finished = player.progress < player.duration
        // This branch runs only when progress has reached or passed duration.
        if (!finished) {
            // 1. refresh play button
            player.playState = 1

            // 2. reset process
            player.progress = 0
            // The listeners are notified after progress is zeroed, so they read 0.
            player.controllerListener?.onPlayerStopped(player)
            player.playerListener?.onSeekCompleted(player)

            // 3. refresh status
            player.cancelRetry()
            player.pausePlayer()
        }

        if (!finished) return
        val mediaHandle = player.mediaHandle
        // When mediaHandle is 0, no seek is issued.
        if (mediaHandle != 0) {
            val info = player.getCurrentMotionInfo()
            // motion clips seek from their own offset, other records from their start time
            val startTime = if (info is VideoMotionInfo.Motion) info.getSeekPosition() else info.startTime.toInt()
            // For example, a motion seek position of 100 with progress 25 seeks to 125, and a
            // record starting at 3600 with progress 25 seeks to 3625.
            val seekTime = startTime + player.progress
            FunSDK.MediaSeekToTime(
                mediaHandle,
                0,
                seekTime,
                0
            )
        }
    }
}
