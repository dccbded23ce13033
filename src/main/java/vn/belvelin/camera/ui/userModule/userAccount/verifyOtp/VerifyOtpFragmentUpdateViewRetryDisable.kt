/*
 * A function object whose invoke does nothing and returns Unit.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp

internal class VerifyOtpFragmentUpdateViewRetryDisable : () -> Unit {
    override fun invoke() {

    }
}
