/*
 * Move-camera-to-place steps, each with mutable primary and secondary indices.
 */
package vn.belvelin.camera.presentation.entities

sealed class MoveCameraToPlaceModel {
    data class SelectCameraMoveCamera(val currentCompanyId: String) : MoveCameraToPlaceModel()

    class Nothing : MoveCameraToPlaceModel() {
        companion object {
            const val defaultValue : Int= 0
        }
    }

    object ConfirmMoveCamera : MoveCameraToPlaceModel()

    /**
     * ConfirmMoveCamera is a single object, so its indices are shared by every use.
     */
    var primaryIndex: Int = 0
    var secondaryIndex: Int = 0

}
