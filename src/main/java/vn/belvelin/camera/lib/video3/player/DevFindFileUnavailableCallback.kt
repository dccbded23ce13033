/*
 * Shows the SD card unavailable error on the player. DevFindFileEuiMsgCallback passes it alongside
 * the play callback.
 */
package vn.belvelin.camera.lib.video3.player

import ftel.cmr.camera.R
import kotlin.Unit

internal class DevFindFileUnavailableCallback(
    private val player: Fun3MediaPlayer
) : Function0<Unit> {
    override fun invoke() {
        // 1. error if file unavailable
        player.showErrorMessage(
            R.string.str_player_sd_unavailable_title,
            R.string.str_player_sd_unavailable_content,
            false
        )
    }
}
