/*
 * Shows a passcode entry sheet that cannot be dragged and always opens fully expanded, and turns
 * each state from the presenter into a change on screen. In viewReady the fragment injects the
 * presenter, attaches the pin listener and asks the presenter to set the title from the arguments.
 * When the pin reaches the input's max length, the listener sends those same arguments and the
 * typed text to be checked. Error states keep the sheet open. Success closes it and either sends a
 * result to the unlock or lock screen, or opens a new instance of this sheet whose arguments hold
 * the next step.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.showBottomSheetFragment
import vn.belvelin.camera.databinding.BottomSheetAccessLockEnterPasscodeBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.accessLock.AccessLockChangePin
import vn.belvelin.camera.presentation.entities.accessLock.AccessLockTurnOn
import vn.belvelin.camera.presentation.entities.resultExtra.UnlockAppResult
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.SoftInputOnShowListener
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.sendResultToFragment
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils
import vn.belvelin.camera.widgets.pinEntry.PinEntryEditText

class AccessLockEnterPasscodeBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetAccessLockEnterPasscodeBinding>(),
    AccessLockEnterPasscodeContract.View {

    /**
     * Dagger fills this field inside viewReady, so any call to it before viewReady throws, because
     * the field is lateinit.
     */
    @Inject
    lateinit var presenter: AccessLockEnterPasscodeContract.Presenter
    /**
     * This field is set only when the attached context implements Callback. Otherwise it stays
     * null.
     */
    var callback: AccessLockEnterPasscodeContract.Callback? = null

    companion object {
        const val defaultValue = 0
        /**
         * The sheet stores the step it runs in its arguments under one fixed key. Both presenter
         * actions send those arguments, so each step depends only on its own bundle.
         */
        fun newInstance(action: Parcelable): AccessLockEnterPasscodeBottomSheetFragment {
            return AccessLockEnterPasscodeBottomSheetFragment().apply {
                arguments = bundleOf("BUNDLE VALUE OBJECT" to action)
            }
        }
    }

    /**
     * Every State subtype has a branch here. Each branch either shows an inline error, changes the
     * title, or dismisses the sheet and then sends a result or opens the next sheet.
     */
    override fun renderState(state: AccessLockEnterPasscodeContract.State) {
        when (state) {
            is AccessLockEnterPasscodeContract.State.OnError -> {
                // If the error value is null, nothing is shown and the sheet stays open.
                state.apiFilterResultState?.let { showFilterResult(it) }
            }

            is AccessLockEnterPasscodeContract.State.OnLoading -> {
                // The loading branch always hides loading, whatever the value of its loading flag.
                hideLoading()
            }

            is AccessLockEnterPasscodeContract.State.OnPasscodeInCorrect -> {
                // A count of 4 shows the error and the user can try again. A count of 5 or more
                // closes the sheet and tells the fragment with tag "UnlockAppFragment" that the
                // passcode failed.
                if (state.count < 5) {
                    binding.passcodeLayout.showError(getString(R.string.v5_text_passcode_is_incorrect))
                } else {
                    // dismissAllowingStateLoss still closes the sheet if the host has already
                    // saved its state, where a plain dismiss would throw.
                    dismissAllowingStateLoss()
                    sendResultToFragment(
                        UnlockAppResult.OnEnterPasscodeIncorrect,
                        "UnlockAppFragment"
                    )
                }
            }

            is AccessLockEnterPasscodeContract.State.OnPasscodeWrong -> {
                binding.passcodeLayout.showError(getString(R.string.v5_text_passcode_is_incorrect))
            }

            is AccessLockEnterPasscodeContract.State.OnPasscodeNotMatch -> {
                binding.passcodeLayout.showError(getString(R.string.v5_text_passcode_does_not_match))
            }

            is AccessLockEnterPasscodeContract.State.OnGoToHome -> {
                // A correct passcode in the unlock flow goes to "UnlockAppFragment", while the
                // lock settings results below go to "LockAppFragment".
                dismissAllowingStateLoss()
                sendResultToFragment(
                    UnlockAppResult.OnEnterPasscodeCorrect,
                    "UnlockAppFragment"
                )
            }

            is AccessLockEnterPasscodeContract.State.OnUpdateView -> {
                binding.titleView.setText(state.titleId)
            }

            is AccessLockEnterPasscodeContract.State.OnEnterPasscodeSuccess -> {
                dismissAllowingStateLoss()
                sendResultToFragment(
                    state.result, "LockAppFragment"
                )
            }

            is AccessLockEnterPasscodeContract.State.OnTurnOffSettingSuccessfully -> {
                dismissAllowingStateLoss()
                sendResultToFragment(
                    state.result, "LockAppFragment"
                )
            }

            is AccessLockEnterPasscodeContract.State.OnNavigationReenterPasscode -> {
                // The first pin moves into the new sheet's arguments, so the confirm step's check
                // can receive it.
                dismissAllowingStateLoss()
                showBottomSheetFragment(
                    this, newInstance(
                        AccessLockTurnOn.OnConfirmPin(state.newPin)
                    ), AccessLockEnterPasscodeBottomSheetFragment::class.java.simpleName
                )
            }

            AccessLockEnterPasscodeContract.State.OnNavigationEnterNewPasscode -> {
                dismissAllowingStateLoss()
                showBottomSheetFragment(
                    this, newInstance(
                        AccessLockChangePin.OnEnterNewPin
                    ), AccessLockEnterPasscodeBottomSheetFragment::class.java.simpleName
                )
            }

            is AccessLockEnterPasscodeContract.State.OnNavigationReenterNewPasscode -> {
                // In the change-pin flow, the new pin moves to the confirm sheet in the same way.
                dismissAllowingStateLoss()
                showBottomSheetFragment(
                    this, newInstance(
                        AccessLockChangePin.OnConfirmNewPin(state.newPin)
                    ), AccessLockEnterPasscodeBottomSheetFragment::class.java.simpleName
                )
            }

            is AccessLockEnterPasscodeContract.State.OnChangePasscodeSuccess -> {
                dismissAllowingStateLoss()
                sendResultToFragment(
                    state.result, "LockAppFragment"
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is kept only if it implements Callback, so a host that does not
        // implement it is not an error.
        if (context is AccessLockEnterPasscodeContract.Callback) {
            this.callback = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener is set before the dialog is returned, so it runs when the dialog first
        // shows.
        dialog.setOnShowListener(SoftInputOnShowListener(dialog, 1))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Focus and the soft keyboard are requested 100 ms after every resume, so they are
        // requested again when the sheet comes back to the foreground.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.passcodeLayout.requestFocus()
            @Suppress("DEPRECATION")
            binding.passcodeLayout.showSoftKeyboard()
        }, 100)
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        // Injection must run before the handleAction call at the end of this method, because
        // presenter is lateinit.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        // getBottomSheetBehavior can return null. In that case both the drag lock and the expand
        // step are skipped.
        getBottomSheetBehavior(this)?.apply {
            isDraggable = false
        }
        getBottomSheetBehavior(this)?.state = BottomSheetBehavior.STATE_EXPANDED
        // The listener is attached here, after the binding exists. Before this point, typing
        // cannot trigger a check.
        binding.passcodeLayout.listener = pinEntryEditTextListener
        presenter.handleAction(
            AccessLockEnterPasscodeContract.Action.OnUpdateViewAction(
                arguments
            )
        )
    }

    val pinEntryEditTextListener: PinEntryEditText.PinEntryEditTextListener =
        object : PinEntryEditText.PinEntryEditTextListener {
            override fun onPinDone(text: PinEntryEditText) {
                // The keyboard's Done only hides the keyboard; the pin check decides when the sheet closes.
                KeyboardUtils.hideSoftInput(this@AccessLockEnterPasscodeBottomSheetFragment.context, text)
            }

            override fun onKeyboardShown(view: PinEntryEditText) {

            }

            override fun onKeyboardHidden(view: PinEntryEditText) {

            }

            // A check starts only when the length equals the input's maxLength. It runs 200 ms
            // later with the text captured at that moment. Each time the text reaches full length
            // again, one more check is posted.
            override fun onPinTextChanged(view: PinEntryEditText, lengthText: Int, input: String) {
                // The passcode is checked once every digit has been entered
                if (lengthText == binding.passcodeLayout.binding.passcodeInput.maxLength) {
                    binding.passcodeLayout.postDelayed({
                        presenter.handleAction(
                            AccessLockEnterPasscodeContract.Action.OnCheckPasscode(
                                this@AccessLockEnterPasscodeBottomSheetFragment.arguments,
                                input
                            )
                        )
                    }, 200L)
                }
            }
        }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.bottom_sheet_access_lock_enter_passcode

}
