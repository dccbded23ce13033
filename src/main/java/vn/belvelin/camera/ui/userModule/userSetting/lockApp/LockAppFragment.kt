/*
 * Runs the settings screen that switches the app's access lock on or off, using a biometric check
 * and PIN entry sheets. onFragmentReady injects the presenter, binds the list adapter, builds the
 * biometric prompt, registers one result listener for all sheets, and only then dispatches
 * OnStart. A toggle tap hands the prompt to the presenter. The prompt's callbacks either report
 * success back to the presenter or open an error sheet. Sheet results lead to PIN entry or to
 * OnChangeToggle, and render applies whatever State the presenter sends back.
 */
package vn.belvelin.camera.ui.userModule.userSetting.lockApp

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.databinding.FragmentLockAppBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.accessLock.AccessLockChangePin
import vn.belvelin.camera.presentation.entities.accessLock.AccessLockTurnOff
import vn.belvelin.camera.presentation.entities.accessLock.AccessLockTurnOn
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.resultExtra.AccessLockChangePinResultExtra
import vn.belvelin.camera.presentation.entities.resultExtra.AccessLockTurnOffResultExtra
import vn.belvelin.camera.presentation.entities.resultExtra.AccessLockTurnOnResultExtra
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.presentation.entities.transfer.bs.StyleString
import vn.belvelin.camera.presentation.entities.transfer.bs.createAccessLockBottomSheet
import vn.belvelin.camera.showDialogFragment
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment
import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodeBottomSheetFragment
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.LockAppContract.Action
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.LockAppContract.State
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.adapter.LockAppAdapter
import vn.belvelin.camera.utils.HardwareUtils
import vn.belvelin.camera.utils.exts.listenForResult

class LockAppFragment : BaseFragmentV3<FragmentLockAppBinding>(), LockAppContract.View {

    override fun onFragmentReady(bundle: Bundle?) {

        // Injection has to come first: presenter is lateinit, so any dispatch before inject(this)
        // would throw UninitializedPropertyAccessException.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)

        // The first read of lockAppAdapter here creates it lazily, together with its click
        // callbacks, before biometricPrompt is assigned below; the toggle callback therefore
        // checks isInitialized when it is clicked.
        binding().multipleSwipeRefresh.oneWayInit(adt = lockAppAdapter)

        // Initialize BiometricPrompt
        biometricPrompt = HardwareUtils.createBiometricPrompt(
            requireActivity(),
            onSucceeded = {
                presenter.dispatch(Action.OnAfterAuthenticate)
            },
            onError = {
                showBottomSheet(createErrorBiometricBottomSheet())
            },
            onUnavailable = {
                showBottomSheet(createAccessLockBottomSheet())
            },
            onLockout = {
                showBottomSheet(createFailedBiometricBottomSheet())
            }
        )

        // promptInfo is paired with biometricPrompt and is passed with it in OnBeforeAuthenticate;
        // both are set once per onFragmentReady.
        promptInfo = HardwareUtils.createPromptInfo(requireActivity())

        // One listener under the key "LockAppFragment" receives results from every sheet this
        // screen opens, and each result type is told apart by its class.
        listenForResult("LockAppFragment") { result ->
            when (result) {
                is BottomSheetResult.OnOneBottomSheet -> {
                    // The button on a one-button sheet only leads to PIN entry while the lock is
                    // enabled. When the lock is disabled, every such result is ignored, so the
                    // sheet simply closes.
                    if (isEnable) {
                        // All four listed ids open the same PIN sheet in OnAuthenticatePin mode,
                        // so a failed biometric check can still turn the lock off with the PIN.
                        // Any other id does nothing.
                        when (result.id) {
                            "ACCESS_LOCK_HAS_BEEN_LOCKED" -> {
                                // open bottom sheet enter pin
                                showDialogFragment(
                                    AccessLockEnterPasscodeBottomSheetFragment.newInstance(
                                        AccessLockTurnOff.OnAuthenticatePin
                                    ),
                                    "AccessLockEnterPasscodeBottomSheetFragment"
                                )
                            }

                            "ACCESS_LOCK_NOT_SET_UP" -> {
                                // open bottom sheet enter pin
                                showDialogFragment(
                                    AccessLockEnterPasscodeBottomSheetFragment.newInstance(
                                        AccessLockTurnOff.OnAuthenticatePin
                                    ),
                                    "AccessLockEnterPasscodeBottomSheetFragment"
                                )
                            }

                            "ACCESS_LOCK_OTHER_ERROR" -> {
                                // open bottom sheet enter pin
                                showDialogFragment(
                                    AccessLockEnterPasscodeBottomSheetFragment.newInstance(
                                        AccessLockTurnOff.OnAuthenticatePin
                                    ),
                                    "AccessLockEnterPasscodeBottomSheetFragment"
                                )
                            }

                            "ACCESS_LOCK_NOT_SUPPORTED" -> {
                                // open bottom sheet enter pin
                                showDialogFragment(
                                    AccessLockEnterPasscodeBottomSheetFragment.newInstance(
                                        AccessLockTurnOff.OnAuthenticatePin
                                    ),
                                    "AccessLockEnterPasscodeBottomSheetFragment"
                                )
                            }

                            else -> {}
                        }
                    }
                }

                is AccessLockTurnOnResultExtra.OnTurnOnResult -> {
                    // Carries the PIN chosen in the turn-on sheet to the presenter.
                    presenter.dispatch(Action.OnChangeToggle(result.pin))
                }

                is AccessLockTurnOffResultExtra.OnTurnOffResult -> {
                    // A turn-off result dispatches the same action with an empty string in place
                    // of a PIN, and then shows the disabled snackbar right away.
                    presenter.dispatch(Action.OnChangeToggle(""))
                    showMessage(
                        getString(R.string.v5_text_snackbar_disabled_unlock_app)
                    )
                }

                is AccessLockChangePinResultExtra.OnChangePinResult -> {
                    // Only a message is shown here; nothing is dispatched to the presenter after a
                    // PIN change.
                    showMessage(
                        getString(R.string.v5_text_change_passcode_success)
                    )
                }
            }
        }

        // Sent last, so the adapter, prompt and result listener already exist when the presenter
        // starts sending states.
        presenter.dispatch(Action.OnStart(arguments))
    }

