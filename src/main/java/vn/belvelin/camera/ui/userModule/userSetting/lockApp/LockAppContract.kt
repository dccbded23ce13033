/*
 * Defines the contract for the lock-app setting screen. The view passes user events to the
 * presenter as Action values through dispatch. The presenter answers with State values through
 * render.
 */
package vn.belvelin.camera.ui.userModule.userSetting.lockApp

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.presentation.entities.LockApp

class LockAppContract {
    interface View : CoreView {
        fun render(state: State?)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }

    sealed class State {
        data class OnOpenBiometricBottomSheet(val tf: BottomSheetTf) : State()
        /**
         * Carries the list of lock options and whether the PIN was updated.
         */
        data class OnUpdateData(val items: List<LockApp>, val isUpdatedPin: Boolean) : State()
        object OnOpenPasscodeBottomSheet : State()
    }

    sealed class Action {
        data class OnStart(val args: Bundle?) : Action()
        /**
         * Carries the fragment, biometric prompt and prompt info so the presenter can start
         * authentication.
         */
        data class OnBeforeAuthenticate(
            val fm: Fragment,
            val biometricPrompt: BiometricPrompt,
            val promptInfo: BiometricPrompt.PromptInfo
        ) : Action()

        object OnAfterAuthenticate : Action()
        /**
         * Carries the passcode entered with the toggle change.
         */
        data class OnChangeToggle(val passcode: String) : Action()
    }
}
