/*
 * Handles an SD card file picked for playback. When the file has an SDK range, playback is
 * prepared and the play listener is told the file is ready; otherwise the unavailable error is
 * shown.
 */
package vn.belvelin.camera.lib.video3.player

import com.lib.MsgContent
import ftel.cmr.camera.R
import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class DevFindFileSdCardPlayCallback(
    private val player: Fun3MediaPlayer,
    private val content: MsgContent
) : Function1<VideoMotionInfo.SDCard, Unit> {
    override fun invoke(it: VideoMotionInfo.SDCard) {
        if (it.hasSdkRange()) {
            // Preparation starts before the listener is told, and the listener receives the
            // download path, the file and the message seq.
            player.preparePlayback(true)

            // 1. notify the file is ready to play
            player.devFindFilePlayListener?.onFileReadyToPlay(player, it.pathUriDownload, it.videoFile, content.seq)
        } else {
            // 2. error if file unavailable
            player.showErrorMessage(
                R.string.str_player_sd_unavailable_title,
                R.string.str_player_sd_unavailable_content,
                false
            )
        }
    }
}
