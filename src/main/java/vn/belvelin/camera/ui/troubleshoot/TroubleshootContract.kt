/*
 * Pairs the troubleshoot presenter, which takes actions, with the view, which renders states, and
 * lists the callbacks a host can implement to receive results.
 */
package vn.belvelin.camera.ui.troubleshoot

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface TroubleshootContract {
    interface Presenter : IPresenterV3 {
        fun handleAction(action: TroubleshootAction)
    }

    interface View : CoreView {
        fun render(state: TroubleshootState)
    }

    interface CallBack {
        fun onApConnected()
        fun onWifiReady()
        fun onResetupDone()
        fun onHomeRequested()
    }
}
