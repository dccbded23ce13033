/*
 * Defines the QR scan screen's contract: the presenter receives Actions, here back navigation with
 * an optional Bundle, and the view renders States: loading, or back navigation split into FML and
 * SME variants that carry a refresh flag.
 */
package vn.belvelin.camera.ui.addCamera.qr

import android.os.Bundle
import vn.belvelin.camera.presentation.core.CoreView

interface QRScanContract {

    sealed class State {
        data class OnLoading(val isShow: Boolean = false): State()
        data class OnNavigationBackPressedFML(val isRefresh: Boolean): State()
        data class OnNavigationBackPressedSME(val isRefresh: Boolean): State()
    }
    sealed class Action {
        data class OnNavigationBackPressed(val args: Bundle?): Action()
    }
    interface View: CoreView {
        fun render(state: State)
    }

    interface Presenter {
        fun onNavigationBackPressed(action: Action.OnNavigationBackPressed)
    }
}
