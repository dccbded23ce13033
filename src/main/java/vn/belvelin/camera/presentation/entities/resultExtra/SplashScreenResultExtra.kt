/*
 * Sealed Parcelable result type with three cases: two data-free singleton objects, and a data
 * class holding a message and an updateRequired flag.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SplashScreenResultExtra : Parcelable {
    @Parcelize
    object OnSplashReady : SplashScreenResultExtra()
    @Parcelize
    object OnDismissUpgradeNewVersion : SplashScreenResultExtra()
    @Parcelize
    data class OnNewVersion(
        val message: String,
        val updateRequired: Boolean,
    ) : SplashScreenResultExtra()
}
