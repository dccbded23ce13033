/*
 * Wraps reconnectLive with a fixed live-event flag as a no-argument function.
 */
package vn.belvelin.camera.lib.video3.player

class ReconnectLiveCallback(private val player: Fun3MediaPlayer, private val isLiveEvent:Boolean): () -> (Unit) {
    override fun invoke() {
        player.reconnectLive(isLiveEvent)
    }
}
