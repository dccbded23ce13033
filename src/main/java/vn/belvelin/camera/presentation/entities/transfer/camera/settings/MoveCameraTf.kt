/*
 * Groups three Parcelable cases under one sealed type, so a when over MoveCameraTf must cover each
 * case, and each case's constructor fields are written to and read back from a Parcel.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.presentation.entities.ModeInfo
import vn.belvelin.camera.presentation.entities.PlaceInfo

@Parcelize
sealed class MoveCameraTf : Parcelable {
    @Parcelize
    data class OnSettingMoveCameraSingleMode(
        val serial: String,
        val modeId: String
    ) : MoveCameraTf()

    /**
     * The modes list is written element by element, so ModeInfo must be a type Parcelize can
     * write.
     */
    @Parcelize
    data class OnSettingMoveCameraMultipleMode(
        val serial: String,
        val modes: List<ModeInfo>
    ) : MoveCameraTf()

    @Parcelize
    data class OnExpiredLicenseMoveCamera(
        val places: List<PlaceInfo>,
        val currentCompanyId: String
    ) : MoveCameraTf()
}
