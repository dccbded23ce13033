/*
 * Switches playback to the chosen motion clip and prepares it again, using the clip's pathVideo as
 * the current serial.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class ActionNextMotionSelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo, Unit> {
    override fun invoke(it: VideoMotionInfo) {
        player.currentSerial = it.pathVideo
        // This runs after currentSerial is assigned, so getCurrentMotionInfo is queried with the
        // new serial in place.
        player.playType = player.getCurrentMotionInfo().getTypeCode()
        player.preparePlayback(true)
    }
}
