/*
 * Drives the password screen for three flows, told apart by the parcelable stored in the arguments
 * bundle: sign-up confirmation, forgot-password reset and profile password change. OnUpdateView
 * only picks the toolbar title, header, button text and a flag for the view. OnButtonAction
 * encrypts the entered password and starts the matching request. Each request runs on the io
 * scheduler, is observed on the main thread and is added to the shared disposables; the result
 * callbacks clear loading and either render the error or call the activity callback.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword

import android.os.Parcelable
import app.util.UiHelper
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor
import vn.belvelin.camera.presentation.entities.auth.AuthForgotParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthProfileParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthSignupParcelable
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.plusAssign
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class SignUpPasswordPresenter(
	val view: SignUpPasswordContract.View,
	val repository: UserModuleRepository,
	disposables: AppDisposableProvider,
) : SignUpPasswordContract.Presenter {

	/**
	 * Exposes the injected provider under its DisposableProvider type; every request subscription
	 * is added to it with +=.
	 */
	val disposables: DisposableProvider = disposables

	override fun dispatchAction(action: SignUpPasswordContract.Action) {

		if (action is SignUpPasswordContract.Action.OnUpdateView) {
			// the parcelable is read through a different API depending on the platform check
			val bundle = action.args
			// A missing bundle, a missing key or an unknown parcelable type matches no branch
			// below, so nothing is rendered.
			val parcelable: Parcelable? = if (bundle != null) {
				// From Tiramisu on, the value comes from the typed getParcelable. Older platforms read it under the
				// "BUNDLE VALUE OBJECT" key.
				if (isAndroid13OrAbove()) bundle.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? else bundle.getParcelable("BUNDLE VALUE OBJECT")
			} else {
				null
			}
			when (parcelable) {
				is AuthSignupParcelable.OnYourPassword -> { // confirm pass sign_up
					// Only the sign-up confirmation passes true as the last flag; the other two
					// flows pass false.
					view.renderState(
						SignUpPasswordContract.State.OnUpdateView(
							R.string.signup_title_toolbar,
							R.string.title_header_fragment_confirm_password,
							R.string.str_continue,
							true
						)
					)
				}

				is AuthForgotParcelable.OnNewYourPassword -> { // new pass forgot
					view.renderState(
						SignUpPasswordContract.State.OnUpdateView(
							R.string.forget_password_verify_code_title,
							R.string.change_password_input_new_pass_title,
							R.string.str_continue,
							false
						)
					)
				}

				is AuthProfileParcelable.OnNewYourPassword -> { // new pass profile
					view.renderState(
						SignUpPasswordContract.State.OnUpdateView(
							R.string.change_password_input_current_title,
							R.string.change_password_input_new_pass_title,
							R.string.str_verify,
							false
						)
					)
				}
			}
		} else if (action is SignUpPasswordContract.Action.OnButtonAction) {

			// Encryption runs before the parcelable is checked, so it happens even when no branch
			// matches; every request sends this same value.
			val passwordEncrypted = FssJnCryptor.encrypt(action.password)

			val bundle = action.args
			val parcelable: Parcelable? = if (bundle != null) {
				if (isAndroid13OrAbove()) bundle.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? else bundle.getParcelable("BUNDLE VALUE OBJECT")
			} else {
				null
			}
			when (val args = parcelable) {
				is AuthSignupParcelable.OnYourPassword -> { // confirm password sign_up
					view.renderState(SignUpPasswordContract.State.OnLoading(true))
					// The sign-up filter builds AuthSignUpCallBack directly and also hands it
					// passwordEncrypted to place into the OTP parcelable.
					disposables += repository.unauthenticatedApi.signUp("84", args.phoneNumber, passwordEncrypted)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.filter { it.filterApiResult(AuthSignUpCallBack(this, action.callBack, passwordEncrypted)) }
						.subscribe()
				}

				is AuthProfileParcelable.OnNewYourPassword -> { // change password
					view.renderState(SignUpPasswordContract.State.OnLoading(true))
					// Mode 0 makes PasswordResultFilter use UpdatePasswordCallBack, which opens
					// the login screen on success; the old password arrives already encrypted in
					// the parcelable.
					disposables += repository.authenticatedApi.updatePassword(
						newPassword = passwordEncrypted,
						oldPassword = args.oldPasswordEncrypted,
						Utils.getApiPrefix()
					)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.filter(PasswordResultFilter(this, action.callBack, 0))
						.subscribe()
				}

				is AuthForgotParcelable.OnNewYourPassword -> { // forgot password
					view.renderState(SignUpPasswordContract.State.OnLoading(true))
					// Mode 1 selects UserPasswordChangeCallBack; this request sends the stored
					// token and the device Android id with the new encrypted password.
					disposables += repository.unauthenticatedApi.changePassword(
						passwordEncrypted,
						AppPref.getToken(),
						UiHelper.getAndroidId(AppController.getAppContext())
					)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.filter(PasswordResultFilter(this, action.callBack, 1))
						.subscribe()
				}
			}
		}
	}

}
