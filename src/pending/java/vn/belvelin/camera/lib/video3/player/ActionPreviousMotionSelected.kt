package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import kotlin.jvm.functions.Function1
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class ActionPreviousMotionSelected(
    private val player: Fun3MediaPlayer
) : Function1<VideoMotionInfo, Unit> {
    override fun invoke(it: VideoMotionInfo) {
        // Same steps as the next action: switch path, keep the current type code, and prepare
        // again.
        player.currentPath = it.pathVideo
        player.currentTypeCode = player.currentMotionInfo.typeCode
        player.preparePlayback(true)
    }
}
