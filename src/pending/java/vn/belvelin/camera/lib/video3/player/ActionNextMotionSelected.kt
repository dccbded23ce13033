package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import kotlin.jvm.functions.Function1
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class ActionNextMotionSelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo, Unit> {
    override fun invoke(it: VideoMotionInfo) {
        player.currentPath = it.pathVideo
        // The type code is taken from the player's current motion info, not from the selected
        // item.
        player.currentTypeCode = player.currentMotionInfo.typeCode
        player.preparePlayback(true)
    }
}
