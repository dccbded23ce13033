/*
 * Receives the rebuilt motion list and passes all of it to the player, with the same true flag the
 * other moment callbacks use.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

/**
 * After a saved recording is put first in the list, the player gets the whole list again.
 */
class GetMediaSavedCallback(private val player: Fun3MediaPlayer) : (List<VideoMotionInfo>) -> Unit {
    override fun invoke(videoMotions: List<VideoMotionInfo>) {
        player.updateVideoMotions(videoMotions, true)
    }
}
