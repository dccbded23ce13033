/*
 * Maps the outcome of a move request onto MoveCameraState values. After loading is switched off, a
 * success is split on its status code. Anything that is not OnSuccess becomes OnError with the raw
 * state.
 */
package vn.belvelin.camera.ui.setting.moveCamera

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * Reports a move result. Any success response is a success except status code 1448, which is shown
 * as a failure with the server message.
 */
class ApiFilterMoveCamera(private val presenter: MoveCameraPresenterImpl) :
    OnFilterCallBack<Any> {
    override fun onFilterResult(resultState: ApiFilterResultState) {
        // Loading is cleared first so the spinner stops on every outcome.
        presenter.view.renderState(MoveCameraState.OnLoading(false))

        if (resultState is ApiFilterResultState.OnSuccess) {
            val response = resultState.resultApi
            val responseCode = response.status.code
            val responseMessage = response.status.msg
            // Example: code 1448 renders OnMoveCameraFailure with msg, while code 0 or any other
            // code renders OnMoveCameraSuccess with the same msg.
            if (responseCode == 1448) {
                presenter.view.renderState(
                    MoveCameraState.OnMoveCameraFailure(
                        responseMessage
                    )
                )
            } else {
                presenter.view.renderState(MoveCameraState.OnMoveCameraSuccess(responseMessage))
            }
        } else {
            presenter.view.renderState(MoveCameraState.OnError(resultState))
        }

    }
}
