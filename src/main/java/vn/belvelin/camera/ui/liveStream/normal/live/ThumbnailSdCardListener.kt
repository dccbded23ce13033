/*
 * Implements the player's SD card thumbnail listener and overrides no methods.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

class ThumbnailSdCardListener : Fun3MediaPlayer.OnFun3ThumbnailSdCardListener {
}
