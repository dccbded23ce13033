/*
 * Same shape as RotateImageTf: a field-less UnKnown object or an OnSdCard holding one serial
 * string.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SdCardTf : Parcelable {
    @Parcelize
    object UnKnown : SdCardTf()

    @Parcelize
    data class OnSdCard(
        val serial: String
    ) : SdCardTf()
}
