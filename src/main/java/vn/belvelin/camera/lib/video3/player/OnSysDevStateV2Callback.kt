/*
 * Receives a camera online flag and records it with the query time in the camera's SD info. It
 * then plays the SD card record or shows the offline error.
 */
package vn.belvelin.camera.lib.video3.player

import ftel.cmr.camera.R
import kotlin.Unit
import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.utils.date.DateUtils

internal class OnSysDevStateV2Callback(
    private val fss: CameraFss,
    private val card: VideoMotionInfo.SDCard,
    private val player: Fun3MediaPlayer
) : Function1<Boolean, Unit> {
    override fun invoke(online: Boolean) {
        // The status and timestamp are stored before branching, so both outcomes update the cached
        // SD info.
        fss.sdInfo.isOnline = online
        fss.sdInfo.timeQuery = DateUtils.getTimestampCurrent().toLong()

        if (online) {
            player.playSdCardRecord(card)
        } else {
            player.showErrorMessage(
                R.string.str_player_sd_offline_title,
                R.string.str_player_sd_offline_content,
                false
            )
        }
    }
}