    /**
     * A getter rather than a stored value, so every sheet and snackbar reads the lock state as it
     * is at that moment, including right after a toggle.
     */
    private val isEnable get() = UserFss.accessLockModel.isEnabled()

    @Inject
    lateinit var presenter: LockAppContract.Presenter

    /**
     * Assigned in onFragmentReady, and read by the toggle callback only after the isInitialized
     * check.
     */
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo

    override fun getLayoutRes(): Int = R.layout.fragment_lock_app

    /**
     * Created lazily on first access. A toggle tap starts authentication through the presenter,
     * and a passcode tap opens the PIN sheet in change-PIN mode at its old-PIN step.
     */
    private val lockAppAdapter by lazy {
        LockAppAdapter(
            onToggleClick = {
                if (::biometricPrompt.isInitialized) {
                    presenter.dispatch(
                        action = Action.OnBeforeAuthenticate(
                            fm = this,
                            biometricPrompt = biometricPrompt,
                            promptInfo = promptInfo
                        )
                    )
                }
            },
            onPasscodeClick = {
                // open bottom sheet enter old pin
                showDialogFragment(
                    AccessLockEnterPasscodeBottomSheetFragment.newInstance(
                        AccessLockChangePin.OnEnterOldPin
                    ), "AccessLockEnterPasscodeBottomSheetFragment"
                )
            }
        )
    }

    /**
     * Built when the biometric prompt reports an error. Every text depends on isEnable: with the
     * lock on it says the feature can't be turned off and offers the unlock-app helper button, and
     * with the lock off it says it can't be turned on and shows a got-it button. Its id matches a
     * branch in the result listener.
     */
    private fun createErrorBiometricBottomSheet() = BottomSheetTf.OnOneBS2(
        id = "ACCESS_LOCK_HAS_BEEN_LOCKED",
        title = getString(
            if (isEnable) R.string.v5_text_feature_can_not_be_turned_off
            else R.string.v5_text_feature_can_not_be_turned_on
        ),
        boldStrings = arrayListOf(
            StyleString(
                getString(
                    if (isEnable) R.string.v5_error_text_biometric_locked_when_turn_off
                    else R.string.v5_error_text_biometric_locked_when_turn_on
                )
            )
        ),
        textBtnRight = getString(
            if (isEnable) R.string.v5_text_helper_unlock_app_second
            else R.string.txt_got_it
        ),
    )

    /**
     * Built for the lockout callback, with the same on/off text choice as the error sheet but with
     * other-error wording. Its id "ACCESS_LOCK_OTHER_ERROR" also leads to PIN entry, but only
     * while the lock is enabled.
     */
    private fun createFailedBiometricBottomSheet() = BottomSheetTf.OnOneBS2(
        id = "ACCESS_LOCK_OTHER_ERROR",
        title = getString(
            if (isEnable) R.string.v5_text_feature_can_not_be_turned_off
            else R.string.v5_text_feature_can_not_be_turned_on
        ),
        boldStrings = arrayListOf(
            StyleString(
                getString(
                    if (isEnable) R.string.v5_error_text_other_error_biometric_when_turn_off
                    else R.string.v5_error_text_other_error_biometric_when_turn_on
                )
            )
        ),
        textBtnRight = getString(
            if (isEnable) R.string.v5_text_helper_unlock_app_second
            else R.string.txt_got_it
        ),
    )

    /**
     * Used both by the biometric callbacks and by render for OnOpenBiometricBottomSheet. Every
     * sheet shown here opens under the same tag.
     */
    fun showBottomSheet(tf: BottomSheetTf) {
        showDialogFragment(OneBottomSheetFragment.newInstance(tf), "OneBottomSheetFragment")
    }

    override fun render(viewState: State?) {
        // A null or unknown state falls through to the empty else branch.
        when (viewState) {
            is State.OnUpdateData -> {
                // The list is refreshed on every update, whether or not a snackbar follows.
                lockAppAdapter.updateListItem(viewState.items)
                // isEnable is read after the update, so when the lock has just been switched on
                // the message is the enabled one. For example, toggling from off to on shows
                // v5_text_snackbar_enabled_unlock_app.
                if (viewState.isUpdatedPin) {
                    showMessageRes(
                        msgRes = if (isEnable) {
                            R.string.v5_text_snackbar_enabled_unlock_app
                        } else {
                            R.string.v5_text_snackbar_disabled_unlock_app
                        }
                    )
                }
            }

            is State.OnOpenPasscodeBottomSheet -> {
                // open bottom sheet turn on
                showDialogFragment(
                    AccessLockEnterPasscodeBottomSheetFragment.newInstance(
                        AccessLockTurnOn.OnEnterPin
                    ), "AccessLockEnterPasscodeBottomSheetFragment"
                )
            }

            is State.OnOpenBiometricBottomSheet -> {
                // The presenter supplies a ready-made sheet description, which is shown unchanged.
                showBottomSheet(viewState.tf)
            }

            else -> {}
        }
    }


    /**
     * The presenter is destroyed before the fragment finishes its own teardown.
     */
    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object
}
