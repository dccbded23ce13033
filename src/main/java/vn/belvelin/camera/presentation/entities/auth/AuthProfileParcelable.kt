/*
 * Declares a closed set of Parcelable cases, each holding only its own values; @Parcelize
 * generates the parceling code, so properties need no manual write or read.
 */
package vn.belvelin.camera.presentation.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthProfileParcelable : Parcelable {
    @Parcelize
    data class OnEditName(val firstName: String) : AuthProfileParcelable()

    @Parcelize
    object OnYourPassword : AuthProfileParcelable()

    @Parcelize
    data class OnNewYourPassword(val oldPasswordEncrypted: String) : AuthProfileParcelable()

    @Parcelize
    data class OnYourPasswordAfterChanged(val phoneNumber: String) : AuthProfileParcelable()

    /**
     * Data-free case; a when expression over this sealed type must still cover it.
     */
    @Parcelize
    object Unknown : AuthProfileParcelable()

    companion object
}
