/*
 * Builds the player's web socket from the surface view's context, the live serial, the socket
 * listener and the player itself. The context passed is null when no surface view is set.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.socket.PlayerWebSocket
import vn.belvelin.camera.lib.video3.socket.initPlayerSocket

internal class PlayerSocketInit(
    private val player: Fun3MediaPlayer
) : Function0<PlayerWebSocket> {
    override fun invoke(): PlayerWebSocket {
        return initPlayerSocket(
            player.surfaceView?.context,
            player.liveInfo.serial,
            player.socketListener,
            player
        )
    }
}
