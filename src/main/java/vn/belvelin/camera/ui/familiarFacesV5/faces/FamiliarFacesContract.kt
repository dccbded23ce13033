/*
 * Defines the contract of the familiar-faces screen. The view only renders FamiliarFacesState
 * values, the presenter only receives FamiliarFacesAction values, and Callback reports closing and
 * member taps outward.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

class FamiliarFacesContract {
    interface Callback {
        fun onClose()

        fun onMemberClick(member: FamiliarFaceParcelable.OnMemberInfo)
    }

    interface View : CoreView {
        fun render(state: FamiliarFacesState)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: FamiliarFacesAction)
    }
}
