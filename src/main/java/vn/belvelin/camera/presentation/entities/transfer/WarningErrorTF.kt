/*
 * Sealed Parcelable for warning payloads: Unknown carries nothing, while the other two cases carry
 * a code, title and content.
 */
package vn.belvelin.camera.presentation.entities.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class WarningErrorTF : Parcelable {
    @Parcelize
    object Unknown : WarningErrorTF()

    /**
     * Same three fields as OnLicenseExpired, and toWarningError maps both cases the same way.
     */
    @Parcelize
    data class OnLostPermissionCompany(
        val errorCode: Int,
        val title: String,
        val content: String
    ) : WarningErrorTF()

    @Parcelize
    data class OnLicenseExpired(
        val errorCode: Int,
        val title: String,
        val content: String
    ) : WarningErrorTF()
}
