/*
 * Parcelable rows for the access-control list, where each row is either a section header or a
 * user.
 */
package vn.belvelin.camera.ui.uac.uac.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UAC : Parcelable {
    val key: Int
        get() {
            // Header keys hash the title. UserInfo keys hash "name phone", so two users with the
            // same name and phone share a key.
            return when (this) {
                is Header -> title.hashCode()
                is UserInfo -> "${name.plus(" ").plus(phone)}".hashCode()
                else -> -1
            }
        }

    @Parcelize
    data class UserInfo(
        val name: String,
        val phone: String,
        val firstCharacter: String,
        val license: String,
        val isSelf: Boolean,
        val permission: Int,
    ) : UAC()

    @Parcelize
    data class Header(
        val title: String,
        val paddingTop: Int,
    ) : UAC()
}
