/*
 * Closed set of three Parcelable results. Only OnPlaceManagementSwitchPlace carries data, a
 * message string, and the other two are singletons.
 */
package vn.belvelin.camera.presentation.entities.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MainResult : Parcelable {
    @Parcelize
    object OnSwitchPlace : MainResult()

    @Parcelize
    data class OnPlaceManagementSwitchPlace(
        val msg: String,
    ) : MainResult()

    @Parcelize
    object OnLostPermission : MainResult()
}
