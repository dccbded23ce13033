/*
 * Sealed Parcelable hierarchy with one singleton subtype that carries no payload.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AccessLockTurnOffResultExtra: Parcelable {
    @Parcelize
    object OnTurnOffResult : AccessLockTurnOffResultExtra()
}
