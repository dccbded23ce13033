package vn.belvelin.camera.lib.video3.player

import com.lib.MsgContent
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class DevFindFileDownloadProgressCallback(
    private val player: Fun3MediaPlayer,
    private val content: MsgContent
) : Function0<Unit> {
    override fun invoke() {
        player.getDevFindFileDownloadListener()?.onDownloadProgress(content.seq)
    }
}
