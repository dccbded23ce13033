/*
 * Sealed parcelable hierarchy of account list entries. Each case passes its id to the base
 * constructor and also overrides getAccountId to return that same id.
 */
package vn.belvelin.camera.presentation.entities.auth

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Account(private val accountId: Int) : Parcelable {
    data class ItemSetting(
        val id: Int = 0,
        @StringRes val titleRes: Int = 0,
        val des: String = "",
        val enable: Boolean = false,
    ) : Account(id) {
        override fun getAccountId() = id
    }

    data class ItemSso(val id: Int, val enable: Boolean) : Account(id) {
        override fun getAccountId() = id
    }

    /**
     * Cases that do not override this return the value given to the constructor.
     */
    open fun getAccountId() = accountId
}
