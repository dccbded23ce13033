/*
 * Sealed, Parcelable set of turn-off states with two singleton cases: PIN authentication or an
 * unknown fallback.
 */
package vn.belvelin.camera.presentation.entities.accessLock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AccessLockTurnOff : Parcelable {
    @Parcelize
    object OnAuthenticatePin : AccessLockTurnOff()

    @Parcelize
    object OnUnknown : AccessLockTurnOff()

    companion object {
    }
}
