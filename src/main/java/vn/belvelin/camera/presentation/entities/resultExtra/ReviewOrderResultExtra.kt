/*
 * Sealed Parcelable result type whose one case is a payload-free singleton object.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewOrderResultExtra : Parcelable {
    @Parcelize
    object OnRefresh : ReviewOrderResultExtra()

}
