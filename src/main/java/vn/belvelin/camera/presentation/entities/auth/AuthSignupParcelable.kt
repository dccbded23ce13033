/*
 * Declares a closed set of Parcelable signup cases; @Parcelize generates their parceling from the
 * constructor properties.
 */
package vn.belvelin.camera.presentation.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthSignupParcelable : Parcelable {
    @Parcelize
    data class OnYourPassword(val phoneNumber: String) : AuthSignupParcelable()

    /**
     * Carries three non-null strings, so every value must be present when it is built.
     */
    @Parcelize
    data class OnOtp(
        val phoneNumber: String,
        val id: String,
        val passwordEncrypted: String
    ) : AuthSignupParcelable()

    @Parcelize
    object Unknown : AuthSignupParcelable()

    companion object
}
