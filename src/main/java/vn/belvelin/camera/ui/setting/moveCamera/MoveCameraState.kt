/*
 * Defines a closed set of values describing outcomes of move-camera work, each variant carrying
 * only the payload that outcome needs. Because the class is sealed, a when expression over it can
 * be exhaustive, so adding a variant forces every such when to handle it. Data-class variants
 * compare by their fields, while the two object variants are single shared instances with no
 * payload.
 */
package vn.belvelin.camera.ui.setting.moveCamera

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.MoveCameraToPlaceModel
import vn.belvelin.camera.presentation.entities.resultExtra.HomeResultExtra
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf

sealed class MoveCameraState {
    /**
     * Each variant that wraps a MoveCameraInFragmentTf subtype accepts only that exact subtype, so
     * passing a mismatched transfer object fails to compile.
     */
    data class OnExpiredLicenseMoveCameraByPlaceMultipleMode(
        val modeCameraTF: MoveCameraInFragmentTf.OnExpiredLicenseToPlaceMultipleMode
    ) : MoveCameraState()

    data class OnSettingMoveCameraByPlaceMultipleMode(
        val modeCameraTF: MoveCameraInFragmentTf.OnSettingToPlaceMultipleMode
    ) : MoveCameraState()

    data class OnBackToLicenseExpired(val msg: String) : MoveCameraState()
    data class OnBackToHomeActivity(val homeTf: HomeResultExtra.OnShowMessage) : MoveCameraState()
    data class OnSetViewPlaceFragment(val moveCameraToPlaceModel: MoveCameraToPlaceModel) : MoveCameraState()
    data class OnStartScreenActivityPlaceLicenseExpired(
        val modeCameraTF: MoveCameraInFragmentTf.OnExpiredLicenseToPlace
    ) : MoveCameraState()

    data class OnStartScreenActivityPlaceSingleMode(
        val modeCameraTF: MoveCameraInFragmentTf.OnSettingToPlaceSingleMode
    ) : MoveCameraState()

    data class OnStartScreenActivityMode(
        val modeCameraTF: MoveCameraInFragmentTf.OnSettingToProfiles
    ) : MoveCameraState()

    data class OnMoveCameraFailure(val msg: String) : MoveCameraState()
    data class OnMoveCameraSuccess(val msg: String) : MoveCameraState()
    /**
     * Carries the places list together with a serial string, so both arrive in one value.
     */
    data class OnNotModeChange(val places: List<Any>, val serial: String) : MoveCameraState()
    object OnModeChange : MoveCameraState()
    data class OnListCameraSuccess(val cameras: List<Any>) : MoveCameraState()
    data class OnListPlaceSuccess(val places: List<Any>) : MoveCameraState()
    /**
     * The currentCompanyId string travels with the modes list in the same value.
     */
    data class OnModesSuccess(val modes: List<Any>, val currentCompanyId: String) : MoveCameraState()
    data class OnError(val apiFilterResult: ApiFilterResultState) : MoveCameraState()
    /**
     * One variant covers both cases, told apart by isShow being true or false.
     */
    data class OnLoading(val isShow: Boolean) : MoveCameraState()
    object OnStopApplyBasicPackage : MoveCameraState()
}
