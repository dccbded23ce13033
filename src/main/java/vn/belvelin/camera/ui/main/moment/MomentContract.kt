/*
 * Ties the moment screen together. The view receives whole MomentState snapshots through
 * showState, and the presenter takes all input through dispatch. Callback lets the host react to
 * downloaded files and to loaded moment information.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable

interface MomentContract {

    interface View : CoreView {
        fun showState(state: MomentState)
    }

    interface Presenter : IPresenterV3 {
        /**
         * This is the single entry point, so each screen event is expressed as a MomentAction
         * rather than as a separate presenter method.
         */
        fun dispatch(action: MomentAction)
    }

    interface Callback {
        /**
         * Hands a downloaded moment file to the host: onSerialError shares it, onSerialSuccess
         * opens it.
         */
        fun onSerialError(path: String, title: String?)
        fun onSerialSuccess(path: String, title: String?)
        fun onInformationLoaded(information: InformationMomentParcelable)
    }
}
