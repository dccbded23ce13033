package vn.belvelin.camera.lib.video3.entities

import vn.belvelin.camera.lib.video2.obj.Video2Info
import vn.belvelin.camera.lib.video2.obj.Video2Stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoLiveInfo(
    val serial: String = "",
    var cameraName: String = "",
    val cameraOwner: Boolean = false,
    val status: Int = 0,
    val playerIsOpen: Boolean = false,
    var playerTitle: String = "",
    var playerContent: String = "",
    val reasonCode: Int = 0,
    val accountName: String = "",
    val accountPw: String = "",
    val accountPwEncrypt: String = "",
    val isBasic: Boolean = false,
    val urlMotion: String = "",
    val imageTime: Long = 0,
    val featureInfo: FeatureInfo = FeatureInfo()
) : Parcelable {
    /**
     * Changes whenever the serial, account name or plain password changes. The space separators
     * keep field boundaries apart, so "ab"+"c" and "a"+"bc" hash differently.
     */
    val credentialHash: Int
        get() = "$serial $accountName $accountPw".hashCode()

    /**
     * The grid player's description of this camera: the serial is the device and the stream url,
     * the account logs in, the tile streams only when the server lets the player open, and one
     * stream of the given height is asked for.
     */
    fun toVideo2Data(isLive: Boolean, autoPlay: Boolean, hasAudio: Boolean, height: Int): Video2Info =
        Video2Info().also { info ->
            info.deviceId = serial
            info.userName = accountName
            info.password = accountPw
            info.isLive = isLive
            info.autoPlay = autoPlay
            info.sessionStarted = playerIsOpen
            info.stream = Video2Stream.Builder(serial.hashCode()).apply {
                url = serial
                this.hasAudio = hasAudio
                this.height = height
            }.build()
        }
}
