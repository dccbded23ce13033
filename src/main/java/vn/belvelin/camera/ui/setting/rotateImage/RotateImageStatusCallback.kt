/*
 * Turns the outcome of a rotate-status request into view states. A success renders the enable flag
 * taken from the first data item, any other state renders an error, and loading is turned off in
 * every case.
 */
package vn.belvelin.camera.ui.setting.rotateImage

import vn.belvelin.camera.data.remote.entities.dto.RotateImageDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.RotateImageInfo

internal class RotateImageStatusCallback(private val presenter: RotateImagePresenter) : OnFilterCallBack<RotateImageDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                // If the result, its first item, the status or the enable flag is missing, the
                // value shown is false.
                presenter.view.renderState(RotateImageState.OnGetStatusSuccess(RotateImageInfo(
                    (state.resultApi?.dataOfFirst as RotateImageDto?)?.rotateImageStatus?.enable ?: false
                )))
            }
            else -> {
                presenter.view.renderState(RotateImageState.OnError(state))
            }
        }
        presenter.view.renderState(RotateImageState.OnLoading(false))
    }
}
