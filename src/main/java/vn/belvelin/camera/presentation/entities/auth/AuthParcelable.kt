/*
 * A sealed, parcelable set of auth destinations: only OnRenameCompany carries data, the profile
 * id, and every other case is a singleton object.
 */
package vn.belvelin.camera.presentation.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AuthParcelable : Parcelable {
    object OnPhoneNumber : AuthParcelable()

    object OnYourPassword : AuthParcelable()

    object OnProfile : AuthParcelable()

    data class OnRenameCompany(val idProfile: String) : AuthParcelable()

    object OnAccount : AuthParcelable()
}
