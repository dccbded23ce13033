/*
 * Parcelable sealed hierarchy with one subclass per notification category, each pairing an integer
 * id with an on/off flag so both can travel together through a Bundle or Intent.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AppNotificationInfo(open val id: Int) : Parcelable {
    class AppNotiId

    /**
     * value is a var, so the flag can be toggled in place; data-class equality compares both id
     * and value.
     */
    @Parcelize data class AutoAlert(override val id: Int, var value: Boolean) : AppNotificationInfo(id)
    @Parcelize data class Privacy(override val id: Int, var value: Boolean) : AppNotificationInfo(id)

    @Parcelize data class Access(override val id: Int, var value: Boolean) : AppNotificationInfo(id)
    @Parcelize data class Transaction(override val id: Int, var value: Boolean) : AppNotificationInfo(id)
    @Parcelize data class NewAds(override val id: Int, var value: Boolean) : AppNotificationInfo(id)
    @Parcelize data class Other(override val id: Int, var value: Boolean) : AppNotificationInfo(id)
}
