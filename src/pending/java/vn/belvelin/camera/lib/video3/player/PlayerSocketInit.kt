package vn.belvelin.camera.lib.video3.player

import kotlin.jvm.functions.Function0
import vn.belvelin.camera.lib.video3.socket.createPlayerSocket

internal class PlayerSocketInit(
    private val player: Fun3MediaPlayer
) : Function0<PlayerSocket> {
    override fun invoke(): PlayerSocket {
        // The surface context may be null when no surface view is attached.
        return createPlayerSocket(
            player.getSurfaceView()?.context,
            player.getLiveInfo().serial,
            player.socketListener,
            player
        )
    }
}
