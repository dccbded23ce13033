/*
 * Clears the live info labels, sets playState to 15 and reports a pause to any controller
 * listener.
 */
package vn.belvelin.camera.lib.video3.player

internal class LiveFrameLossAction(
    private val player: Fun3MediaPlayer
) : () -> Unit {
    override fun invoke() {
        player.liveInfo.apply {
            playerTitle = ""
            playerContent = ""
        }
        player.playState = 15
        player.controllerListener?.onPlayerPaused(player)
    }
}
