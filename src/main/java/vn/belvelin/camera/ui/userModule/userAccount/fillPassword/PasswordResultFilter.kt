/*
 * Rx predicate that chooses the result callback for SignUpPasswordPresenter's password requests by
 * mode and hands the Retrofit Result to filterApiResult, whose return value decides whether the
 * item passes.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class PasswordResultFilter(
    private val presenter: SignUpPasswordPresenter,
    private val callBack: UserAccountContract.CallBack,
    private val mode: Int
) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        // The presenter passes 0 for the profile password change and 1 for the forgot-password
        // reset; any value other than 0 takes the else branch, and t must be a Result or the cast
        // throws.
        return when (mode) {
            0 -> {
                (t as Result<*>).filterApiResult(
                    UpdatePasswordCallBack(
                        presenter,
                        callBack
                    )
                )
            }

            else -> {
                (t as Result<*>).filterApiResult(
                    UserPasswordChangeCallBack(
                        presenter,
                        callBack
                    )
                )
            }
        }
    }
}
