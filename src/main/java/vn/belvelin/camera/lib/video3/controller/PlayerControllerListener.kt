package vn.belvelin.camera.lib.video3.controller

import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

/**
 * Callbacks from the player to its controls: state changes, progress and talk. canSeek is queried
 * rather than notified, so it should return quickly.
 */
interface PlayerControllerListener {
    fun canSeek(): Boolean
    fun onPlayerPlaying(mp: Fun3MediaPlayer)
    fun onPlayerError(mp: Fun3MediaPlayer)
    fun onPlayerPreparing(mp: Fun3MediaPlayer)
    fun onPlayerStopped(mp: Fun3MediaPlayer)
    fun onPlayerPaused(mp: Fun3MediaPlayer)
    fun onBufferingEnd()
    fun onSeekComplete()
    fun onRenderStart()
    fun onProgressChanged(current: Int, total: Int)
    fun onMaxChanged(max: Int)
    fun onTalkActive()
    fun onTalkStarted()
    fun onPushToTalkError(typeError: Int)
}
