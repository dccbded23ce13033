/*
 * Runs the name-editing screen: it builds its dependencies, creates the presenter, then sends user
 * input to it as actions and renders each state the presenter returns. All setup in
 * onFragmentReady must finish before either listener fires, because both listeners rely on the
 * presenter and binding it prepares. The submit button is enabled or disabled only when the
 * keyboard hides, based on the input's validation. A tap on the button dispatches the input's
 * current text as the new name.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile.editName

import android.os.Bundle
import android.view.View

import ftel.cmr.camera.R

import tasks.SettleScrollTask

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentUpdateNameUserBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

class UpdateNameUserFragment : BaseFragmentV3<FragmentUpdateNameUserBinding>(), UpdateNameUserContract.View{
    /**
     * Assigned only in onFragmentReady. Any dispatch before that throws, so the listeners are
     * attached only after this field is set.
     */
    private lateinit var presenter: UpdateNameUserContract.Presenter

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val buttonProgressBarListener: ButtonProgressBarView.OnButtonProgressBarListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
        override fun onProgressBarClick(view: ButtonProgressBarView) {
            // Sends the text exactly as it stands in the input. This happens whether or not the
            // keyboard-hide check has run since the last edit.
            presenter.dispatch(UpdateNameUserContract.Action.OnUserProfileUpdate(binding().inputLayoutPhone.text))
        }
    }
    private val inputLayoutListener = object : MyInputLayoutV2.InputLayoutListener {
        override fun onInputKeyboardShown() {}

        override fun onFocusGained(v: MyInputLayoutV2?) {}

        override fun onInputTextChanged(v: MyInputLayoutV2?) {}
        override fun onClearText() {}

        override fun onDoneAction() {}

        override fun onImeNext(v: MyInputLayoutV2?) {}

        override fun onPrefixClick() {}
        // Every other callback here is a no-op, so typing alone never changes the button state; it
        // is re-checked only when the keyboard is hidden.
        override fun onKeyboardHidden(view: View) {
            val isValid = binding().inputLayoutPhone.validateInputWithDefaults()
            binding().progressButton.buttonProgressBarEnable = isValid

        }

    }

    /**
     * The order matters: the component must exist before the presenter can get its repository, and
     * the presenter must exist before the listeners and OnStart can reach it.
     */
    override fun onFragmentReady(bundle: Bundle?) {
        val fragmentContextModule = FragmentContextModule(this)
        val component = DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(fragmentContextModule)
            .adapterViewModule(AdapterViewModule(null))
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        // The presenter is built by hand. Its repository comes from the component, and its
        // disposable provider comes from the same context module instance passed to the component.
        presenter = UpdateNameUserPresenterImpl(
            view = this,
            userModuleRepository = component.createUserModuleRepository(),
            appDisposableProvider = FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(
                fragmentContextModule
            ),
        )
        binding().progressButton.buttonProgressBarListener = buttonProgressBarListener
        binding().inputLayoutPhone.setInputLayoutListener(inputLayoutListener)
        // Passes the fragment arguments unchanged. If they hold no matching profile object, the
        // presenter leaves the field empty.
        presenter.dispatch(UpdateNameUserContract.Action.OnStart(arguments))
    }

    override fun showState(state: UpdateNameUserContract.State) {
        if (state is UpdateNameUserContract.State.OnError) {
            handleApiResult(state.apiFilterResultState)

        } else if (state is UpdateNameUserContract.State.OnLoading) {
            // The update flow sends OnLoading(false) before the dialog or error state, so the
            // fragment navigates back before those states are rendered.
            if (state.loading){
                resetActivity()
            }
            else{
                goBack()
            }
        } else if (state is UpdateNameUserContract.State.OnShowDialog){
            (activity as? BaseActivityV3<*>)?.let {activity ->
                activity.showErrorDialog(state.mess)
            }
        } else if (state is UpdateNameUserContract.State.OnUpdateNameUserUI){
            binding().inputLayoutPhone.setText(state.nameUserUpdate)
            // Places the cursor after the last character. For example, for a five-letter name the
            // selection is set to 5.
            val lengthText = binding().inputLayoutPhone.text.length
            binding().inputLayoutPhone.setSelectionEditText(lengthText)
            // Posted so the scroll task runs after the view has handled the new text, not during
            // this call.
            binding().inputLayoutPhone.post(SettleScrollTask(this, DEFAULT_VALUE))
        }

    }

    override fun getTouchRootView(): android.view.View {
        return binding().inputLayoutPhone
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_update_name_user
    }

}
