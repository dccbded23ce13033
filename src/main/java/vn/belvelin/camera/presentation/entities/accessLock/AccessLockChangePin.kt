/*
 * Sealed, Parcelable set of change-PIN states: entering the old PIN, entering a new PIN,
 * confirming it, or an unknown fallback.
 */
package vn.belvelin.camera.presentation.entities.accessLock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AccessLockChangePin : Parcelable {
    @Parcelize
    object OnEnterOldPin : AccessLockChangePin()

    @Parcelize
    object OnEnterNewPin : AccessLockChangePin()

    /**
     * Only this case carries data, the new PIN as a String; the other cases are singleton objects.
     */
    @Parcelize
    data class OnConfirmNewPin(val newPin: String) : AccessLockChangePin()

    @Parcelize
    object OnUnknown : AccessLockChangePin()

    companion object {
    }
}
