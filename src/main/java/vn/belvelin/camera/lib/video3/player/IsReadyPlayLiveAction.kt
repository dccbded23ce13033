/*
 * Works out whether live play can start and writes the answer into the caller's shared boolean
 * flag instead of returning it.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.jvm.internal.Ref

internal class IsReadyPlayLiveAction(
    private val flag: Ref.BooleanRef,
    private val player: Fun3MediaPlayer
) : () -> Unit {
    override fun invoke() {
        flag.element = player.isReleased && player.surfaceView != null && with(player.liveInfo) {
            // Account name and password are checked only when playerIsOpen is true; otherwise a
            // non-empty serial suffices.
            serial.isNotEmpty()
                    && (!playerIsOpen || accountName.isNotEmpty() && accountPw.isNotEmpty())
        }
    }
}
