/*
 * Runs one player action on a thread, chosen by the task id fixed at construction, and works by
 * reading and changing state held on the shared Fun3MediaPlayer. The actions cover pausing and
 * resuming the SDK media handle, logging in again, a live-retry watchdog, one-second seek progress
 * polling, retrying the SD-card search, starting two-way talk, and setting the ExoPlayer speed.
 * The watchdog and progress branches re-post runnables on the player's surfaceView, so they keep
 * running until a stop condition is met.
 */
package vn.belvelin.camera.lib.video3.player

import com.basic.G
import com.lib.FunSDK
import com.lib.WebRtcAudio.AudioProcessParams
import com.lib.WebRtcAudio.WebRtcAudio
import ftel.cmr.camera.R
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.AudioRecordThread

// 0 -> Pause media
// 1 -> requestLogin
// 2 -> checkRunning timeOut
// 3 -> update progress
// 4 -> liveRetry timeOut
// 5 -> Resume media
// 6 -> Init talkHandle
// else -> apply playback speed
class PlayerActionTask(val player: Fun3MediaPlayer, private val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // A zero media handle means there is nothing to pause, so the SDK call is skipped;
                // the second argument is 1 here and 0 in the resume branch.
                if (player.mediaHandle != 0) {
                    FunSDK.MediaPause(player.mediaHandle, 1, 0)
                }
            }
            1 -> {
                player.loginCurrentCamera()
            }
            2 -> {
                // Any pending liveRetryRunnable is dropped first, so this branch never leaves two
                // of them queued.
                player.surfaceView?.removeCallbacks(player.liveRetryRunnable)
                // Nothing happens unless the player is playing and progress is nonzero.
                if(player.isPlaying() && player.progress!=0) {
                    // lastSeq counts consecutive failed checks; after five increments (0 to 5),
                    // the next run resets it, stops the player and shows the unstable-connection
                    // error.
                    if (player.lastSeq >= 5) {
                        player.lastSeq = 0
                        player.stopPlayerAndClear()
                        player.showErrorMessage(
                            0,
                            R.string.str_player_sd_connection_unstable_content,
                            true
                        )
                    } else {
                        player.lastSeq++
                        player.surfaceView?.postDelayed(player.liveRetryRunnable, 1000)
                    }
                }
            }
            3 -> {
                val position = player.exoPlayer?.currentPosition
                val duration = player.exoPlayer?.duration

                // The expression reduces to position, so progress is the position in whole
                // seconds, e.g. 12500 ms gives 12; a null position or duration gives 0.
                val progress = if (position == null || duration == null) 0 else {
                    (duration - (duration - position)).toInt() / 1000
                }
                player.progress = progress

                // Removing before re-posting keeps a single seekBarRunnable ticking once a second.
                player.surfaceView?.removeCallbacks(player.seekBarRunnable)
                player.surfaceView?.postDelayed(player.seekBarRunnable, 1000)
                // When progress reaches the player's duration, retries are cancelled and playback
                // is paused and stopped.
                if (player.progress >= player.duration) {
                    player.cancelRetry()
                    player.pausePlayer()
                    player.stopPlayback()
                }
            }
            4 -> {
                // The attempt is counted even when sdCardData is null and no search is made.
                player.retryAttempts += 1
                player.sdCardData?.let { player.searchSdCardFiles(100, player.liveInfo.serial, it) }
            }
            5 -> {
                if (player.mediaHandle != 0) {
                    FunSDK.MediaPause(player.mediaHandle, 0, 0)
                }
            }
            6 -> {
                // Audio processing is initialised from serialised AudioProcessParams before talk
                // starts.
                val params = AudioProcessParams()
                params.st_0_nFuncBit = 7
                WebRtcAudio.Init(G.ObjToBytes(params))
                // Media volume is set to 0 while the talk channel is opened.
                player.applySound(player.mediaHandle, 0)
                // Any previous recorder is released, so the player holds at most one
                // AudioRecordThread.
                player.audioRecordThread?.release()
                player.audioRecordThread = null
                val serial = player.liveInfo.serial

                player.audioRecordThread = AudioRecordThread(serial).apply {
                    audioDataListener = TalkAudioListener(player)
                }

                player.talkHandle = FunSDK.DevStarTalk(
                    player.playerId,
                    player.liveInfo.serial,
                    0,
                    0,
                    0
                )
                // A zero talk handle means talk did not start, so media volume is restored;
                // otherwise the talk handle is set to volume 0.
                if (player.talkHandle == 0) {
                    player.applySound(player.mediaHandle, player.getSoundVolume())
                } else {
                    player.applySound(player.talkHandle, 0)
                }
            }
            else -> {
                // playSpeed -1 gives half speed and 1 gives double speed; any other value, 0
                // included, gives normal speed.
                player.exoPlayer?.setPlaybackSpeed(
                    when (player.playSpeed) {
                        -1 -> 0.5f
                        1 -> 2.0f
                        else -> 1.0f
                    }
                )
            }
        }
    }
}
