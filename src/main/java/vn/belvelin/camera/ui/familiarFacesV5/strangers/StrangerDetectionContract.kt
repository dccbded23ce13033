/*
 * Groups the view, presenter and callback interfaces of the stranger screen: the view receives
 * whole states through renderState, the presenter takes actions via dispatch, and Callback reports
 * selections, loaded strangers and completion.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import java.util.ArrayList

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

class StrangerDetectionContract {
    interface View : CoreView {
        fun renderState(state: StrangerDetectionState)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: StrangerDetectionAction)
    }

    interface Callback {
        fun onProfileSelected(parcelable: FamiliarFaceParcelable)

        fun onStrangersLoaded(strangers: List<String>)
        fun onCompleted()
    }
}
