/*
 * Drives the OTP screen for six auth flows, told apart by the type of parcelable stored in each
 * action's bundle: login, SSO login, forgot password, signup, and two device-reset variants.
 * handleAction sets the toolbar title and authId, re-requests a code, or submits the entered code.
 * Each request runs on the io scheduler, is observed on the main thread and passes through
 * RetryResultPredicate or AuthResultPredicate, which write back into view and authId. Verify sends
 * authId, which stays empty until the update action or a successful re-send sets it. Each
 * subscription is added to disposables, which destroy disposes.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp

import android.os.Bundle
import android.os.Parcelable
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.AppController
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.remote.entities.body.auth.create
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.entities.auth.AuthExceedDeviceParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthForgotParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthLoginParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthSignupParcelable
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove
import app.util.UiHelper

/**
 * The predicates receive this instance and reach view and authId directly, so both properties stay
 * public. Every network call here goes through repository or its unauthenticatedApi.
 */
class VerifyOtpPresenterImpl(
    val view: VerifyOtpContract.View,
    val repository: UserModuleRepository,
    disposables: AppDisposableProvider
) : VerifyOtpContract.Presenter {
    /**
     * Exposed as the DisposableProvider type; this class only calls add and dispose on it.
     */
    val disposables: DisposableProvider = disposables
    /**
     * Holds the request id sent with every verify call. OnUpdateViewAction sets it from the
     * bundle, and RetryResultPredicate replaces it after a successful re-send.
     */
    var authId: String = ""

    /**
     * Each action parses its own bundle, so the update, retry and verify paths act on the same
     * flow only when they are given the same bundle.
     */
    override fun handleAction(action: VerifyOtpContract.Action) {
        when (action) {
            is VerifyOtpContract.Action.OnUpdateViewAction -> {
                // A null bundle or an unknown parcelable type reaches else, which renders nothing
                // and leaves authId as it was.
                val parcelable = getParcelable(action.bundle)
                when (parcelable) {
                    is AuthLoginParcelable.OnOtp -> {
                        // Each flow stores its own request id and picks a toolbar title; the
                        // device-reset flows read the request id the same way.
                        authId = parcelable.id
                        view.renderState(
                            VerifyOtpContract.State.OnUpdateView(
                                R.string.input_password_title,
                                normalizePhoneNumber(parcelable.phoneNumber)
                            )
                        )
                    }

                    is AuthLoginParcelable.OnOtpSSO -> {
                        authId = parcelable.id
                        view.renderState(
                            VerifyOtpContract.State.OnUpdateView(
                                R.string.input_password_title,
                                normalizePhoneNumber(parcelable.phoneNumber)
                            )
                        )
                    }

                    is AuthForgotParcelable.OnOTP -> {
                        authId = parcelable.id
                        view.renderState(
                            VerifyOtpContract.State.OnUpdateView(
                                R.string.forget_password_verify_code_title,
                                normalizePhoneNumber(parcelable.phoneNumber)
                            )
                        )
                    }

                    is AuthSignupParcelable.OnOtp -> {
                        authId = parcelable.id
                        view.renderState(
                            VerifyOtpContract.State.OnUpdateView(
                                R.string.signup_title_toolbar,
                                normalizePhoneNumber(parcelable.phoneNumber)
                            )
                        )
                    }

                    is AuthExceedDeviceParcelable.OnOtp -> {
                        authId = parcelable.id
                        view.renderState(
                            VerifyOtpContract.State.OnUpdateView(
                                R.string.input_password_title,
                                normalizePhoneNumber(parcelable.phoneNumber)
                            )
                        )
                    }

                    is AuthExceedDeviceParcelable.OnOtpSSO -> {
                        authId = parcelable.id
                        view.renderState(
                            VerifyOtpContract.State.OnUpdateView(
                                R.string.input_password_title,
                                normalizePhoneNumber(parcelable.phoneNumber)
                            )
                        )
                    }

                    else -> {}
                }
            }

            is VerifyOtpContract.Action.OnRetryOtpAction -> {
                // Loading is shown before the flow is known. RetryResultPredicate hides it once
                // the response is filtered.
                view.renderState(VerifyOtpContract.State.OnLoading(true))
                when (val parcelable = getParcelable(action.bundle)) {
                    is AuthLoginParcelable.OnOtp -> {
                        // A login re-send repeats the sign-in with the stored phone number and
                        // encrypted password. The id in the success response becomes the new
                        // authId.
                        val addDisposable =
                            repository.signIn(parcelable.phoneNumber, parcelable.passwordEncrypted)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(RetryResultPredicate(this))
                                .subscribe()
                        disposables.add(addDisposable)
                    }

                    is AuthLoginParcelable.OnOtpSSO -> {
                        // The body's code is also written into the shared UserFss.authSso state,
                        // with the phone number and password cleared. The request itself only runs
                        // at subscribe, after this write.
                        val body = create(parcelable.accessToken)
                        val authSso =
                            repository.unauthenticatedApi.authorizeSso(body)
                        UserFss.authSso.apply {
                            accessToken = body.code
                            phoneNumber = null
                            passwordEncrypted = null
                        }
                        val addDisposable = authSso
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(RetryResultPredicate(this))
                            .subscribe()
                        disposables.add(addDisposable)
                    }

                    is AuthForgotParcelable.OnOTP -> {
                        // The forgot-password and signup re-sends call their original endpoints
                        // again with the literal "84" argument, and the new id comes back the same
                        // way.
                        val addDisposable =
                            repository.unauthenticatedApi.forgotPassword(parcelable.phoneNumber, "84")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(RetryResultPredicate(this))
                                .subscribe()
                        disposables.add(addDisposable)
                    }

                    is AuthSignupParcelable.OnOtp -> {
                        val addDisposable = repository.unauthenticatedApi.signUp(
                            "84",
                            parcelable.phoneNumber,
                            parcelable.passwordEncrypted
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(RetryResultPredicate(this))
                            .subscribe()
                        disposables.add(addDisposable)
                    }

                    is AuthExceedDeviceParcelable.OnOtp -> {
                        // Both device-reset re-sends create a new reset request, from the phone
                        // number and password or from the SSO access token.
                        val addDisposable = repository.unauthenticatedApi.createDeviceReset(
                            parcelable.phoneNumber,
                            parcelable.passwordEncrypted
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(RetryResultPredicate(this))
                            .subscribe()
                        disposables.add(addDisposable)
                    }

                    is AuthExceedDeviceParcelable.OnOtpSSO -> {
                        val addDisposable =
                            repository.unauthenticatedApi.createSsoDeviceReset(parcelable.accessToken)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(RetryResultPredicate(this))
                                .subscribe()
                        disposables.add(addDisposable)
                    }

                    else -> {}
                }
            }

            is VerifyOtpContract.Action.OnButtonVerifyAction -> {
                // AuthResultPredicate hides loading after it handles the response.
                view.renderState(VerifyOtpContract.State.OnLoading(true))
                val parcelable = getParcelable(action.bundle)
                // The id is taken from presenter state, not from the bundle, so it reflects any
                // re-send that succeeded.
                val id = authId
                val callback = action.callback

                // Login, signup and forgot password all verify through validateSignIn. Each other
                // flow has its own endpoint, and any other parcelable sends nothing.
                val isOtp = (parcelable is AuthLoginParcelable.OnOtp ||
                        parcelable is AuthSignupParcelable.OnOtp ||
                        parcelable is AuthForgotParcelable.OnOTP)
                
                val api = repository.unauthenticatedApi
                val otpResult = action.otp

                if (isOtp) {
                    // This call takes the device token first, then the Android id, the device name
                    // and the fixed "5.0.5" string.
                    val addDisposable = api.validateSignIn(
                        id,
                        otpResult,
                        AppPref.getDeviceToken(),
                        UiHelper.getAndroidId(AppController.getAppContext()),
                        UiHelper.getDeviceName(),
                        "5.0.5"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(AuthResultPredicate(parcelable, callback, this))
                        .subscribe()
                    disposables.add(addDisposable)
                } else if (parcelable is AuthLoginParcelable.OnOtpSSO) {
                    // The SSO and device-reset endpoints take the device token after the "5.0.5"
                    // string, followed by the literals "84", "android" and "720". Argument order
                    // differs from validateSignIn, so check it against each signature when
                    // editing.
                    val addDisposable = api.validateSsoOtp(
                        id,
                        otpResult,
                        UiHelper.getAndroidId(AppController.getAppContext()),
                        UiHelper.getDeviceName(),
                        "5.0.5",
                        AppPref.getDeviceToken(),
                        "84",
                        "android",
                        "720"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(AuthResultPredicate(parcelable, callback, this))
                        .subscribe()
                    disposables.add(addDisposable)
                } else if (parcelable is AuthExceedDeviceParcelable.OnOtp) {
                    // Device reset adds the literal "all" before the device fields.
                    // validateSsoDeviceReset below takes the same argument list.
                    val addDisposable = api.validateDeviceReset(
                        id,
                        otpResult,
                        "all",
                        UiHelper.getAndroidId(AppController.getAppContext()),
                        UiHelper.getDeviceName(),
                        "5.0.5",
                        AppPref.getDeviceToken(),
                        "84",
                        "android",
                        "720"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(AuthResultPredicate(parcelable, callback, this))
                        .subscribe()
                    disposables.add(addDisposable)
                } else if (parcelable is AuthExceedDeviceParcelable.OnOtpSSO) {
                    val addDisposable = api.validateSsoDeviceReset(
                        id,
                        otpResult,
                        "all",
                        UiHelper.getAndroidId(AppController.getAppContext()),
                        UiHelper.getDeviceName(),
                        "5.0.5",
                        AppPref.getDeviceToken(),
                        "84",
                        "android",
                        "720"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(AuthResultPredicate(parcelable, callback, this))
                        .subscribe()
                    disposables.add(addDisposable)
                }
            }
            else -> {}
        }
    }

    // Reads the auth parcelable passed to the screen, using the typed API where available
    private fun getParcelable(bundle: Bundle?): Parcelable? {
        // A null result sends every when in handleAction to its else path or to no branch.
        if (bundle == null) return null
        return if (isAndroid13OrAbove()) {
            // Both branches read the key "BUNDLE VALUE OBJECT", so the sender must store the
            // parcelable under exactly that key.
            bundle.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
        } else {
            bundle.getParcelable("BUNDLE VALUE OBJECT")
        }
    }

    override fun destroy() {
        // Every subscription made in handleAction was added here, so this is the single point that
        // releases them.
        disposables.dispose()
    }

    companion object {
        // Drops a leading "0" or "+84" prefix from the phone number
        @JvmStatic
        fun normalizePhoneNumber(phoneNumber: String?): String {
            // Null or empty input yields an empty string rather than throwing.
            if (phoneNumber.isNullOrEmpty()) return ""
            var result = phoneNumber
            // Only one prefix is removed, and "0" is checked first. So "0912345678" and
            // "+84912345678" both give "912345678", while "84912345678" is returned unchanged.
            if (result.startsWith("0")) {
                result = result.substring(1)
            } else if (result.startsWith("+84")) {
                result = result.substring(3)
            }
            return result
        }
    }
}
