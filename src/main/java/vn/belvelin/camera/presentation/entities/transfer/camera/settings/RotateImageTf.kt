/*
 * Either the field-less UnKnown object or an OnRotateImage carrying one serial string, both
 * writable to a Parcel.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RotateImageTf : Parcelable {
    @Parcelize
    object UnKnown : RotateImageTf()

    @Parcelize
    data class OnRotateImage(
        val serial: String
    ) : RotateImageTf()
}
