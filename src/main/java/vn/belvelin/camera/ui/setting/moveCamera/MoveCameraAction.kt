/*
 * Declares the actions the move-camera screen can emit: loading modes, places and licensed
 * cameras, checking a move to a mode or place, navigating, and handing transfer data to the
 * activity or fragment.
 */
package vn.belvelin.camera.ui.setting.moveCamera

import vn.belvelin.camera.presentation.entities.ModeInfo
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraTf

/**
 * The base is abstract rather than sealed, so a when over it is not exhaustive and needs an else
 * branch.
 */
abstract class MoveCameraAction {
    object GetListMode : MoveCameraAction()

    object GetCamerasWithLicense : MoveCameraAction()

    /**
     * GetPlacesWithLicense and GetListPlaceMoveCamera are plain classes, so two instances never
     * compare equal, unlike the object and data class actions.
     */
    class GetPlacesWithLicense :
        MoveCameraAction()

    data class CheckMoveCameraToMode(val userProfile: ModeInfo) : MoveCameraAction()

    data class CheckMoveCameraToPlace(val placeId: String) : MoveCameraAction()

    class GetListPlaceMoveCamera : MoveCameraAction()

    data class OnBackWhenMoveCameraSuccess(val msg: String) : MoveCameraAction()

    data class OnSentDataActivityAction(val mtf: MoveCameraTf?) : MoveCameraAction()
    data class OnSentDataFragmentAction(val mtf: MoveCameraInFragmentTf?) : MoveCameraAction()


    data class OnGetPlaceListMoveCamera(val modeId: String) : MoveCameraAction()

    data class OnSettingMoveCameraByPlaceMultipleMode(val modeCameraTF: MoveCameraInFragmentTf.OnSettingToPlaceMultipleMode) :
        MoveCameraAction()

    data class OnNavigationMoveCameraByPlace(
        val places: List<*>,
        val modeId: String,
        val serial: String
    ) : MoveCameraAction()

    data class OnExpiredLicenseMoveCameraByPlaceMultipleMode(val modeCameraTF: MoveCameraInFragmentTf.OnExpiredLicenseToPlaceMultipleMode) :
        MoveCameraAction()
}
