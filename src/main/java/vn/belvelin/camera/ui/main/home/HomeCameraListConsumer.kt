package vn.belvelin.camera.ui.main.home

import io.reactivex.functions.Consumer
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.data.remote.entities.dto.camera.toLiveInfoList
import vn.belvelin.camera.domain.entities.home.CameraInformation
import vn.belvelin.camera.presentation.entities.app.AppEmpty

/**
 * t is the camera list loadCameraList made from data (saved locally, as the home items); t feeds
 * the camera and empty states, data feeds the grid navigation.
 */
class HomeCameraListConsumer(
    private val data: List<CameraDto>,
    private val presenter: HomePresenter,
    private val isNavigation: Boolean
) : Consumer<List<CameraInformation>> {
    override fun accept(t: List<CameraInformation>) {
        with(presenter.view) {
            // An empty camera list shows one AppEmpty item; otherwise the empty state is cleared.
            val error = if (t.isEmpty()) listOf(AppEmpty()) else listOf()
            renderState(HomeContract.State.OnUpdateEmpty(error))
            if (isNavigation) {
                renderState(HomeContract.State.OnNavigationGridViewActivity(data.toLiveInfoList()))
            }
            renderState(HomeContract.State.OnUpdateCameras(t))
            // Loading is turned off last, after the cameras are shown.
            renderState(HomeContract.State.OnLoading(false))
        }
    }
}
