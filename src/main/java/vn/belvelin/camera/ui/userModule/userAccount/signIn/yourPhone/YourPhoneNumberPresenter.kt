/*
 * Turns actions from the phone-number sign-in screen into repository calls. A login action shows
 * loading, runs the SSO user check and hands its result to YourPhoneNumberResultFilter in mode 0,
 * which may start a phone validation request. An SSO authorize action first writes the body's code
 * into UserFss.authSso and clears the refresh and id tokens. It then sends the authorize request,
 * whose result reaches YourPhoneNumberPresenterSsoAuthorizeCallBack through filterApiResult. The
 * filters and callbacks read view, repository and disposableProvider back from this presenter, so
 * those stay public, and every subscription joins disposableProvider.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.body.auth.create
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.Action.OnButtonLoginAction
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.Action.OnSSOAuthorizeAction
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.Presenter
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.State

/**
 * Presenter for the phone number sign-in screen. Each action runs its request on Schedulers.io() and
 * handles the result on the main thread.
 */
class YourPhoneNumberPresenter(
    val view: YourPhoneNumberContract.View,
    val repository: UserModuleRepository,
    appDisposableProvider: AppDisposableProvider
) : Presenter {

    /**
     * Public so that YourPhoneNumberResultFilter can add the chained validation subscription to
     * the same provider.
     */
    val disposableProvider: DisposableProvider = appDisposableProvider

    @SuppressLint("CheckResult")
    override fun handleAction(action: YourPhoneNumberContract.Action) {
        when (action) {
            is OnButtonLoginAction -> {
                // Turned on before the request starts; the later states, including the end of
                // loading, are rendered by the result filters.
                view.renderState(State.OnLoading(true))
                // The filter is used only for its side effects: the predicate reports through the
                // view and the callback, and subscribe() takes no consumer.
                disposableProvider.add(
                    repository.ssoCheckUser(action.textInput).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(
                            YourPhoneNumberResultFilter(
                                this,
                                action.callback, 0
                            )
                        )
                        .subscribe()
                )
            }

            is OnSSOAuthorizeAction -> {
                // The code field of this body is also what gets stored as the SSO access token
                // below.
                val body = create(action.accessToken)
                val result: Single<Result<RepositoryDto<AuthenticationUserDto>>> = repository.ssoAuthorize(body)
                // UserFss is written before the request is subscribed, so these values are set
                // whether or not the request later succeeds.
                UserFss.authSso.accessToken = body.code
                UserFss.authSso.refreshToken = null
                UserFss.authSso.idToken = null
                disposableProvider.add(
                    result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .filter {
                            // The Boolean from filterApiResult only decides whether the item
                            // passes a filter whose output nobody consumes; the callback does the
                            // real work.
                            filterApiResult(
                                it,
                                YourPhoneNumberPresenterSsoAuthorizeCallBack(action.accessToken, action.callback, this)
                            )
                        }
                        .subscribe()
                )
            }
        }
    }
}
