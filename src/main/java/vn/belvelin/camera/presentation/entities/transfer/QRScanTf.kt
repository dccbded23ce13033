/*
 * Sealed Parcelable whose only case, OnFromAddCamera, carries a single isRefresh flag.
 */
package vn.belvelin.camera.presentation.entities.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class QRScanTf : Parcelable {
    @Parcelize
    data class OnFromAddCamera(val isRefresh: Boolean) : QRScanTf()
}
