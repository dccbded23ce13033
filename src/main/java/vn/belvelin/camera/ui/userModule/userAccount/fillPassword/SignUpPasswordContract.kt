/*
 * Defines the messages between the sign-up password screen and its presenter. The fragment sends
 * Action values through Presenter.dispatchAction, and the presenter answers with State values
 * passed to View.renderState. OnUpdateView carries string resource ids that the view resolves, and
 * OnButtonAction carries the typed password with the host callback.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword

import android.os.Bundle
import vn.belvelin.camera.databinding.FragmentSignUpPasswordBinding
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class SignUpPasswordContract {
    interface Presenter: IPresenterV3 {
        fun dispatchAction(action: Action)
    }


    sealed class State {
        data class OnLoading(val loading: Boolean): State()

        data class OnUpdateView(
            val titleId: Int,
            val headerId: Int,
            val btnTextId: Int,
            val hasTextHelper: Boolean,
        ): State()

        data class OnError(val apiFilterResultState: ApiFilterResultState): State()
    }

    sealed class Action {
        data class OnUpdateView(
            val args: Bundle?,
            val binding: FragmentSignUpPasswordBinding
        ): Action()

        data class OnButtonAction(
            val args: Bundle?,
            val password: String,
            val callBack: UserAccountContract.CallBack
        ): Action()
    }

    interface View: CoreView {
        fun renderState(state: State)
    }
}
