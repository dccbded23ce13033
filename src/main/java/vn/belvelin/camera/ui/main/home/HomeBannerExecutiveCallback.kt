/*
 * Handles the result of a banner action request for HomePresenter. A success runs
 * HomeBannerTask(0) once on the IO scheduler only when enabled is true; any other result is
 * rendered as an error on the presenter's view.
 */
package vn.belvelin.camera.ui.main.home

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * enabled comes from the banner action's skip flag; when it is false a successful response does
 * nothing more.
 */
class HomeBannerExecutiveCallback(
    private val presenter: HomePresenter,
    private val enabled: Boolean,
) : OnFilterCallBack<Any?> {
    override fun onFilterResult(resultState: ApiFilterResultState) {
        if (resultState is ApiFilterResultState.OnSuccess) {
            if (enabled) {
                // The subscription joins the presenter's disposables so it is disposed with the
                // presenter; Completable.complete() only serves to trigger the task once off the
                // main thread.
                presenter.disposables.add(
                    Completable.complete()
                        .doOnComplete(HomeBannerTask(0))
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                )
            }
        } else {
            with(presenter.view) {
                renderState(HomeContract.State.OnError(resultState))
            }
        }
    }
}
