/*
 * Closed set of two parameterless results, Parcelable so they can be placed in a Bundle or Intent.
 */
package vn.belvelin.camera.presentation.entities.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AppResult : Parcelable{
    @Parcelize
    object OnNavigationWiFiSettings : AppResult()

    @Parcelize
    object OnClearAllTask : AppResult()
}
