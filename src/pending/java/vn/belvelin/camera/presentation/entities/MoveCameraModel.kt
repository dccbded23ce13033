package vn.belvelin.camera.presentation.entities

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory

/**
 * currentCompanyId defaults to the current profile id, read from FUserFactory each time an
 * instance is built without it.
 */
data class MoveCameraModel(
    private val modeId: String = "",
    private val currentCompanyId: String = FUserFactory.getInstance().idProfile,
    private  val serial: String = "",
    private val placeId: String = "",
    val modes: List<ModeInfo> = emptyList(),
    var places: List<PlaceModel> = emptyList(),
    val cameras: List<PlaceModel> = emptyList(),
    val isMoveFromCameraSetting: Boolean = true
)
