/*
 * An RxJava filter step that passes each API Result to filterApiResult and turns the outcome into
 * view states or navigation. The action value picks how the response is read. With 0, a success
 * opens the new-password screen with a profile parcelable that carries the encrypted old password.
 * With any other value, a success opens OTP verification with a login parcelable built from the
 * returned user. In both paths a failure renders an error state on the presenter's view, and test
 * returns whatever filterApiResult returns.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuth
import vn.belvelin.camera.domain.entities.auth.createLoginParcelable
import vn.belvelin.camera.domain.entities.auth.createProfileParcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class PasswordResultPredicate(
    private val action: Int,
    private val presenter: YourPasswordPresenter,
    private val callback: UserAccountContract.CallBack,
    private val passwordEncrypted: String,
) : Predicate<Any> {
    // 0 handles the current-password validation, any other value the sign-in
    override fun test(t: Any): Boolean {
        when(action) {
            0 -> {
                // Because of generic erasure, the cast checks only that t is a Result; anything
                // else throws ClassCastException inside the stream.
                @Suppress("UNCHECKED_CAST")
                return (t as Result<Any>).filterApiResult(
                    object : OnFilterCallBack<Any> {
                        override fun onFilterResult(result: ApiFilterResultState) {
                            if (result is ApiFilterResultState.OnSuccess) {
                                callback.showSignUpPassword(createProfileParcelable(2, oldPasswordEncrypted = passwordEncrypted))
                            } else {
                                presenter.view.renderState(YourPasswordContract.State.OnError(result))
                            }
                            // Here loading is cleared after the branch, while the sign-in path
                            // clears it first; in both paths it is cleared whatever the outcome.
                            presenter.view.renderState(YourPasswordContract.State.OnLoading(false))
                        }
                    })
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return (t as Result<AuthenticationUserDto>).filterApiResult(
                    object : OnFilterCallBack<AuthenticationUserDto> {
                        override fun onFilterResult(result: ApiFilterResultState) {
                            presenter.view.renderState(YourPasswordContract.State.OnLoading(false))
                            if (result is ApiFilterResultState.OnSuccess) {
                                // dataOfFirst is cast to a nullable DTO, so a null there reaches
                                // toAuth as null instead of failing the cast.
                                callback.showVerifyOtp((result.resultApi.dataOfFirst as AuthenticationUserDto?).toAuth().createLoginParcelable(
                                    method = 1,
                                    passwordEncrypted = passwordEncrypted
                                ))
                            } else {
                                presenter.view.renderState(YourPasswordContract.State.OnError(result))
                            }
                        }
                    })
            }
        }
    }
}
