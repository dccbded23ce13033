/*
 * Groups the view, presenter and callback interfaces: the presenter takes MemberInfoAction values
 * through dispatch, and the view receives MemberInfoState values through showState. Callback
 * declares outward events such as messages, dialogs, errors, a loaded profile and opened moments
 * or items.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import android.os.Parcelable
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable

class MemberInfoContract {
    interface View : CoreView {
        fun showState(state: MemberInfoState)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: MemberInfoAction)
    }

    interface Callback {
        fun onShowMessage(title: String, message: String)
        fun onShowDialog(title: String, message: String)
        fun onProfileLoaded(profile: FamiliarFaceParcelable.OnProfileInformation)
        fun onError(message: String)
        fun onOpenMoment(moment: InformationMomentParcelable)
        /**
         * Accepts any Parcelable, while onOpenMoment is limited to InformationMomentParcelable.
         */
        fun onItemOpened(parcelable: Parcelable)
    }
}
