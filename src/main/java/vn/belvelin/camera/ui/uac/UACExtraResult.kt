/*
 * A sealed, parcelable result type whose only case carries one message string.
 */
package vn.belvelin.camera.ui.uac

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UACExtraResult : Parcelable {
	@Parcelize
	data class OnLostAccessCompany(
		val msg: String
	) : UACExtraResult()
}
