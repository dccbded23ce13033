/*
 * Ties the two sealed types together: the presenter takes GuardZonesAction through dispatch, and
 * the view takes GuardZoneState through showState.
 */
package vn.belvelin.camera.ui.setting.guardZones

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface GuardZonesContract {
    interface View : CoreView{
        fun showState(state: GuardZoneState)
    }
    interface Presenter : IPresenterV3{
        fun dispatch(action: GuardZonesAction)
        /**
         * Answers directly with a Boolean, unlike dispatch, which returns nothing.
         */
        fun hasActiveZones(activeZones: ArrayList<Int>): Boolean
    }

    interface Callback {
        fun onRetry()
        fun onMessage(value:String)
        fun onResult(value:Boolean)
        fun onClose()
    }
}
