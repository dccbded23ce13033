/*
 * Forwards the message seq as download progress to the download listener, and does nothing when no
 * listener is set.
 */
package vn.belvelin.camera.lib.video3.player

import com.lib.MsgContent
import kotlin.Unit

internal class DevFindFileDownloadProgressCallback(
    private val player: Fun3MediaPlayer,
    private val content: MsgContent
) : Function0<Unit> {
    override fun invoke() {
        player.devFindFileDownloadListener?.onDownloadProgress(content.seq)
    }
}
