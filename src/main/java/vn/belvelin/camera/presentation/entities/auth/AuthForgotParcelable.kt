/*
 * A sealed, parcelable set of forgot-password steps: both data steps carry an id and a phone
 * number, and Unknown carries nothing.
 */
package vn.belvelin.camera.presentation.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AuthForgotParcelable : Parcelable {
    data class OnOTP(val id: String, val phoneNumber: String) : AuthForgotParcelable()

    data class OnNewYourPassword(val id: String, val phoneNumber: String) : AuthForgotParcelable()

    object Unknown : AuthForgotParcelable()

    companion object
}
