/*
 * Selects the previous motion clip the same way as the next action: its pathVideo becomes
 * currentSerial, playType is refreshed and playback is prepared again.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class ActionPreviousMotionSelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo, Unit> {
    override fun invoke(it: VideoMotionInfo) {
        player.currentSerial = it.pathVideo
        player.playType = player.getCurrentMotionInfo().getTypeCode()
        player.preparePlayback(true)
    }
}
