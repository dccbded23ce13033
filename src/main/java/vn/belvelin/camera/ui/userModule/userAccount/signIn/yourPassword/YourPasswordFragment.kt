/*
 * Shows the password entry screen and passes user input to YourPasswordPresenter, which drives the
 * screen through renderState. onCreate builds the Dagger component and the presenter. onAttach
 * keeps the host as the callback when the host implements UserAccountContract.CallBack.
 * onFragmentReady wires the listeners and sends OnStart. After that, button clicks and the
 * forgot-password link send actions that carry the typed password, the arguments Bundle and the
 * callback. The arguments hold one Parcelable under "BUNDLE VALUE OBJECT", which onBackPressed
 * also reads.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentYourPasswordBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.auth.AuthProfileParcelable
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove
import vn.belvelin.camera.utils.uiHelper.applyClickableText
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

class YourPasswordFragment : BaseFragmentV3<FragmentYourPasswordBinding>(), YourPasswordContract.View, OnBackPressedHandler {

    /**
     * Set in onCreate; onFragmentReady, renderState and both listeners use it afterwards.
     */
    lateinit var presenter: YourPasswordContract.Presenter

    companion object {
        private const val defaultCode = 0
        fun newInstance(authProfile: Parcelable?): YourPasswordFragment {
            val fragment = YourPasswordFragment()
            // This key must match the one read in onBackPressed; a null authProfile is stored as a
            // null value under it.
            fragment.arguments = bundleOf("BUNDLE VALUE OBJECT" to authProfile)
            return fragment
        }
    }

    /**
     * Assigned only in onAttach when the host implements CallBack; if it is not assigned, reading
     * it in the click handlers throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: UserAccountContract.CallBack

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().button.setButtonProgressBarListener(onButtonListener)
        binding().iplPw.setInputLayoutListener(onMyInputLayoutV2Listener)
        binding().iplPw.requestFocusAndShowKeyboard()
        // Sends the raw arguments; the presenter is expected to answer with states such as
        // OnUpdateUi.
        presenter.dispatchAction(YourPasswordContract.Action.OnStart(arguments))
    }

    override fun renderState(state: YourPasswordContract.State) {
        when (state) {
            is YourPasswordContract.State.OnLoading -> {
                // When loading is true the activity is reset; when it is false the fragment goes
                // back.
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }
            is YourPasswordContract.State.OnError -> handleApiResult(state.apiFilterResultState)
            is YourPasswordContract.State.OnUpdateUi -> {
                // Copies each resource id into its view; the toolbar always gets the left-arrow
                // icon, and hasIconBack decides whether home is enabled before
                // scheduleSupportActionBarSetup runs.
                binding().apply {
                    headerText.setText(state.resIdHeader)
                    iplPw.setTextHint(getString(state.resIdInputHide))
                    button.setButtonText(state.resIdButton)
                    toolbar.apply {
                        setResourceTextTitle(state.resIdToolbar)
                        setIsDisplayHomeEnable(state.hasIconBack)
                        setIdResource(com.example.zxing.R.drawable.ic_arrow_left)
                        scheduleSupportActionBarSetup()
                    }
                }
            }
            is YourPasswordContract.State.OnUpdateUiLogin -> {
                binding().apply {
                    // The lambda passed here sends OnForgotYourPassword with the current arguments
                    // and callback, so callback must already be set.
                    helperText.applyClickableText(
                        getString(R.string.input_password_forgot_your_password),
                        getString(R.string.input_password_reset_here)
                    ) {
                        presenter.dispatchAction(YourPasswordContract.Action.OnForgotYourPassword(arguments, callback))
                    }
                    iplPw.setHelperText(getString(R.string.input_password_guide))
                }

            }
        }
    }

    /**
     * Returns true only when the stored argument is an
     * AuthProfileParcelable.OnYourPasswordAfterChanged; a missing Bundle, a null value or any
     * other type gives false.
     */
    override fun onBackPressed(): Boolean {
        val args = arguments
        // The typed getParcelable overload is used only when isAndroid13OrAbove() holds, and the
        // deprecated untyped one otherwise.
        val parcelable: Parcelable? = if (isAndroid13OrAbove()) {
            args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getParcelable("BUNDLE VALUE OBJECT")
        }
        return parcelable is AuthProfileParcelable.OnYourPasswordAfterChanged
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host is not a CallBack, callback stays unset.
        if (context is UserAccountContract.CallBack) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a fresh component for each onCreate; AdapterViewModule gets null, so no adapter
        // view is supplied.
        val fragmentComponent = DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        val userModuleRepository: UserModuleRepository = fragmentComponent.createUserModuleRepository()
        val disposableProvider: AppDisposableProvider =
            FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(fragmentComponent.fragmentContextModule)
        // The view comes from mvpFragmentModule, which was built with this fragment; the !! and
        // the cast throw if the module is missing or its view is not a YourPasswordContract.View.
        presenter = YourPasswordPresenter(
            fragmentComponent.mvpFragmentModule!!.view as YourPasswordContract.View,
            userModuleRepository,
            disposableProvider
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_your_password

    override fun getTouchRootView(): View = binding().iplPw

    private val onButtonListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
        override fun onProgressBarClick(buttonProgressBarView: ButtonProgressBarView) {
            // Reads the password text at click time, not at the time listeners were wired.
            presenter.dispatchAction(
                YourPasswordContract.Action.OnButtonLoginAction(
                    binding().iplPw.text,
                    arguments,
                    callback
                )
            )
        }
    }

    private val onMyInputLayoutV2Listener = object : MyInputLayoutV2.InputLayoutListener {
        override fun onInputTextChanged(inputLayout: MyInputLayoutV2?) {
            // On every text change, the button is enabled exactly while isValid() holds.
            binding().button.setButtonProgressBarEnable(binding().iplPw.isValid())
        }

        override fun onKeyboardHidden(inputLayout: View) {
            // When the keyboard hides, validateLength is given the required and invalid-format
            // messages, and its result enables or disables the button.
            binding().button.setButtonProgressBarEnable(
                binding().iplPw.validateLength(
                    getString(R.string.input_password_is_required),
                    getString(R.string.input_password_invalid_format)
                )
            )
        }

        // The remaining input callbacks deliberately do nothing on this screen.
        override fun onInputKeyboardShown() {}

        override fun onImeNext(inputLayout: MyInputLayoutV2?) {}

        override fun onClearText() {}

        override fun onDoneAction() {}

        override fun onFocusGained(inputLayout: MyInputLayoutV2?) {}

        override fun onPrefixClick() {}

    }
}
