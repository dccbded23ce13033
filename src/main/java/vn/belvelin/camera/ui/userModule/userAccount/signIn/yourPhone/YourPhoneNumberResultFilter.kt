/*
 * Serves as the RxJava predicate that reads sign-in API results for the phone-number screen, in
 * two stages chosen by mode. Stage 0 takes the SSO user check. On success, a forced user sends its
 * phone number to the view for SSO login. Otherwise it starts a phone validation request, whose
 * result runs through a new instance in mode 1 and whose disposable joins the presenter's
 * provider. Stage 1 ends loading and routes to the password screen or to sign-up. In both stages,
 * any result other than success renders OnError.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuth
import vn.belvelin.camera.domain.entities.auth.createLoginParcelable
import vn.belvelin.camera.domain.entities.auth.createSignupParcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.State

// Mode 0 handles the SSO user check result, any other mode the phone number validation result.
class YourPhoneNumberResultFilter(
    val presenter: YourPhoneNumberPresenter,
    val callBack: UserAccountContract.CallBack,
    val mode: Int
) :
    Predicate<Any> {
    /**
     * Returns whatever filterApiResult returns; each caller ends with a bare subscribe(), so the
     * value only gates items nobody reads.
     */
    override fun test(t: Any): Boolean {
        return when (mode) {
            // The cast expects the upstream to emit a retrofit Result; any other item type throws
            // ClassCastException inside the stream.
            0 -> filterApiResult(t as Result<*>, object : OnFilterCallBack<AuthenticationUserDto> {
                override fun onFilterResult(state: ApiFilterResultState) {
                    val repository = presenter.repository
                    when {
                        (state is ApiFilterResultState.OnSuccess) -> {
                            // dataOfFirst may be null, so the cast is nullable and toAuth is
                            // called on a nullable receiver.
                            val data = state.resultApi.dataOfFirst as AuthenticationUserDto?
                            val userAuth = data.toAuth()
                            // A forced user goes to SSO login with the checked phone number; any
                            // other user has that number validated first.
                            if (userAuth.isForce) {
                                presenter.view.renderState(State.OnLoginSSO(userAuth.phoneNumber))
                            } else {
                                // The country code "84" is fixed here, so the number from the
                                // check is always validated under it.
                                val subscribe = repository.authValidatePhoneNumber("84", userAuth.phoneNumber)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .filter(
                                        YourPhoneNumberResultFilter(
                                            presenter = presenter,
                                            callBack = this@YourPhoneNumberResultFilter.callBack,
                                            mode = 1
                                        )
                                    ).subscribe()
                                // Kept with the presenter's other subscriptions rather than being
                                // left untracked.
                                presenter.disposableProvider.add(subscribe)
                            }
                        }

                        else -> presenter.view.renderState(State.OnError(state))
                    }
                }
            })

            else -> filterApiResult(t as Result<*>,
                object : OnFilterCallBack<AuthenticationUserDto> {
                    override fun onFilterResult(state: ApiFilterResultState) {
                        // Unlike stage 0, this stage ends loading before branching, so both routes
                        // and the error case clear it.
                        presenter.view.renderState(State.OnLoading(false))
                        when {
                            state is ApiFilterResultState.OnSuccess -> {
                                val data = state.resultApi.dataOfFirst as AuthenticationUserDto?
                                val auth = data.toAuth()
                                // isExist picks the screen: true opens password entry with login
                                // method 0, false opens sign-up.
                                if (auth.isExist) {
                                    callBack.showYourPassword(
                                        auth.createLoginParcelable(method = 0)
                                    )
                                } else {
                                    callBack.showSignUpPassword(
                                        auth.createSignupParcelable(0, "")
                                    )
                                }
                            }

                            else -> presenter.view.renderState(State.OnError(state))
                        }
                    }
                })
        }
    }
}
