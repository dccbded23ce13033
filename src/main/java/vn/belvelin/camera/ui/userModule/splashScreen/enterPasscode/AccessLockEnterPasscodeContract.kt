/*
 * Defines the contract between the passcode sheet and its presenter. The view renders State
 * values, and the presenter takes Action values and exposes a DisposableProvider. Both actions
 * carry the sheet's arguments bundle, so the presenter can tell which lock step is running. The
 * states report errors, change the title, finish a flow with a result extra, or move the flow on
 * with the pin entered so far.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode

import android.os.Bundle
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.resultExtra.AccessLockChangePinResultExtra
import vn.belvelin.camera.presentation.entities.resultExtra.AccessLockTurnOffResultExtra
import vn.belvelin.camera.presentation.entities.resultExtra.AccessLockTurnOnResultExtra

interface AccessLockEnterPasscodeContract {
    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3 {
        val disposableProvider: DisposableProvider

        fun handleAction(action: Action)
    }

    sealed class State {
        /**
         * The view ignores the loading flag.
         */
        data class OnLoading(val loading: Boolean = false) : State()

        /**
         * A missing error value shows nothing.
         */
        data class OnError(val apiFilterResultState: ApiFilterResultState? = null) : State()

        /**
         * The view compares count with 5. A count below 5 keeps the sheet open, and 5 or more ends
         * the unlock attempt.
         */
        data class OnPasscodeInCorrect(val count: Int) : State()

        object OnPasscodeWrong : State()

        object OnPasscodeNotMatch : State()

        object OnGoToHome : State()

        data class OnUpdateView(val titleId: Int) : State()

        data class OnEnterPasscodeSuccess(val result: AccessLockTurnOnResultExtra) :
            State()

        /**
         * newPin holds the first entry, which the next sheet takes as its argument.
         */
        data class OnNavigationReenterPasscode(val newPin: String) : State()

        object OnNavigationEnterNewPasscode : State()

        data class OnNavigationReenterNewPasscode(val newPin: String) : State()

        /**
         * Both result states use a default extra, so the presenter can build them without passing
         * one.
         */
        data class OnChangePasscodeSuccess(
            val result: AccessLockChangePinResultExtra = AccessLockChangePinResultExtra.OnChangePinResult
        ) : State()

        data class OnTurnOffSettingSuccessfully(val result: AccessLockTurnOffResultExtra = AccessLockTurnOffResultExtra.OnTurnOffResult) :
            State()


    }

    sealed class Action {
        /**
         * args is null when the sheet was created without arguments.
         */
        data class OnUpdateViewAction(val args: Bundle?) : Action()

        /**
         * passcode holds the full text at the moment its length reached the input's max length.
         */
        data class OnCheckPasscode(val args: Bundle?, val passcode: String) : Action()

    }

    /**
     * Callback has no members. The fragment keeps a host that implements it, but the shown code
     * never calls it.
     */
    interface Callback {

    }

}
