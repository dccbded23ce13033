/*
 * Sealed, Parcelable type with two singleton cases, one for the biometric option after the app is
 * minimized and one for PIN authentication; unlike the other lock types, it has no OnUnknown case.
 */
package vn.belvelin.camera.presentation.entities.accessLock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthenticatedBiometricParcelable : Parcelable {
    @Parcelize
    object OnOptionBiometricAfterSomeTimeMinimizeApp : AuthenticatedBiometricParcelable()

    @Parcelize
    object OnAuthenticatedPin : AuthenticatedBiometricParcelable()
}
