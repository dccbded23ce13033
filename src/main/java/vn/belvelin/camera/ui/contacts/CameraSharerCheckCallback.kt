/*
 * Handles the answer to a camera-sharer check. When the server returns a record with a non-empty
 * name, the contact is renamed to that name and the camera in presenter.contacts.serial is shared
 * with the phone through the enterprise service. Otherwise the view receives
 * OnSmeShareCameraCheckSuccessState with the phone and the current name. Errors become a snackbar
 * and other states a generic error.
 */
package vn.belvelin.camera.ui.contacts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils
import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraShareParam
import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraSharerCheck
import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerParam
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class CameraSharerCheckCallback(
    private val contactInfo: ContactInfo,
    private val presenter: AllContactsPresenter,
) : OnFilterCallBack<CameraSharerCheck> {

    override fun onFilterResult(apiFilterResult: ApiFilterResultState) {
        when (apiFilterResult) {
            is ApiFilterResultState.OnError -> {
                presenter.view.showState(
                    AllContactsState.OnShowSnackBarState(apiFilterResult.error.message)
                )
            }

            is ApiFilterResultState.OnSuccess -> {

                (apiFilterResult.resultApi
                    .dataOfFirst as CameraSharerCheck?)
                    .let {
                        // StringUtils.isNotEmpty is false for both null and "", so a missing
                        // record or an empty name both fall through to the run branch. Because
                        // also returns its receiver, the elvis does not fire once a share has
                        // started.
                        it?.takeIf {

                            StringUtils.isNotEmpty(it.name)

                        }?.also {
                            // The contact is changed before the request is built, so SharerParam
                            // below carries the server's name rather than the earlier contactName.
                            // The change stays on the shared ContactInfo.
                            contactInfo.contactName = it.name.orEmpty()
                            // The share result is passed to ContactsLoader(presenter, 1) as the
                            // filter, and the chain is tracked in the presenter's disposables.
                            presenter.disposables.add(
                                presenter.repository
                                    .enterprise
                                    .shareCameraParam(
                                        CameraShareParam(
                                            presenter.contacts.serial,
                                            arrayListOf(
                                                SharerParam(
                                                    contactInfo.contactPhone,
                                                    contactInfo.contactName,
                                                    "84"
                                                )
                                            )
                                        )
                                    )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .filter(
                                        ContactsLoader(presenter, 1)
                                    )
                                    .subscribe())
                        } ?: run {

                            // Reached with contactName unchanged, since the rename above happens
                            // only for a named record.
                            presenter.view.showState(
                                AllContactsState.OnSmeShareCameraCheckSuccessState(
                                    contactInfo.contactPhone,
                                    contactInfo.contactName
                                )
                            )
                        }
                    }
            }

            else -> {
                presenter.view.showState(
                    AllContactsState.OnError(apiFilterResult)
                )
            }
        }

    }
}
