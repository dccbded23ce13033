/*
 * Builds BiometricPrompt objects limited to strong biometrics. createBiometricPrompt routes the
 * caller's handlers through BiometricAuthCallback. createPromptInfo supplies the PromptInfo that a
 * BiometricPrompt needs to authenticate.
 */
package vn.belvelin.camera.utils

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ftel.cmr.camera.R

object HardwareUtils {
    fun createBiometricPrompt(
        activity: FragmentActivity,
        onSucceeded: (() -> Unit)?,
        onLockout: (() -> Unit)?,
        onUnavailable: (() -> Unit)?,
        onError: (() -> Unit)?,
    ): BiometricPrompt {
        // Handlers run on the main thread, so they may touch views.
        val executor = ContextCompat.getMainExecutor(activity)
        // No onFailed is passed, so an unrecognized attempt runs nothing. Only success, lockout,
        // unavailability and other errors reach the caller.
        val callback = BiometricAuthCallback(
            onLockout,
            onUnavailable,
            onError,
            onSucceeded = onSucceeded,
        )
        return BiometricPrompt(activity, executor, callback)
    }


    /**
     * When only BIOMETRIC_STRONG is allowed, the builder requires negative button text. Pressing
     * that button ends in ERROR_NEGATIVE_BUTTON, which BiometricAuthCallback ignores.
     */
    fun createPromptInfo(activity: FragmentActivity) = BiometricPrompt.PromptInfo.Builder()
        .setTitle(activity.getString(R.string.v5_title_scan_biometric))
        .setSubtitle(activity.getString(R.string.v5_sub_title_scan_biometric))
        .setNegativeButtonText(activity.getString(R.string.v5_btn_title_scan_biometric))
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .build()
}
