/*
 * Handles the result of sharing a place with a contact. An error shows a snackbar. Success runs
 * StatusSaveAction and then shows the add-admin success state. Any other state is shown as a
 * generic error. Every view update goes through the presenter's view, and the one chain this
 * starts is added to the presenter's disposables so that destroy can cancel it.
 */
package vn.belvelin.camera.ui.contacts

import app.callbacks2.StatusSaveAction
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class AddAdminCallback(
    private val profileId: String,
    private val contactInfo: ContactInfo,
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
                // Completable.complete() ends at once, so doFinally runs StatusSaveAction on the
                // io scheduler as the chain terminates, with the phone, profileId and status
                // message. The success state carrying the same server status message is posted on
                // the main thread.
                presenter.disposables.add(
                    Completable.complete()
                        .doFinally(
                            StatusSaveAction(
                                contactInfo.contactPhone,
                                profileId,
                                apiFilterResult.resultApi.status.msg,
                                presenter
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            presenter.view.showState(
                                AllContactsState.OnSmePlaceManagementAddAdminSuccessState(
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
