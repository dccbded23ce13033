/*
 * Ties the reconfigure screen together. The presenter fills the view through showUi, and the host
 * activity receives the chosen option through CallBack.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface WifiReconfigContract {
    interface View : CoreView {
        fun showUi(opts: WifiReconfigState.OnShowUI)
    }

    interface Presenter : IPresenterV3 {
        fun prepareData(data: WifiReconfigAction.OnPrepareData)
    }

    interface CallBack {
        fun onSetupSelected()
        fun onConfigSelected()
    }
}
