/*
 * Handles an SD card file search result. It reports how many motion files were found and publishes
 * the list for seq 100. It then passes the play candidate and the manual candidate to
 * pickSdCardMoment: the first call carries the play and unavailable callbacks, the second the
 * share and download progress callbacks.
 */
package vn.belvelin.camera.lib.video3.player

import com.lib.MsgContent
import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class DevFindFileEuiMsgCallback(
    private val player: Fun3MediaPlayer,
    private val content: MsgContent
) : Function3<List<VideoMotionInfo.SDCard>, VideoMotionInfo?, VideoMotionInfo?, Unit> {
    override fun invoke(sdMotion: List<VideoMotionInfo.SDCard>, playInfo: VideoMotionInfo?, sdManual: VideoMotionInfo?) {
        // 1. report the number of SD card files found
        player.sdCardCountByTimeListener?.onSdCardCountByTime(sdMotion.size, content.seq)

        // Only seq 100 publishes the full list; other seq values still report the count.
        if (content.seq == 100) {
            // 2. notify the SD card videos
            player.videoSdCardListener?.onSdCardVideos(sdMotion)
        }

        // 3. check if SD video to play / download
        Fun3MediaPlayer.pickSdCardMoment(player,
            playInfo,
            sdMotion,
            DevFindFileSdCardPlayCallback(player, content),
            DevFindFileUnavailableCallback(player)
        )
        // Both calls receive the same sdMotion list, while playInfo and sdManual may each be null.
        Fun3MediaPlayer.pickSdCardMoment(player,
            sdManual,
            sdMotion,
            DevFindFileShareCallback(player, content),
            DevFindFileDownloadProgressCallback(player, content)
        )
    }
}
