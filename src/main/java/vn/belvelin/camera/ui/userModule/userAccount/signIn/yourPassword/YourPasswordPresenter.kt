/*
 * Drives the password screen. The view sends actions to dispatchAction, which reads a parcelable
 * from the action's bundle and uses its concrete type to choose the next step: set the screen
 * texts, send a forgot-password request, check the current password, or sign in. Each network call
 * runs on the io scheduler, delivers on the main thread and passes through a filter predicate.
 * That predicate renders states on the view and navigates through the callback carried by the
 * action. Every subscription is added to the shared disposable provider, and each request step
 * shows loading before its call is made.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword

import android.os.Parcelable
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor
import vn.belvelin.camera.presentation.entities.auth.AuthLoginParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthProfileParcelable
import vn.belvelin.camera.ui.reviewOrder.list.TaskResultPredicate
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class YourPasswordPresenter(
    val view: YourPasswordContract.View,
    private val repository: UserModuleRepository,
    disposables: AppDisposableProvider
) : YourPasswordContract.Presenter {

    /**
     * Every subscription made below is added to this provider; the presenter keeps no Disposable
     * of its own.
     */
    private val disposables: DisposableProvider = disposables

    override fun dispatchAction(action: YourPasswordContract.Action) {
        when(action) {
            is YourPasswordContract.Action.OnForgotYourPassword -> {
                view.renderState(YourPasswordContract.State.OnLoading(true))

                // From Tiramisu on, the bundle is read with the typed getParcelable; older releases use the
                // untyped getParcelable with the same key. A null args gives a null parcelable,
                // which matches no branch, so nothing further happens.
                val parcelable = if (isAndroid13OrAbove()) {
                    action.args?.let { it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? }
                } else {
                    action.args?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                }
                // Only the login and post-change parcelables send the request. Any other type, or
                // a null, sends nothing, and the loading state set above stays as it is.
                when(parcelable) {
                    is AuthLoginParcelable.OnYourPassword -> {
                        userPasswordForgot(parcelable.phoneNumber, action.callback)
                    }
                    is AuthProfileParcelable.OnYourPasswordAfterChanged -> {
                        userPasswordForgot(parcelable.phoneNumber, action.callback)
                    }
                }
            }
            is YourPasswordContract.Action.OnButtonLoginAction -> {
                // The password is encrypted once, before any branch, so the same ciphertext goes
                // to whichever request is chosen and into the parcelables built on success.
                val passwordEncrypted = FssJnCryptor.encrypt(action.password)
                view.renderState(YourPasswordContract.State.OnLoading(true))
                val parcelable = if (isAndroid13OrAbove()) {
                    action.args?.let { it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? }
                } else {
                    action.args?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                }
                // The login and post-change flows share authSignIn by phone number; only the
                // profile current-password case calls validatePassword instead.
                when(parcelable) {
                    is AuthLoginParcelable.OnYourPassword -> {
                        authSignIn(
                            passwordEncrypted = passwordEncrypted,
                            phoneNumber = parcelable.phoneNumber,
                            callback = action.callback
                        )
                    }
                    is AuthProfileParcelable.OnYourPassword -> {
                        // The current-password check uses the authenticated API with the API
                        // prefix as its sub path, unlike sign-in, which goes through
                        // the repository.
                        val token = Utils.getApiPrefix()
                        // subscribe() takes no consumers, so PasswordResultPredicate is where all
                        // response handling happens; the emitted values themselves are not used.
                        disposables.add(repository.authenticatedApi.validatePassword(
                            currentPassword = passwordEncrypted,
                            subPath = token
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(PasswordResultPredicate(
                                action = 0,
                                presenter = this,
                                callback = action.callback,
                                passwordEncrypted = passwordEncrypted,
                            ))
                            .subscribe())
                    }
                    is AuthProfileParcelable.OnYourPasswordAfterChanged -> {
                        authSignIn(
                            passwordEncrypted = passwordEncrypted,
                            phoneNumber = parcelable.phoneNumber,
                            callback = action.callback
                        )
                    }
                }
            }
            is YourPasswordContract.Action.OnStart -> {
                // OnStart sends no request and never touches the loading state; it only picks the
                // texts for the screen that matches the parcelable type.
                val parcelable = if (isAndroid13OrAbove()) {
                    action.args?.let { it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? }
                } else {
                    action.args?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                }

                // hasIconBack is false only after a password change. Both login flows also
                // render OnUpdateUiLogin, which the profile check does not.
                when(parcelable) {
                    is AuthLoginParcelable.OnYourPassword -> {
                        view.renderState(YourPasswordContract.State.OnUpdateUi(
                            resIdToolbar = R.string.input_password_title,
                            resIdHeader = R.string.input_password_header,
                            resIdInputHide = R.string.input_password_hint,
                            hasIconBack = true
                        ))
                        view.renderState(YourPasswordContract.State.OnUpdateUiLogin)
                    }
                    is AuthProfileParcelable.OnYourPassword -> {
                        view.renderState(YourPasswordContract.State.OnUpdateUi(
                            resIdToolbar = R.string.change_password_input_current_title,
                            resIdHeader = R.string.change_password_input_your_current_pass,
                            resIdInputHide = R.string.change_password_input_here,
                            hasIconBack = true
                        ))
                    }
                    is AuthProfileParcelable.OnYourPasswordAfterChanged -> {
                        view.renderState(YourPasswordContract.State.OnUpdateUi(
                            resIdToolbar = R.string.input_password_title,
                            resIdHeader = R.string.input_password_header,
                            resIdInputHide = R.string.input_password_hint,
                            hasIconBack = false
                        ))
                        view.renderState(YourPasswordContract.State.OnUpdateUiLogin)
                    }
                }
            }
        }
    }

    /**
     * Used by both the login and the post-change flows. Action 1 makes PasswordResultPredicate
     * read the response as an AuthenticationUserDto and, on success, open OTP verification with a
     * login parcelable carrying this ciphertext.
     */
    private fun authSignIn(
        passwordEncrypted: String,
        phoneNumber: String,
        callback: UserAccountContract.CallBack
    ) {
        // Sign-in goes through the repository, not through one of its API objects directly as the
        // other two requests do.
        disposables.add(repository.signIn(
            phoneNumber =  phoneNumber,
            passwordEncrypted = passwordEncrypted,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(PasswordResultPredicate(
                action = 1,
                presenter = this,
                callback = callback,
                passwordEncrypted = passwordEncrypted,
            ))
            .subscribe())
    }

    /**
     * Sends the forgot-password request through the unauthenticated API, with the phone number
     * from the parcelable and a fixed code argument.
     */
    private fun userPasswordForgot(
        phoneNumber: String,
        callback: UserAccountContract.CallBack
    ) {
        disposables.add(repository.unauthenticatedApi.forgotPassword(
            phone = phoneNumber,
            code = "84"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(TaskResultPredicate(4, this, callback))
            .subscribe())
    }
}
