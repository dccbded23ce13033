/*
 * Reports one camera's online status to the view, tagged with the sysDevId given at construction
 * so the reply can be matched to its device. A failed call shows the error instead, and loading is
 * hidden either way.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto
import vn.belvelin.camera.data.remote.entities.dto.camera.isStatusOnline
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class CameraStatusCallback(
    private val presenter: MomentPresenterImpl,
    private val sysDevId: Int
) : OnFilterCallBack<CameraStatusDto> {

    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                presenter.view.showState(MomentState.OnSysDevStateCompleted(sysDevId = sysDevId, ok = state.isStatusOnline()))
            }
            else -> presenter.view.showState(MomentState.OnError(status = state))
        }
        presenter.view.showState(MomentState.OnLoading(status = false))
    }
}
