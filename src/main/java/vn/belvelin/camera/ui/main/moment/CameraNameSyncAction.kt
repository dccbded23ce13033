/*
 * Copies each camera's current name from the presenter into the stored moments, matched by serial,
 * whenever this Rx Action runs.
 */
package vn.belvelin.camera.ui.main.moment

import io.reactivex.functions.Action
import vn.belvelin.camera.data.dbRoom.DbProvider

class CameraNameSyncAction(private val presenter: MomentPresenterImpl) :
    Action {
    override fun run() {
        for (cameraModel in presenter.cameras) {
            DbProvider.getInstance().momentDao().updateCameraName(
                cameraModel.serial,
                cameraModel.name
            )
        }
    }
}
