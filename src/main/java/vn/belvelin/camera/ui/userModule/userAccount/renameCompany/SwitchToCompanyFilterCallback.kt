/*
 * Applies the filtered result of the switch-to-company request. On success it stores the returned
 * license, routes API calls away from the primary endpoint and activates the profile for the
 * returned permission. On an error result it shows the message and, when no profile id is active,
 * deletes all stored profiles in the background. Any other result is rendered as a generic error,
 * and every branch ends with loading false.
 */
package vn.belvelin.camera.ui.userModule.userAccount.renameCompany

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.model.server.userProfile.LicenseDto
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyContract.State
import vn.belvelin.camera.utils.SharedPref

class SwitchToCompanyFilterCallback(private val presenter: RenameCompanyPresenter) :
    OnFilterCallBack<LicenseDto> {
    override fun onFilterResult(filterResult: ApiFilterResultState) {
        if (filterResult is ApiFilterResultState.OnSuccess) {
            // If dataOfFirst is not a LicenseDto or is null, the safe call makes license null.
            val license = (filterResult.resultApi.dataOfFirst as LicenseDto?)?.license
            SharedPref.getInstance().putString(RenameCompanyPresenter.LICENSE, license)
            RestApiFactory.getInstance().usePrimary = false
            // A missing DTO or permission activates permission 0.
            FUserFactory.getInstance()
                .activeProfile((filterResult.resultApi.dataOfFirst as LicenseDto?)?.permission ?: 0)
        } else if (filterResult is ApiFilterResultState.OnError) {
            presenter.view.renderState(
                State.OnRenameFailure(
                    filterResult.error.message
                )
            )
            val idProfile = FUserFactory.getInstance().idProfile
            // Stored profiles are deleted only when the in-memory active profile id is empty.
            if (idProfile.isEmpty()) {
                val disposables = Completable.complete()
                    .doOnComplete {
                        DbProvider.getInstance().profileDao.deleteAllProfiles()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                presenter.disposables.add(disposables)
            }
        } else {
            presenter.view.renderState(State.OnError(filterResult))
        }
        // This runs after every branch, so the fragment's goBack follows each result.
        presenter.view.renderState(State.OnLoading(false))
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias SwitchToCompanyFilterCallBack = SwitchToCompanyFilterCallback
