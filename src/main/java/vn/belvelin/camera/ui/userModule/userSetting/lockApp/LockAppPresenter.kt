/*
 * Turns the lock-app screen's actions into view states and keeps the shared
 * UserFss.accessLockModel up to date. OnStart renders the item list. OnBeforeAuthenticate checks
 * for biometric hardware and then either starts the biometric prompt or shows a bottom sheet.
 * OnAfterAuthenticate looks at whether the lock is enabled: if it is, the passcode is cleared; if
 * not, the passcode sheet is opened. OnChangeToggle stores the passcode it carries. Each passcode
 * change goes through updatePasscode, which sets the field, re-renders the list and persists the
 * model.
 */
package vn.belvelin.camera.ui.userModule.userSetting.lockApp

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import ftel.cmr.camera.R
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.presentation.entities.buildAccessLockItems
import vn.belvelin.camera.presentation.entities.saveAccessLockModel
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.presentation.entities.transfer.bs.StyleString
import vn.belvelin.camera.presentation.entities.transfer.bs.createAccessLockBottomSheet

class LockAppPresenter(
    private val context: Context?,
    private val view: LockAppContract.View,
    private val disposableProvider: AppDisposableProvider
) : LockAppContract.Presenter {

    /**
     * Each branch reads the action's own payload, such as the prompt, the prompt info or the fm
     * used for strings and sheets, and only OnChangeToggle carries a passcode.
     */
    override fun dispatch(action: LockAppContract.Action) {
        when (action) {
            is LockAppContract.Action.OnStart -> {
                // The first render passes false as the second flag, while every later render from
                // updatePasscode passes true.
                view.render(LockAppContract.State.OnUpdateData(buildAccessLockItems(), false))
            }
            is LockAppContract.Action.OnBeforeAuthenticate -> {
                // Biometric hardware must be available
                val can = context?.let { BiometricManager.from(it) }
                // Only the "hardware unavailable" and "no hardware" results count as not supported here. Other
                // results, such as no biometric enrolled, still go on to the prompt path. A null
                // context is treated as not supported.
                val canResult = can?.canAuthenticate(BIOMETRIC_STRONG)
                // A null canResult, which happens only when can is null, is already excluded by
                // the can != null check.
                if (can != null && canResult != BIOMETRIC_ERROR_HW_UNAVAILABLE && canResult != BIOMETRIC_ERROR_NO_HARDWARE) {
                    // Support
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API 23 and above, an enrolled fingerprint is also required before
                        // prompting; a missing service gives null and leads to the bottom sheet.
                        val fingerprintManager = this.context?.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
                        if (fingerprintManager?.hasEnrolledFingerprints() == true) {
                            // Any prompt still running is cancelled before a new one starts, so
                            // two authentications are never pending at once.
                            action.biometricPrompt.cancelAuthentication()
                            action.biometricPrompt.authenticate(action.promptInfo)
                        } else {
                            // Hardware exists but no fingerprint is enrolled, so a bottom sheet is
                            // shown in place of the prompt.
                            val bottomSheet = action.fm.createAccessLockBottomSheet()
                            view.render(LockAppContract.State.OnOpenBiometricBottomSheet(bottomSheet))
                        }
                    } else {
                        // Below API 23 the fingerprint enrollment check is skipped and the prompt
                        // is started directly.
                        action.biometricPrompt.cancelAuthentication()
                        action.biometricPrompt.authenticate(action.promptInfo)
                    }
                } else {
                    // Not support
                    val title = if (UserFss.accessLockModel.isEnabled()) {
                        action.fm.getString(R.string.v5_text_feature_can_not_be_turned_off)
                    } else {
                        action.fm.getString(R.string.v5_text_feature_can_not_be_turned_on)
                    }
                    val description = if (UserFss.accessLockModel.isEnabled()) {
                        action.fm.getString(R.string.v5_error_text_biometric_not_supported_when_turn_off)
                    } else {
                        action.fm.getString(R.string.v5_error_text_biometric_not_supported_when_turn_on)
                    }
                    val listDescription = arrayListOf(StyleString(description))
                    val buttonText = if (UserFss.accessLockModel.isEnabled()) {
                        action.fm.getString(R.string.v5_text_helper_unlock_app_second)
                    } else {
                        action.fm.getString(R.string.txt_got_it)
                    }
                    // The fixed tag string identifies this sheet, so handlers can tell it apart
                    // from other one-button sheets.
                    val bottomSheet = BottomSheetTf.OnOneBS2(
                        "ACCESS_LOCK_NOT_SUPPORTED",
                        title, listDescription, buttonText
                    )
                    view.render(LockAppContract.State.OnOpenBiometricBottomSheet(bottomSheet))
                }
            }
            is LockAppContract.Action.OnAfterAuthenticate -> {
                // Enabled means this authentication was for turning the lock off, so an empty
                // passcode is stored; otherwise a new passcode must be entered.
                if (UserFss.accessLockModel.isEnabled()) {
                    updatePasscode("")
                } else {
                    view.render(LockAppContract.State.OnOpenPasscodeBottomSheet)
                }
            }
            is LockAppContract.Action.OnChangeToggle -> {
                updatePasscode(action.passcode)
            }
        }
    }

    /**
     * The order is: update the in-memory model, then render, then persist, so the list is redrawn
     * before saveAccessLockModel runs.
     */
    private fun updatePasscode(passcode: String) {
        UserFss.accessLockModel.passcode = passcode
        view.render(LockAppContract.State.OnUpdateData(buildAccessLockItems(), true))
        saveAccessLockModel(UserFss.accessLockModel)
    }

    override fun destroy() {
        disposableProvider.dispose()
    }
}
