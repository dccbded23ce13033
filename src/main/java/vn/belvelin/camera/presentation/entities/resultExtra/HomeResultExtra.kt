/*
 * Sealed Parcelable result type whose one case carries a single message string.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class HomeResultExtra : Parcelable {
    @Parcelize
    data class OnShowMessage(
        val message: String
    ) : HomeResultExtra()

}
