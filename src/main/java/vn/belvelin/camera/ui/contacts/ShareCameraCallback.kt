/*
 * Turns a camera-share result into view states. An error message becomes a snackbar. Success runs
 * ContactAction and shows OnSmeShareCameraSuccessState. Any other state becomes a generic error.
 */
package vn.belvelin.camera.ui.contacts

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class ShareCameraCallback(
    private val presenter: AllContactsPresenter,
) : OnFilterCallBack<Any> {

    override fun onFilterResult(apiFilterResult: ApiFilterResultState) {
        when (apiFilterResult) {
            is ApiFilterResultState.OnError -> {
                presenter.view.showState(
                    AllContactsState.OnShowSnackBarState(apiFilterResult.error.message)
                )
            }

            is ApiFilterResultState.OnSuccess -> {
                // complete() terminates immediately, so doFinally runs ContactAction with the
                // status message on the io scheduler. The success state with the same message is
                // posted on the main thread, and the chain is kept in presenter.disposables so
                // that destroy can cancel it.
                presenter.disposables.add(
                    Completable.complete()
                        .doFinally(
                            ContactAction(
                                apiFilterResult.resultApi.status.msg,
                                0
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            presenter.view.showState(
                                AllContactsState.OnSmeShareCameraSuccessState(
                                    apiFilterResult.resultApi.status.msg
                                )
                            )
                        }
                )
            }

            else -> {
                presenter.view.showState(
                    AllContactsState.OnError(apiFilterResult)
                )
            }
        }
    }
}
