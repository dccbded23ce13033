/*
 * Parcelable sealed hierarchy recording where a contact flow started; each case except Unknown
 * carries one place id or camera serial.
 */
package vn.belvelin.camera.presentation.entities.transfer.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContactType : Parcelable {

    @Parcelize
    object Unknown : ContactType()

    @Parcelize
    data class FromPlaceType(val placeId: String) : ContactType()

    @Parcelize
    data class FromShareCameraType(val serial: String) : ContactType()

    @Parcelize
    data class FromShareCameraFMLType(val serial: String) : ContactType()

}
