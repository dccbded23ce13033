/*
 * A sealed, parcelable set of login steps, where each step holds the values its screen receives as
 * a single Parcelable argument.
 */
package vn.belvelin.camera.presentation.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AuthLoginParcelable : Parcelable {
    data class OnYourPassword(val phoneNumber: String) : AuthLoginParcelable()

    data class OnOtp(val phoneNumber: String, val id: String, val passwordEncrypted: String) : AuthLoginParcelable()

    /**
     * Like OnOtp, but it carries an access token in place of the encrypted password.
     */
    data class OnOtpSSO(val phoneNumber: String, val id: String, val accessToken: String) : AuthLoginParcelable()

    object Unknown : AuthLoginParcelable()

    companion object
}
