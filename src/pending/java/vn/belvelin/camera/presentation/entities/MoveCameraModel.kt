package vn.belvelin.camera.presentation.entities

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory

/**
 * currentCompanyId defaults to the current profile id, read from FUserFactory each time an
 * instance is built without it.
 */
data class MoveCameraModel(
    val modeId: String = "",
    val currentCompanyId: String = FUserFactory.getInstance().idProfile,
    val serial: String = "",
    val placeId: String = "",
    val modes: List<ModeInfo> = emptyList(),
    var places: List<PlaceInfo> = emptyList(),
    val cameras: List<CameraInfo> = emptyList(),
    val isMoveFromCameraSetting: Boolean = true
)
