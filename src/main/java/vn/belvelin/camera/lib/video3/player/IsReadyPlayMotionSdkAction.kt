/*
 * Sets the shared flag to whether the player is released, has a surface view and a non-empty
 * current serial; the Motion argument goes unused.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.jvm.internal.Ref

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class IsReadyPlayMotionSdkAction(
    private val flag: Ref.BooleanRef,
    private val player: Fun3MediaPlayer
) : (VideoMotionInfo.Motion) -> Unit {
    override fun invoke(info: VideoMotionInfo.Motion) {
        flag.element = player.isReleased && player.surfaceView != null && player.currentSerial != ""
    }
}
