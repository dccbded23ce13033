/*
 * Closed set of inbox destinations, each subclass parcelized so it can travel in a Bundle.
 */
package vn.belvelin.camera.presentation.entities.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class InboxTf : Parcelable {
    /**
     * Payload-free case; the three data classes below each carry one string.
     */
    @Parcelize
    object Inbox : InboxTf()

    @Parcelize
    data class InboxDetail(val letterId: String) : InboxTf()

    @Parcelize
    data class InboxGiftCode(val giftCode: String) : InboxTf()

    @Parcelize
    data class InboxLicenseCode(val licenseCode: String) : InboxTf()
}
