/*
 * Lists every state the guard-zone screen can be put in, each delivered through
 * GuardZonesContract.View.showState; because the class is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package vn.belvelin.camera.ui.setting.guardZones

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.presentation.entities.camera.setting.GuardZones

sealed class GuardZoneState {
    /**
     * Object cases carry no data, so each is one shared instance and matches by identity; the data
     * class cases compare by their fields.
     */
    object OnLoading : GuardZoneState()
    object OnHideLoading : GuardZoneState()
    object OnShowLastViewState : GuardZoneState()
    data class OnCreateOptionsMenuState(val isEnableGuardZone: Boolean) : GuardZoneState()
    object OnShowGuardZonesRetryState : GuardZoneState()
    data class OnUpdateBannerState(val visible: Int) : GuardZoneState()
    data class OnUpdateMediaPlayer(val info: VideoLiveInfo) : GuardZoneState()
    data class OnError(val apiFilterResult: ApiFilterResultState) : GuardZoneState()
    data class OnGuardZonesFailedState(val message: String) : GuardZoneState()
    /**
     * Bundles the zone list with spanCount and both flags into one emission.
     */
    data class OnGuardZonesSuccessState(
        val guardZones: List<GuardZones>,
        val isGuard: Boolean,
        val isEnableButton: Boolean,
        val spanCount: Int
    ) : GuardZoneState()
    data class OnGuardZoneUpdateSuccessState(val message: String) : GuardZoneState()
    data class OnUpdateTouchGuardZoneState(val isEnableButton: Boolean, val isEnableGuardZone: Boolean) : GuardZoneState()
    data class OnMenuOptionState(val isChangeGuardZone: Boolean, val isDeleteAll: Boolean) : GuardZoneState()
}
