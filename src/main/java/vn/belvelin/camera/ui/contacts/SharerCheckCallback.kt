/*
 * Handles a place-sharer check. A returned record with a non-empty name leads to sharing
 * presenter.contacts.placeId with the contact's phone, and that share's result goes to a new
 * AddAdminCallback through filterApiResult. Without a named record, the view gets
 * OnSmePlaceManagementAddAdminDoesNotExistState with the phone, the current name and the placeId.
 * The user's full-permission flag picks the family or enterprise service. Errors become a snackbar
 * and other states a generic error.
 */
package vn.belvelin.camera.ui.contacts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils
import vn.belvelin.camera.data.model.server.sme.EPlaceCheckSharer
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult

class SharerCheckCallback(
    private val presenter: AllContactsPresenter,
    private val contactInfo: ContactInfo,
) : OnFilterCallBack<EPlaceCheckSharer> {

    override fun onFilterResult(apiFilterResult: ApiFilterResultState) {
        when (apiFilterResult) {
            is ApiFilterResultState.OnError -> {
                presenter.view.showState(
                    AllContactsState.OnShowSnackBarState(apiFilterResult.error.message)
                )
            }

            is ApiFilterResultState.OnSuccess -> {

                (apiFilterResult.resultApi
                    .dataOfFirst as EPlaceCheckSharer?)
                    .let {
                        // A null record and a null or empty name both fail isNotEmpty and take the
                        // run branch. Because also returns the record, the elvis is skipped once a
                        // share starts.
                        it?.takeIf {

                            StringUtils.isNotEmpty(it.name)

                        }?.also {
                            // The flag is read when the check returns, not when the button was
                            // pressed, so the share uses whatever permission holds at that moment.
                            val isFullPermission = FUserFactory.getInstance().isFullPermission

                            // The filter lambda passes each share result to filterApiResult with a
                            // new AddAdminCallback, which shows the outcome. The record's name is
                            // passed as profileId.
                            presenter.disposables.add(
                                (
                                        if (isFullPermission) {
                                            // Both services get the same arguments. Here it.name
                                            // ?: "" is always the non-empty name, because takeIf
                                            // already rejected empty ones.
                                            presenter.repository
                                                .family
                                                .sharePlace(
                                                    placeId = presenter.contacts.placeId,
                                                    sharedPhone = contactInfo.contactPhone,
                                                    countryCode = "84",
                                                    sharerName = it.name ?: ""
                                                )

                                        } else {
                                            presenter.repository
                                                .enterprise
                                                .sharePlace(
                                                    placeId = presenter.contacts.placeId,
                                                    sharedPhone = contactInfo.contactPhone,
                                                    countryCode = "84",
                                                    sharerName = it.name ?: ""
                                                )
                                        }
                                        )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .filter { result ->
                                        result.filterApiResult(
                                            AddAdminCallback(
                                                profileId = it.name ?: "",
                                                contactInfo = contactInfo,
                                                presenter = presenter
                                            )
                                        )
                                    }
                                    .subscribe()
                            )
                        } ?: run {

                            // contactName here is the name the contact arrived with, since this
                            // callback never renames the contact, unlike the camera flow.
                            presenter.view.showState(
                                AllContactsState.OnSmePlaceManagementAddAdminDoesNotExistState(
                                    mPhoneNumber = contactInfo.contactPhone,
                                    adminName = contactInfo.contactName,
                                    placeId = presenter.contacts.placeId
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
