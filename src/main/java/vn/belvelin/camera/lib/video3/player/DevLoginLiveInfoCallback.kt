/*
 * Logs the player into a device with the live info's serial, account name, password and credential
 * hash, passing null as the last argument.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.Unit
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo

internal class DevLoginLiveInfoCallback(
    private val player: Fun3MediaPlayer
) : Function1<VideoLiveInfo, Unit> {
    override fun invoke(it: VideoLiveInfo) {
        player.devLogin(it.serial, it.accountName, it.accountPw, it.credentialHash, null)
    }
}
