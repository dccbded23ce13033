/*
 * Closed set of two parcelable singleton choices, so a when over it can be exhaustive.
 */
package vn.belvelin.camera.presentation.entities.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AppSettingParcelable : Parcelable {
    @Parcelize
    object OnAppInfo : AppSettingParcelable()

    @Parcelize
    object OnDoNotDisturb : AppSettingParcelable()

}
