/*
 * Ignores the motion it receives and tells the preview listener, if one is set, to reset and then
 * start, in that order.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

class PreviewResetStartCallback(private val player: Fun3MediaPlayer):((VideoMotionInfo.Motion)->Unit) {
    override fun invoke(motion: VideoMotionInfo.Motion) {
        player.previewPlayerViewListener?.onPreviewReset()
        player.previewPlayerViewListener?.onPreviewStart()
    }
}
