/*
 * Forwards a motion item, together with the player, to the preview listener, and does nothing when
 * no listener is set.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

class PreviewMotionCallback(private val player: Fun3MediaPlayer):((VideoMotionInfo)->Unit) {
    override fun invoke(motion: VideoMotionInfo) {
        player.previewPlayerViewListener?.onPreviewMotion(motion, player)
    }
}
