/*
 * Handles the reply to the place lookup and decides whether moment loading can continue. On
 * success it rebuilds the presenter's shared camera list from the response. With no cameras it
 * marks the model empty and shows it. Otherwise it requests the first moment page and runs a
 * camera-name sync off the main thread. On failure it shows the error and then re-shows the
 * current model, so the list is still rendered.
 */
package vn.belvelin.camera.ui.main.moment

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.remote.entities.dto.moments.PlaceMomentDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.Camera
import vn.belvelin.camera.presentation.entities.MomentModel

class CameraInPlaceCallback(private val presenter: MomentPresenterImpl) : OnFilterCallBack<PlaceMomentDto> {

    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> onGetPlaceSuccess(state)
            else -> {
                // The error is shown first; the following OnShowMoments carries the unchanged
                // model so the view redraws what it already had.
                val event = MomentState.OnError(status = state)
                presenter.view.showState(event)
                val model = presenter.momentModel
                presenter.view.showState(MomentState.OnShowMoments(model = model, filter = presenter.filter))
            }
        }
    }

    private fun onGetPlaceSuccess(state: ApiFilterResultState.OnSuccess) {
        // A missing or non-PlaceMomentDto result gives an empty list. Null entries are kept as
        // cameras whose serial and name are "".
        presenter.cameras = (state.resultApi.result as? PlaceMomentDto)?.camera?.map { dto -> Camera(serial = dto?.serial ?: "", name = dto?.name ?: "") } ?: emptyList()
        when {
            presenter.cameras.isEmpty() -> {
                presenter.momentModel.applyState(MomentModel.State.GetDataEmpty)
                val model = presenter.momentModel
                presenter.view.showState(MomentState.OnShowMoments(model = model, filter = presenter.filter))
            }

            else -> {
                // This must follow the assignment above, because requestMomentPage reads its
                // serials from presenter.cameras.
                presenter.requestMomentPage()
                // An already-completed Completable runs CameraNameSyncAction once on the IO
                // scheduler. Its disposable joins the presenter's set, so destroy cancels it.
                val disposable = Completable.complete()
                        .doOnComplete(CameraNameSyncAction(presenter))
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                presenter.disposables.add(disposable)
            }
        }
    }
}
