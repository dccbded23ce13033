/*
 * Turns BiometricPrompt results into optional no-argument handlers. Errors fall into four groups:
 * unavailable hardware or enrollment, lockout, dismissal by the user or system, and anything else.
 * Each error calls at most one handler.
 */
package vn.belvelin.camera.utils

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(
    private val onLockout: (() -> Unit)? = null,
    private val onUnavailable: (() -> Unit)? = null,
    private val onError: (() -> Unit)? = null,
    private val onFailed: (() -> Unit)? = null,
    private val onSucceeded: (() -> Unit)? = null,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (errorCode) {
            BiometricPrompt.ERROR_HW_UNAVAILABLE,
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS,
            BiometricPrompt.ERROR_NO_BIOMETRICS,
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                onUnavailable?.invoke()
            }
            BiometricPrompt.ERROR_LOCKOUT,
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                onLockout?.invoke()
            }
            // Timeouts and cancellations, including the negative button, run no handler, so the
            // caller sees the dismissal as silence.
            BiometricPrompt.ERROR_TIMEOUT,
            BiometricPrompt.ERROR_CANCELED,
            BiometricPrompt.ERROR_USER_CANCELED,
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {

            }
            else -> {
                onError?.invoke()
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSucceeded?.invoke()
    }

    /**
     * Called when a biometric was read but not recognized. The prompt stays open, so this can fire
     * several times before success or an error.
     */
    override fun onAuthenticationFailed() {
        onFailed?.invoke()
    }
}
