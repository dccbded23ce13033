/*
 * Turns a filtered API result into updates for the unlock screen: whatever state arrives, it first
 * switches loading off and then renders a successful logout through the presenter's view.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.unlock

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class SignOutCallback(val presenter: UnlockAppPresenter) : OnFilterCallBack<Any> {
    override fun onFilterResult(state: ApiFilterResultState) {
        presenter.view.render(UnlockAppContract.State.OnLoading(false))
        presenter.view.render(UnlockAppContract.State.OnLogoutSuccess)
    }

}

/**
 * The name the shared result filters build this callback under.
 */
typealias SignOutFilterCallBack = SignOutCallback
