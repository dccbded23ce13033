/*
 * Turns the outcome of a rotate-image update into view states. A success echoes the requested
 * value, an API error renders a failure, any other state goes to the view as a general error, and
 * loading is turned off in every case.
 */
package vn.belvelin.camera.ui.setting.rotateImage

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

internal class RotateImageUpdateCallback(
    private val presenter: RotateImagePresenter,
    private val enabled: Boolean
) : OnFilterCallBack<Any> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                presenter.view.renderState(RotateImageState.OnUpdateRotateSuccess(enabled))
            }
            is ApiFilterResultState.OnError -> {
                presenter.view.renderState(RotateImageState.OnUpdateRotateFailure)
            }
            else -> {
                presenter.view.renderState(RotateImageState.OnError(state))
            }
        }
        presenter.view.renderState(RotateImageState.OnLoading(false))
    }
}
