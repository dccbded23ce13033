/*
 * Handles the outcome of the company license request for the user-access screen. On success it
 * reads the license from the first result item, using an empty string if the item or its license
 * is null, and passes it to the presenter to load the user list, leaving the loading indicator on.
 * Any other outcome hides loading and reports the error.
 */
package vn.belvelin.camera.ui.uac.uac.main

import vn.belvelin.camera.data.model.server.userProfile.LicenseDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class CompanyGetLicenseCallBack(private val presenter: UacPresenter) :
    OnFilterCallBack<LicenseDto> {
    override fun onFilterResult(
        filterResult: ApiFilterResultState
    ) {
        if (filterResult is ApiFilterResultState.OnSuccess) {
            val result = filterResult.resultApi.dataOfFirst as LicenseDto?
            val license = result?.license.orEmpty()
            presenter.userAccessList(license)
        } else if (filterResult is ApiFilterResultState.OnError) {
            presenter.view.showState(UacContract.State.OnLoading(false))
            presenter.view.showState(
                UacContract.State.OnMessageError(filterResult.error.message)
            )
        } else {
            presenter.view.showState(UacContract.State.OnLoading(false))
            presenter.view.showState(UacContract.State.OnError(filterResult))
        }
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias CompanyGetLicenseFilterCallBack = CompanyGetLicenseCallBack
