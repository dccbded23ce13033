/*
 * Passes every VideoMotionInfo it is invoked with straight to the held Fun3MediaPlayer's
 * playVideo, doing nothing else.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

class FindFilePlayHandler(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo, Unit> {
    override fun invoke(info: VideoMotionInfo) {
        player.playVideo(info)
    }
}
