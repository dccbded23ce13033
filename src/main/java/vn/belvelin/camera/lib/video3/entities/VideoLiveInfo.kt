package vn.belvelin.camera.lib.video3.entities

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
}
