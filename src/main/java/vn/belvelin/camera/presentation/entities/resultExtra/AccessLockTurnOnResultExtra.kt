/*
 * Sealed Parcelable hierarchy whose only subtype carries the pin string as its payload.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AccessLockTurnOnResultExtra : Parcelable {
    @Parcelize
    data class OnTurnOnResult(val pin: String) : AccessLockTurnOnResultExtra()
}
