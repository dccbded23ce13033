/*
 * Every state the presenter can render. Loading states carry nothing, the two warning states carry
 * the warning shown in the list, errors carry the filter result, and the message and camera-move
 * states carry text and places for the fragment.
 */
package vn.belvelin.camera.ui.privacy.warningError

import vn.belvelin.camera.presentation.entities.PlaceInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.WarningError

sealed class WarningErrorState {
    object OnShowLoading : WarningErrorState()
    object OnHideLoading : WarningErrorState()
    data class OnError(val apiFilterResult: ApiFilterResultState) : WarningErrorState()
    data class OnLicenseExpiredState(val warningError: WarningError) : WarningErrorState()
    data class OnLostPermissionCompanyState(val warningError: WarningError) : WarningErrorState()
    object OnSwitchToFamilyModeState : WarningErrorState()
    data class OnShowMessageState(val msg: String) : WarningErrorState()
    data class OnCameraMoveState(val places : List<PlaceInfo>) : WarningErrorState()
}
