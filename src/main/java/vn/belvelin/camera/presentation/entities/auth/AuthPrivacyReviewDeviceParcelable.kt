/*
 * A sealed, parcelable destination type for the privacy device review, whose only case is the
 * data-free OnDeviceList.
 */
package vn.belvelin.camera.presentation.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AuthPrivacyReviewDeviceParcelable : Parcelable {

    object OnDeviceList : AuthPrivacyReviewDeviceParcelable()

    companion object
}
