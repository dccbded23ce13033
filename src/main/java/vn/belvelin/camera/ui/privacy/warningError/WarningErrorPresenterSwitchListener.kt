/*
 * Listens to the profile switch the button starts: every loading change, whether starting or
 * stopping, renders the switch-to-family state.
 */
package vn.belvelin.camera.ui.privacy.warningError

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.switchProfilePlace.SwitchProfileListener

class WarningErrorPresenterSwitchListener(
    private val presenter: WarningErrorPresenter,
): SwitchProfileListener {
    override fun onLoadingChanged(isLoading: Boolean) {
        presenter.view.render(WarningErrorState.OnSwitchToFamilyModeState)
    }

    override fun onResult(apiFilterResult: ApiFilterResultState) {

    }
}
