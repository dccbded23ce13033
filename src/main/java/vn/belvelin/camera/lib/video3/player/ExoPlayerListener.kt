/*
 * Turns ExoPlayer state callbacks into actions on the Fun3MediaPlayer: buffering may switch its
 * play state and notify its listener, reaching the end stops playback, readiness triggers a
 * progress tick, and any playback error shows one fixed error message.
 */
package vn.belvelin.camera.lib.video3.player

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

import ftel.cmr.camera.R

import vn.belvelin.camera.lib.FunConfig

class ExoPlayerListener(
    private val player: Fun3MediaPlayer,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        FunConfig.PlaybackState.checkState(player.playState)
        FunConfig.PlaybackState.checkState(player.pausedState)
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Buffering during a seek, or while playState is 17, leaves the state alone;
                // otherwise the state becomes 18 and the player listener, if set, is told.
                if (player.playState != 17 &&
                    !player.isSeekingState()
                ) {
                    player.playState = 18
                    player.playerListener?.onPlayResumed(player)
                }
            }

            Player.STATE_ENDED -> {
                player.stopPlayback()
            }

            Player.STATE_READY -> {
                player.onProgressTick()
            }

            Player.STATE_IDLE -> {}
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        player.showErrorMessage(
            R.string.fun_player_issue_title_unknown_error_motion,
            R.string.fun_player_issue_content_unknown_error_motion,
            false
        )
    }
}
