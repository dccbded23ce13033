/*
 * Builds the callback that handles the do-not-disturb status response. It reports only loading and
 * errors: a successful result renders nothing further through this callback.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturb

import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbInfoDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

internal fun NotificationDisturbStatusCallback(presenter: DisturbPresenter): OnFilterCallBack<DoNotDisturbInfoDto> {
    return object : OnFilterCallBack<DoNotDisturbInfoDto> {
        override fun onFilterResult(state: ApiFilterResultState) {
            // Runs first on every outcome, so the loading state set by OnExtra always ends.
            presenter.view.renderState(DisturbContract.State.OnLoading(false))
            // Any state other than OnSuccess is passed to the view unchanged inside OnError.
            if (state !is ApiFilterResultState.OnSuccess) {
                presenter.view.renderState(DisturbContract.State.OnError(state))
            }
        }
    }
}

/**
 * The name the shared result filters build this callback under.
 */
internal fun NotificationDisturbStatusFilterCallBack(presenter: DisturbPresenter) = NotificationDisturbStatusCallback(presenter)
