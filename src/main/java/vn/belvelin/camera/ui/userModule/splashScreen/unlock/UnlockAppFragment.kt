/*
 * Runs the app-lock screen: creating it marks the access lock as unlocking, and it then starts
 * fingerprint authentication on its own once the view is ready. Each failure shows a one-button
 * bottom sheet whose requestKey is TAG, and the result comes back through listenForResult. There
 * the sheet's id decides whether to open passcode entry, show the passcode-locked sheet or ask the
 * presenter to retry. Both successful paths, fingerprint and passcode, reset the stored failure
 * counter, clear isUnlocking, save the model and call Callback.onUnlocked. Presenter outcomes
 * arrive through render, where OnLogoutSuccess is forwarded to Callback.onLoggedOut.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.unlock

import android.content.Context
import android.os.Bundle
import androidx.biometric.BiometricPrompt
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.showBottomSheetFragment
import vn.belvelin.camera.databinding.FragmentUnlockAppBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.saveAccessLockModel
import vn.belvelin.camera.presentation.entities.accessLock.AuthenticatedBiometricParcelable
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.resultExtra.UnlockAppResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment
import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodeBottomSheetFragment
import vn.belvelin.camera.utils.HardwareUtils
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.uiHelper.setTextHelper
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class UnlockAppFragment :
    BaseFragmentV3<FragmentUnlockAppBinding>(),
    UnlockAppContract.View,
    OnBackPressedHandler {

    companion object {
        /**
         * Used as the fragment tag, as every bottom sheet's requestKey and as the listenForResult
         * key, so sheet results from this screen are routed back to the listener in
         * onFragmentReady.
         */
        const val TAG = "UnlockAppFragment"

        /**
         * Shows the sheet with id PASSCODE_LOCKED. Its right-button result makes the listener call
         * presenter.onRetry. It takes the fragment as a parameter so listener lambdas can call it.
         */
        private fun showPasscodeLockedSheet(fragment: UnlockAppFragment) {
            val title = fragment.getString(R.string.v5_text_title_passcode_locked)
            val content = arrayListOf(
                vn.belvelin.camera.presentation.entities.transfer.bs.BoldString(fragment.getString(R.string.v5_text_content_passcode_locked), false)
            )
            val button = fragment.getString(R.string.v5_text_login_again)
            showBottomSheetFragment(
                fragment,
                OneBottomSheetFragment.newInstance(
                    BottomSheetTf.OnOneBS(
                        id = "PASSCODE_LOCKED",
                        title = title,
                        boldStrings = content,
                        isButtonRightLightTheme = true,
                        textBtnRight = button,
                        isCancelable = true,
                        requestKey = TAG
                    )
                ),
                "OneBottomSheetFragment"
            )
        }
    }

    /**
     * Assigned in inject during onCreate, before any view setup can call into it.
     */
    private lateinit var presenter: UnlockAppContract.Presenter
    /**
     * Assigned only when the host context implements Callback. Hosts are expected to implement it,
     * because the unlock and logout paths call it unconditionally.
     */
    private lateinit var callBack: UnlockAppContract.Callback
    /**
     * Built in setupBiometricPrompt during onFragmentReady, before the posted
     * authenticateWithFingerprint call uses it.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UnlockAppContract.Callback) {
            callBack = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything else touches presenter.
        inject()

        // Mark the app as locked
        val accessLockModel = UserFss.accessLockModel
        // Persisted on every creation. Only the fingerprint-success and correct-passcode paths set
        // it back to false.
        accessLockModel.isUnlocking = true
        saveAccessLockModel(accessLockModel)
    }

    /**
     * Builds the Dagger fragment component but constructs the presenter by hand. It passes this
     * fragment (through MvpFragmentModule), a settings repository and the disposable provider.
     */
    private fun inject() {
        val activityComponent = DaggerFragmentComponent
            .builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()

        presenter = UnlockAppPresenter(
            activityComponent.mvpFragmentModule.view as UnlockAppContract.View,
            activityComponent.createSettingRepository(),
            activityComponent.providesDisposableProvider
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_unlock_app

    override fun onFragmentReady(bundle: Bundle?) {
        // Setup helper text
        val text = getString(R.string.v5_text_helper_unlock_app_first)
        val clickableText = getString(R.string.v5_text_helper_unlock_app_second)
        // The clickable part of the helper text is the passcode fallback. A count of 4 opens
        // passcode entry, while 5 or more shows the passcode-locked sheet instead.
        setTextHelper(binding.helperText, text, clickableText) {
            val accessLockModel = UserFss.accessLockModel
            if (accessLockModel.countOfTimesEntriesPasscodeIncorrect < 5) {
                showBottomSheetFragment(
                    this,
                    AccessLockEnterPasscodeBottomSheetFragment.newInstance(
                        AuthenticatedBiometricParcelable.OnAuthenticatedPin
                    ),
                    "AccessLockEnterPasscodeBottomSheetFragment"
                )
            } else {
                showPasscodeLockedSheet(this)
            }
        }

        binding.headerTextView.setText(getString(R.string.v5_text_header_fingerprint))

        // Setup fingerprint icon
        binding.imageBiometric.setImageResource(com.alrovan.styles.R.drawable.v5_ic_access_lock_finger_print)

        // Setup button
        binding.buttonProgressBar.setButtonText(R.string.v5_text_unlock_with_fingerprint)
        // Pressing the button restarts fingerprint authentication, including the enrolment check.
        binding.buttonProgressBar.setButtonProgressBarListener(buttonListener)

        // Setup biometric prompt
        setupBiometricPrompt()
        
        // Listen for bottom sheet result
        listenForResult(TAG) { result ->
            when(result) {
                is BottomSheetResult.OnOneBottomSheet -> {
                    // Only the right button counts here. FINGERPRINT_LOCKED also covers the
                    // fingerprint-disabled sheet, so all three fingerprint failure sheets lead to
                    // the same passcode fallback with the same limit of 5.
                    if (!result.isButtonLeftClick && (result.id == "FINGERPRINT_LOCKED" || result.id == "FINGERPRINT_ERROR")) {
                        val accessLockModel = UserFss.accessLockModel
                        if (accessLockModel.countOfTimesEntriesPasscodeIncorrect < 5) {
                            showBottomSheetFragment(
                                this,
                                AccessLockEnterPasscodeBottomSheetFragment.newInstance(
                                    AuthenticatedBiometricParcelable.OnAuthenticatedPin
                                ),
                                "AccessLockEnterPasscodeBottomSheetFragment"
                            )
                        } else {
                            showPasscodeLockedSheet(this)
                        }
                    } else if (!result.isButtonLeftClick && result.id == "PASSCODE_LOCKED") {
                        // The presenter's outcome comes back through render, for example
                        // OnLogoutSuccess.
                        presenter.onRetry()
                    }
                }
                is UnlockAppResult.OnEnterPasscodeIncorrect -> {
                    // Shown directly on this result, without rechecking the stored counter here.
                    showPasscodeLockedSheet(this)
                }
                is UnlockAppResult.OnEnterPasscodeCorrect -> {
                    // Passcode correct, reset failed attempts and unlock
                    val accessLockModel = UserFss.accessLockModel
                    // Both unlock paths reset the counter and clear isUnlocking before saving, so the
                    // next launch starts with a full five attempts.
                    accessLockModel.countOfTimesEntriesPasscodeIncorrect = 0
                    accessLockModel.isUnlocking = false
                    saveAccessLockModel(accessLockModel)
                    // Called only after the reset model is saved.
                    callBack.onUnlocked()
                }
            }
        }

        // Automatically trigger fingerprint authentication when fragment is ready
        binding.root.post {
            // Posted so it runs after onFragmentReady returns and the view is attached. By then
            // biometricPrompt and promptInfo already exist.
            authenticateWithFingerprint()
        }
    }

    /**
     * Must run before authenticateWithFingerprint, because it initialises both lateinit prompt
     * fields.
     */
    private fun setupBiometricPrompt() {
        val activity = requireActivity()
        // Maps the helper's outcomes. Success unlocks exactly like a correct passcode. Lockout and
        // error show the FINGERPRINT_LOCKED and FINGERPRINT_ERROR sheets, and unavailable shows
        // the disabled sheet.
        biometricPrompt = HardwareUtils.createBiometricPrompt(
            activity,
            onSucceeded = {
                // Reset failed attempts and unlock
                val accessLockModel = UserFss.accessLockModel
                accessLockModel.countOfTimesEntriesPasscodeIncorrect = 0
                accessLockModel.isUnlocking = false
                saveAccessLockModel(accessLockModel)
                callBack.onUnlocked()
            },
            onLockout = {
                // Fingerprint locked
                showBottomSheetFragment(
                    this,
                    OneBottomSheetFragment.newInstance(
                        BottomSheetTf.OnOneBS(
                            id = "FINGERPRINT_LOCKED",
                            title = getString(R.string.v5_text_title_fingerprint_locked),
                            boldStrings = arrayListOf(
                                vn.belvelin.camera.presentation.entities.transfer.bs.BoldString(getString(R.string.v5_text_content_fingerprint_locked), false)
                            ),
                            isButtonRightLightTheme = true,
                            textBtnRight = getString(R.string.v5_text_helper_unlock_app_second),
                            isCancelable = true,
                            requestKey = TAG
                        )
                    ),
                    "OneBottomSheetFragment"
                )
            },
            onUnavailable = {
                showFingerprintDisabledSheet()
            },
            onError = {
                // Fingerprint error
                showBottomSheetFragment(
                    this,
                    OneBottomSheetFragment.newInstance(
                        BottomSheetTf.OnOneBS(
                            id = "FINGERPRINT_ERROR",
                            title = getString(R.string.v5_text_title_fingerprint_error),
                            boldStrings = arrayListOf(
                                vn.belvelin.camera.presentation.entities.transfer.bs.BoldString(getString(R.string.v5_text_content_fingerprint_error), false)
                            ),
                            isButtonRightLightTheme = true,
                            textBtnRight = getString(R.string.v5_text_helper_unlock_app_second),
                            isCancelable = true,
                            requestKey = TAG
                        )
                    ),
                    "OneBottomSheetFragment"
                )
            }
        )

        // Reads the activity again instead of the local value; both come from requireActivity.
        promptInfo = HardwareUtils.createPromptInfo(requireActivity())
    }

    /**
     * On API 23 and above it checks enrolment through FingerprintManager and shows the disabled
     * sheet instead of prompting. Below that it goes straight to the prompt.
     */
    private fun authenticateWithFingerprint() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val context = requireContext()
            val fingerprintManager = context.getSystemService(android.content.Context.FINGERPRINT_SERVICE) as? android.hardware.fingerprint.FingerprintManager
            // "!= true" treats both a missing FingerprintManager (null) and no enrolled
            // fingerprints as disabled.
            if (fingerprintManager?.hasEnrolledFingerprints() != true) {
                showFingerprintDisabledSheet()
                return
            }
        }
        // Cancels any session already running before starting a new one, since the button can call
        // this again.
        biometricPrompt.cancelAuthentication()
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Reuses the id FINGERPRINT_LOCKED, so its right button gets the passcode fallback in the
     * result listener.
     */
    private fun showFingerprintDisabledSheet() {
        showBottomSheetFragment(
            this,
            OneBottomSheetFragment.newInstance(
                BottomSheetTf.OnOneBS(
                    id = "FINGERPRINT_LOCKED",
                    title = getString(R.string.v5_text_title_fingerprint_disabled),
                    boldStrings = arrayListOf(
                        vn.belvelin.camera.presentation.entities.transfer.bs.BoldString(getString(R.string.v5_text_content_fingerprint_disabled), false)
                    ),
                    isButtonRightLightTheme = true,
                    textBtnRight = getString(R.string.v5_text_helper_unlock_app_second),
                    isCancelable = true,
                    requestKey = TAG
                )
            ),
            "OneBottomSheetFragment"
        )
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when onFragmentReady
     * attaches it.
     */
    private val buttonListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
        override fun onProgressBarClick(v: ButtonProgressBarView) {
            authenticateWithFingerprint()
        }
    }

    /**
     * Receives presenter states. Loading toggles the shared indicator, and OnLogoutSuccess hands
     * control to the host.
     */
    override fun render(state: UnlockAppContract.State) {
        when (state) {
            is UnlockAppContract.State.OnLoading -> {
                if (state.loading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            is UnlockAppContract.State.OnError -> {
                // The error payload is dropped, and handleError receives null.
                handleError(null)
            }
            is UnlockAppContract.State.OnLogoutSuccess -> {
                callBack.onLoggedOut()
            }
        }
    }

    /**
     * Always returns true, which reports the back press as handled on this screen.
     */
    override fun onBackPressed(): Boolean {
        // Consume back press
        return true
    }
}
