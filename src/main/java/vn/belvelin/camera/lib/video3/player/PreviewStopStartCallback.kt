/*
 * Ignores the motion and asks the preview listener, if one is set, to stop and then start again.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

class PreviewStopStartCallback(private val player: Fun3MediaPlayer):((VideoMotionInfo)->Unit) {
    override fun invoke(motion: VideoMotionInfo) {
        player.previewPlayerViewListener?.onPreviewStop()
        player.previewPlayerViewListener?.onPreviewStart()
    }
}
