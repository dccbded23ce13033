/*
 * Screen where the user either enters a company name to switch into or switches back to the family
 * profile, with each choice forwarded to the presenter as an Action. onFragmentReady builds the
 * component and creates the presenter before it wires the input and button listeners, so no
 * listener can fire without a presenter. The presenter reports back through renderState, which
 * maps each State to navigation, a message or API error handling. _callback is set only in
 * onAttach, and only when the host implements UserAccountContract.CallBack, so a rendered success
 * depends on that host.
 */
package vn.belvelin.camera.ui.userModule.userAccount.renameCompany

import android.content.Context
import android.os.Bundle
import android.view.View

import ftel.cmr.camera.R

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentRenameProfileBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyContract.Action
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyContract.State
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

class RenameCompanyFragment : BaseFragmentV3<FragmentRenameProfileBinding>(), RenameCompanyContract.View {
    private lateinit var _callback: UserAccountContract.CallBack
    private lateinit var presenter: RenameCompanyContract.Presenter
    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // The component here only supplies the repository factory and its modules; the presenter
        // is then constructed directly with them.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build().apply {
                presenter = RenameCompanyPresenter(
                    repository = createUserModuleRepository(),
                    view = mvpFragmentModule.view as RenameCompanyContract.View,
                    disposableProvider = FragmentContextModule_ProvidesDisposableProviderFactory
                        .providesDisposableProvider(fragmentContextModule)
                )
            }
        binding().apply {
            iplName.setInputLayoutListener(onInputLayoutListener)
            button.setButtonProgressBarListener(onButtonListener)
            // The binding's listener lambda requests the switch back to the family profile.
            this.listener = {
                presenter.onAction(Action.OnSwitchToFamily)
            }
        }
    }

    override fun renderState(s: State) {
        // Every finished request renders loading false and leaves the screen through goBack. On
        // the family path the presenter sends success first, so the home-tab navigation happens
        // before goBack.
        when (s) {
            is State.OnLoading -> if (s.loading) resetActivity() else goBack()
            is State.OnError -> handleApiResult(s.apiFilterResultState)
            is State.OnRenameSuccess -> _callback.onNavigationHomeTab()
            is State.OnRenameFailure -> {
                showMessage(message = s.msg)
            }
        }
    }

    private val onButtonListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
        override fun onProgressBarClick(v: ButtonProgressBarView) {
            // Sends the field's current text as the company name; the input listener below
            // decides, through the button's enabled state, when this can be reached.
            presenter.onAction(Action.OnSwitchToCompany(binding().iplName.text))
        }
    }

    private val onInputLayoutListener = object : MyInputLayoutV2.InputLayoutListener {
        override fun onFocusGained(v: MyInputLayoutV2) {
        }

        override fun onInputKeyboardShown() {
        }

        override fun onKeyboardHidden(v: View) {
            // When the keyboard hides, full validation runs with the empty, space and
            // special-character messages, and its result enables or disables the submit button.
            binding().button.setButtonProgressBarEnable(
                binding().iplName.validateWithResIds(
                    R.string.txt_error_empty_admin_name,
                    R.string.txt_hint_error_space_admin_name,
                    R.string.txt_error_no_special_character
                )
            )
        }

        override fun onInputTextChanged(v: MyInputLayoutV2) {
            // While typing, the button follows the field's isValid flag instead of calling
            // validateWithResIds.
            binding().button.setButtonProgressBarEnable(binding().iplName.isValid)
        }

        override fun onClearText() {
        }

        override fun onImeNext(v: MyInputLayoutV2?) {
        }

        override fun onDoneAction() {
        }

        override fun onPrefixClick() {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves _callback uninitialized.
        if (context is UserAccountContract.CallBack) {
            _callback = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the presenter's subscriptions stops later results from rendering into this
        // destroyed fragment.
        presenter.destroy()
    }

    override fun getTouchRootView(): android.view.View = binding().iplName

    override fun getLayoutRes(): Int = R.layout.fragment_rename_profile

    companion object
}
