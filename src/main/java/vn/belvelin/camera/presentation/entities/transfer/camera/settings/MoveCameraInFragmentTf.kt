/*
 * Sealed, Parcelable set of data-only payloads, one per kind of camera move, that can be written
 * into a Bundle or Intent and read back on the other side. Being sealed, a when over it can be
 * exhaustive.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.presentation.entities.CameraInfo
import vn.belvelin.camera.presentation.entities.ModeInfo
import vn.belvelin.camera.presentation.entities.PlaceInfo

sealed class MoveCameraInFragmentTf : Parcelable {
    @Parcelize
    data class OnSettingToProfiles(
        val modes: List<ModeInfo>,
        val serial: String
    ) : MoveCameraInFragmentTf()

    @Parcelize
    data class OnSettingToPlaceSingleMode(val serial: String, val modeId: String) :
        MoveCameraInFragmentTf()

    /**
     * The PlaceInfo list is written element by element, so PlaceInfo must be a type Parcelize can
     * write.
     */
    @Parcelize
    data class OnSettingToPlaceMultipleMode(
        val serial: String,
        val places: List<PlaceInfo>,
        val modeId: String
    ) :
        MoveCameraInFragmentTf()

    /**
     * Each expired-license variant adds currentCompanyId to its payload.
     */
    @Parcelize
    data class OnExpiredLicenseToProfiles(
        val modes: List<ModeInfo>,
        val serial: String,
        val currentCompanyId: String
    ) : MoveCameraInFragmentTf()

    @Parcelize
    data class OnExpiredLicenseToPlaceMultipleMode(
        val serial: String,
        val places: List<PlaceInfo>,
        val modeId: String,
        val currentCompanyId: String
    ) :
        MoveCameraInFragmentTf()

    /**
     * Unlike the other variants, this one carries no serial or modeId.
     */
    @Parcelize
    data class OnExpiredLicenseToPlace(
        val places: List<PlaceInfo>,
        val currentCompanyId: String
    ) :
        MoveCameraInFragmentTf()

    @Parcelize
    data class OnExpiredLicenseToCamera(
        val placeId: String,
        val cameras: List<CameraInfo>,
        val currentCompanyId: String
    ) : MoveCameraInFragmentTf()
}
