/*
 * Parcelable SD-card state with mutable fields: whether the card is online, and a query time.
 */
package vn.belvelin.camera.data.modelV16.factory.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SDInfo(
    var isOnline: Boolean,
    var timeQuery: Long
) : Parcelable{
    override fun toString(): String {
        return "SDInfo(isOnline=$isOnline, timeQuery=$timeQuery)"
    }
}
