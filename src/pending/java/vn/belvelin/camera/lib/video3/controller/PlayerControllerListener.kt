package vn.belvelin.camera.lib.video3.controller

import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

/**
 * Callbacks from the player and its controls. canSeek is queried rather than notified, so it
 * should return quickly.
 */
interface PlayerControllerListener {
    fun onPlayerPrepared(player: Fun3MediaPlayer)
    fun onPlayerStarted(player: Fun3MediaPlayer)
    fun onPlayerPaused(player: Fun3MediaPlayer)
    fun canSeek(): Boolean
    fun onRetry()
    fun onProgressChanged(progress: Int)
    fun onBufferUpdate(percent: Int, progress: Int)
    fun onErrorCode(code: Int)
    fun onPlayClicked()
    fun onBackClicked()
    fun onPlayerCompleted(player: Fun3MediaPlayer)
    fun onNextClicked()
    fun onPreviousClicked()
    fun onFullscreenToggled()
    fun onPlayerReleased(player: Fun3MediaPlayer)
}
