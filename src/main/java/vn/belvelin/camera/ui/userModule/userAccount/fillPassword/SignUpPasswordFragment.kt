/*
 * Runs a screen where the user enters a password and confirms it, with a progress button that
 * stays enabled only while both fields pass the checks. onCreate builds a Dagger component and
 * creates the presenter by hand. onFragmentReady then attaches the listeners and dispatches the
 * first action, and renderState applies each State the presenter sends back. The button click
 * forwards the fragment arguments, the first field's text and the host callback as an
 * OnButtonAction.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword

import android.content.Context
import android.os.Bundle
import android.view.View
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentSignUpPasswordBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.utils.exts.setTextHelperEnabled
import vn.belvelin.camera.utils.uiHelper.applyClickableText
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

class SignUpPasswordFragment: BaseFragmentV3<FragmentSignUpPasswordBinding>(), SignUpPasswordContract.View {
    lateinit var presenter: SignUpPasswordContract.Presenter

    /**
     * Set only in onAttach when the host context implements the callback; otherwise the first
     * button click or terms tap throws UninitializedPropertyAccessException.
     */
    lateinit var callBack: UserAccountContract.CallBack

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserAccountContract.CallBack) {
            callBack = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(
                FragmentManagerModule(this)
            )
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .apply {
                // Built by hand from the component's modules rather than injected, so it exists
                // before onFragmentReady dispatches the first action.
                presenter =
                    SignUpPasswordPresenter(
                        mvpFragmentModule.view as SignUpPasswordContract.View,
                        createUserModuleRepository(),
                        FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(
                            fragmentContextModule
                        )
                    )
            }
    }

    override fun getTouchViews(): Array<View?> {
        return arrayOf(
            binding().iplPw,
            binding().rePasswordInput,
        )
    }

    override fun onDestroyView() {
        // Both inputs share one listener object, and it is removed from each before the base class
        // tears down the view.
        binding().iplPw.removeLayoutListener()
        binding().rePasswordInput.removeLayoutListener()
        super.onDestroyView()
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().progressButton.setButtonProgressBarListener(onButtonListener)
        binding().iplPw.setInputLayoutListener(onMyInputLayoutV2Listener)
        binding().rePasswordInput.setInputLayoutListener(onMyInputLayoutV2Listener)
        // Passes the fragment arguments so the presenter can choose the texts that renderState
        // later applies from State.OnUpdateView.
        presenter.dispatchAction(
            SignUpPasswordContract.Action.OnUpdateView(
                arguments,
                binding()
            )
        )
    }

    private val onButtonListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
        override fun onProgressBarClick(view: ButtonProgressBarView) {
            presenter.dispatchAction(
                SignUpPasswordContract.Action.OnButtonAction(
                    arguments,
                    binding().iplPw.text,
                    callBack
                )
            )
        }
    }

    private val onMyInputLayoutV2Listener = object : MyInputLayoutV2.InputLayoutListener {
        override fun onInputTextChanged(inputLayout: MyInputLayoutV2?) {
            // Runs on every edit in either field and shows no errors. Example: password abc123
            // with confirmation abc123 enables the button, abc12 fails the 6-character minimum,
            // and a confirmation of abc124 fails the equality check.
            val isValidPassword =
                !binding().iplPw.isInputEmpty && binding().iplPw.inputLength >= 6

            // A null password text counts as empty, so a non-empty confirmation never matches it.
            val rePassword = binding().iplPw.text.orEmpty()
            val isValidRePassword =
                !binding().rePasswordInput.isInputEmpty && binding().rePasswordInput.text == rePassword

            // Uses the same rules as the keyboard-hidden check below, but without error messages.
            binding().progressButton.setButtonProgressBarEnable(isValidPassword && isValidRePassword)
        }

        override fun onClearText() {}
        override fun onDoneAction() {}
        // When the keyboard hides both fields are validated with visible error messages, and the button state
        // follows the result.
        override fun onKeyboardHidden(inputLayout: View?) {
            val isValidPassword = binding().iplPw.validateLength(
                getString(R.string.change_password_error_password_empty),
                getString(R.string.change_password_error_password_length)
            )

            val isValidRePassword = binding().rePasswordInput.validatePassword(
                binding().iplPw.text,
                getString(R.string.change_password_error_password_empty),
                getString(R.string.change_password_error_password_not_same)
            )

            binding().progressButton.setButtonProgressBarEnable(isValidPassword && isValidRePassword)
        }

        override fun onPrefixClick() {}
        override fun onImeNext(v: MyInputLayoutV2?) {
            // Pressing next on the password field shows its error before focus moves on; the
            // button state is not changed here.
            if (v == binding().iplPw) {
                binding().iplPw.validateLength(
                    getString(R.string.change_password_error_password_empty),
                    getString(R.string.change_password_error_password_length)
                )
            }
        }

        override fun onFocusGained(v: MyInputLayoutV2?) {
            // Entering the confirmation field re-checks the password field with messages, which
            // also covers moving there by tap instead of by the next key.
            if (v == binding().rePasswordInput) {
                binding().iplPw.validateLength(
                    getString(R.string.change_password_error_password_empty),
                    getString(R.string.change_password_error_password_length)
                )
            }
        }

        override fun onInputKeyboardShown() {}
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_sign_up_password
    }

    override fun renderState(state: SignUpPasswordContract.State) {
        when (state) {
            is SignUpPasswordContract.State.OnUpdateView -> {
                binding().apply {
                    toolbar.setResourceTextTitle(state.titleId)
                    toolbar.refreshTitle()
                    headerText.text = getString(state.headerId)
                    progressButton.setButtonText(state.btnTextId)
                    helperText.setTextHelperEnabled(state.hasTextHelper)

                    val tapping = getString(R.string.signup_tapping_term)
                    val policy = getString(R.string.signup_terms_and_privacy_policy)
                    // The tap handler opens the terms through the host callback, so it needs
                    // callBack to be set.
                    helperText.applyClickableText(
                        tapping,
                        policy
                    ) {
                        callBack.showTermOfUse()
                    }
                }
            }

            is SignUpPasswordContract.State.OnLoading -> {
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }

            is SignUpPasswordContract.State.OnError -> {
                handleApiResult(state.apiFilterResultState)
            }
        }
    }
}
