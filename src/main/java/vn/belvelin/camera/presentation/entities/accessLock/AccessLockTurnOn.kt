/*
 * Sealed, Parcelable set of turn-on states: entering a PIN, confirming it, or an unknown fallback.
 */
package vn.belvelin.camera.presentation.entities.accessLock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AccessLockTurnOn : Parcelable {
    @Parcelize
    object OnEnterPin : AccessLockTurnOn()

    /**
     * Unlike the two singleton cases, this case holds the PIN as a String.
     */
    @Parcelize
    data class OnConfirmPin(val newPin: String) : AccessLockTurnOn()

    @Parcelize
    object OnUnknown : AccessLockTurnOn()

    companion object {
    }
}
