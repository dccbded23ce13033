/*
 * Parcelable payload that hands a gift code id to the detail fragment.
 */
package vn.belvelin.camera.ui.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InboxParcelableExtra : Parcelable {
    @Parcelize
    data class OnDetailGiftCode(val giftCodeId: String) : InboxParcelableExtra()
}
