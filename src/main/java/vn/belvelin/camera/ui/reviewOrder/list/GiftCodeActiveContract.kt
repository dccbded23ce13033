/*
 * MVP contract. The View only receives whole states through renderState, and the Presenter only
 * receives GiftCodeActiveAction values through dispatchAction, so all traffic between them goes
 * through those two methods.
 */
package vn.belvelin.camera.ui.reviewOrder.list

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface GiftCodeActiveContract {
    interface View : CoreView {
        fun renderState(state: GiftCodeActiveState)
    }

    interface Presenter : IPresenterV3 {
        fun dispatchAction(action: GiftCodeActiveAction)
    }

    /**
     * Implemented by the host activity, which opens the screens the list and its sheets lead to.
     */
    interface CallBack {
        fun onRefresh()
        fun onDismiss()
        /**
         * Unlike the OnOpenLiveStreamActivity action, which carries nothing, this needs the camera
         * serial.
         */
        fun onOpenLiveStreamActivity(serial: String)
        fun navigationAddNewCameraActivity()
        fun navigationPrivacyActivity()
        fun onSwitchModeProfile()
        fun onOpenTermPolicy()
    }
}
