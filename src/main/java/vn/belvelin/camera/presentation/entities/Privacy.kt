/*
 * Each case is parcelable, so a Privacy value can be passed as one Parcelable and then handled
 * with an exhaustive when. The two warning cases allow a null title or content.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What PrivacyActivity is opened for: the terms, the about page, or a warning about an expired
 * license or a lost company permission with the server's code, title and text.
 */
sealed class Privacy : Parcelable {

    @Parcelize
    object TermPolicy : Privacy()

    @Parcelize
    object AboutUs : Privacy()

    @Parcelize
    data class LicenseExpired(val errorCode: Int, val title: String?, val content: String?) : Privacy()

    @Parcelize
    data class LostPermissionCompany(val errorCode: Int, val title: String?, val content: String?) : Privacy()
}
