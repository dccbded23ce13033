/*
 * Loads the motion's video path into the player's ExoPlayer, prepares it and starts playing; with
 * no ExoPlayer instance, nothing happens.
 */
package vn.belvelin.camera.lib.video3.player

import com.google.android.exoplayer2.MediaItem

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class PreparePlayMotionExoAction(
    private val player: Fun3MediaPlayer
) : (VideoMotionInfo.Motion) -> Unit {
    override fun invoke(info: VideoMotionInfo.Motion) {
        player.exoPlayer?.apply {
            setMediaItem(MediaItem.fromUri(info.pathVideo))
            prepare()
            play()
        }
    }
}
