/*
 * Defines the profile information screen's contract. View renders State values, Presenter takes
 * Action values through dispatch, and Callback passes an OnProfileInformationResultExtra when the
 * screen navigates forward or back.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation

import android.os.Parcelable
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

class ProfileInformationContract {
    interface View : CoreView {
        fun render(state: State)
    }

    /**
     * Each subclass is a single update for View.render: input validity, loaded profile data, a
     * navigation result, or back-press handling.
     */
    abstract class State {
        data class OnUpdateValidate(val valid: Boolean) : State()
        data class OnUpdateDataProfile(val profile: FamiliarFaceParcelable.OnProfileInformation) : State()
        data class OnNavigationHandleProfile(val profileResult: FamiliarFaceResultExtra.OnProfileInformationResultExtra) : State()
        data class OnUpdateBackPressed(val hasPassedStrangerInfo: Boolean) : State()
    }

    abstract class Action {
        data class OnExtra(val parcelable: Parcelable?) : Action()
        /**
         * Inputs are passed as an untyped list; JvmSuppressWildcards makes the Java signature read
         * as List<Object> rather than a wildcard type.
         */
        data class OnValidInput(val ips: List<@JvmSuppressWildcards Any>) : Action()
        data class OnClickButtonSave(val profile: List<@JvmSuppressWildcards Any>) : Action()
        object OnBackPressedHandler : Action()
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }

    interface Callback {
        fun onNavigateNext(result: FamiliarFaceResultExtra.OnProfileInformationResultExtra)
        fun onNavigateBack(result: FamiliarFaceResultExtra.OnProfileInformationResultExtra)
    }
}
