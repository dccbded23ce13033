/*
 * Passes the picked SD card file's download path and video file, together with the message seq, to
 * the download listener's share handler.
 */
package vn.belvelin.camera.lib.video3.player

import com.lib.MsgContent
import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class DevFindFileShareCallback(
    private val player: Fun3MediaPlayer,
    private val content: MsgContent
) : Function1<VideoMotionInfo.SDCard, Unit> {
    override fun invoke(it: VideoMotionInfo.SDCard) {
        player.devFindFileDownloadListener?.onFileShare(it.pathUriDownload, it.videoFile, content.seq)
    }
}
