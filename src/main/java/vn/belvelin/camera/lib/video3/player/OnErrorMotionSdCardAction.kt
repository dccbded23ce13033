/*
 * Shows the stored error title and detail via setInfoLabels whenever invoked; the SDCard value
 * given is not read.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class OnErrorMotionSdCardAction(
    private val player: Fun3MediaPlayer,
    private val errorTitle: String,
    private val errorDetail: String
) : (VideoMotionInfo.SDCard) -> Unit {
    override fun invoke(info: VideoMotionInfo.SDCard) {
        player.setInfoLabels(errorTitle, errorDetail)
    }
}
