/*
 * Maps a family camera-share result to one of two view states: a snackbar with the error message,
 * or OnFmlShareCameraSuccessState with the server status message. It starts no further request.
 */
package vn.belvelin.camera.ui.contacts

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class ShareCameraFmlCallback(
    private val presenter: AllContactsPresenter,
) : OnFilterCallBack<Any> {

    /**
     * Unlike the other callbacks here, states other than OnError and OnSuccess leave the view
     * unchanged.
     */
    override fun onFilterResult(apiFilterResult: ApiFilterResultState) {
        when (apiFilterResult) {
            is ApiFilterResultState.OnError -> {
                presenter.view.showState(
                    AllContactsState.OnShowSnackBarState(apiFilterResult.error.message)
                )
            }

            is ApiFilterResultState.OnSuccess -> {
                presenter.view.showState(
                    AllContactsState.OnFmlShareCameraSuccessState(
                        msg = apiFilterResult.resultApi.status.msg
                    )
                )
            }

            else -> Unit
        }
    }
}
