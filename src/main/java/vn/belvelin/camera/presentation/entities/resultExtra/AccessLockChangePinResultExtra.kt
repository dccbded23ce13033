/*
 * Sealed Parcelable hierarchy with one parameterless subtype, so the result carries nothing beyond
 * its type.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AccessLockChangePinResultExtra: Parcelable {
    @Parcelize
    object OnChangePinResult : AccessLockChangePinResultExtra()
}
