/*
 * Sealed parcelable for exceed-device auth cases. Unknown is an object. The two OTP cases carry an
 * id, phone number and device list, plus either an encrypted password or an access token. The two
 * device-list cases carry an access token, or a phone number with an encrypted password.
 */
package vn.belvelin.camera.presentation.entities.auth

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AuthExceedDeviceParcelable : Parcelable {

    object Unknown : AuthExceedDeviceParcelable()

    data class OnOtp(
        val id: String,
        val phoneNumber: String,
        val passwordEncrypted: String,
        val devices: List<String>
    ) : AuthExceedDeviceParcelable()

    data class OnOtpSSO(
        val id: String,
        val phoneNumber: String,
        val accessToken: String,
        val devices: List<String>
    ) : AuthExceedDeviceParcelable()

    data class OnDeviceListSSO(
        val accessToken: String,
    ) : AuthExceedDeviceParcelable()

    data class OnDeviceListPhoneNumber(
        val phoneNumber: String,
        val passwordEncrypted: String
    ) : AuthExceedDeviceParcelable()

    /**
     * An empty companion object still lets companion extension functions be declared on this type.
     */
    companion object
}
