/*
 * Presenter for an access-lock passcode screen: it reads the current step from the action's bundle
 * and either sets the screen's prompt or checks the entered pin for that step. The turn-on and
 * change-pin confirmation steps compare the entry with the newPin carried in the step's
 * parcelable. The turn-off, old-pin and authenticated steps compare it with
 * UserFss.accessLockModel.pin. Every result goes back only through view.renderState, and
 * navigation states carry a first entry forward so that a later confirm step can match it. Only a
 * matching change-pin confirmation or a wrong pin in the authenticated step writes through
 * saveAccessLockModel.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode

import android.os.Parcelable


import ftel.cmr.camera.R

import vn.belvelin.camera.UserFss
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.saveAccessLockModel
import vn.belvelin.camera.presentation.entities.accessLock.AccessLockChangePin
import vn.belvelin.camera.presentation.entities.accessLock.AccessLockTurnOff
import vn.belvelin.camera.presentation.entities.accessLock.AccessLockTurnOn
import vn.belvelin.camera.presentation.entities.accessLock.AuthenticatedBiometricParcelable
import vn.belvelin.camera.presentation.entities.resultExtra.AccessLockTurnOnResultExtra
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class AccessLockEnterPasscodePresenterImpl(
    private val view: AccessLockEnterPasscodeContract.View,
    disposableProvider: AppDisposableProvider
) : AccessLockEnterPasscodeContract.Presenter {

    /**
     * The constructor takes an AppDisposableProvider but exposes it under the DisposableProvider
     * type that the Presenter contract declares.
     */
    override val disposableProvider: DisposableProvider = disposableProvider

    /**
     * Both actions read the same step object from the same bundle key, so the prompt and the check
     * agree only when the view sends the same args with both.
     */
    override fun handleAction(action: AccessLockEnterPasscodeContract.Action) {
        when (action) {
            is AccessLockEnterPasscodeContract.Action.OnUpdateViewAction -> {
                // The step comes from the "BUNDLE VALUE OBJECT" extra, read with the typed getParcelable on
                // Tiramisu and above and through getParcelable below it. A null args or an
                // unmatched type renders nothing.
                val value = action.args?.let {
                    if (isAndroid13OrAbove()) it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable?
                    else it.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                }
                when (value) {
                    is AccessLockTurnOn.OnEnterPin -> {
                        view.renderState(
                            AccessLockEnterPasscodeContract.State.OnUpdateView(
                                R.string.v5_text_enter_passcode
                            )
                        )
                    }
                    is AccessLockTurnOn.OnConfirmPin -> {
                        view.renderState(
                            AccessLockEnterPasscodeContract.State.OnUpdateView(
                                R.string.v5_text_reenter_passcode
                            )
                        )
                    }
                    is AccessLockTurnOff.OnAuthenticatePin -> {
                        view.renderState(
                            AccessLockEnterPasscodeContract.State.OnUpdateView(
                                R.string.v5_text_helper_unlock_app_second
                            )
                        )
                    }
                    is AccessLockChangePin.OnEnterOldPin -> {
                        view.renderState(
                            AccessLockEnterPasscodeContract.State.OnUpdateView(
                                R.string.v5_text_confirm_old_passcode
                            )
                        )
                    }
                    is AccessLockChangePin.OnEnterNewPin -> {
                        view.renderState(
                            AccessLockEnterPasscodeContract.State.OnUpdateView(
                                R.string.v5_text_enter_new_passcode
                            )
                        )
                    }
                    is AccessLockChangePin.OnConfirmNewPin -> {
                        view.renderState(
                            AccessLockEnterPasscodeContract.State.OnUpdateView(
                                R.string.v5_text_confirm_new_passcode
                            )
                        )
                    }
                    is AuthenticatedBiometricParcelable.OnAuthenticatedPin -> {
                        // The authenticated step reuses the same prompt as the first entry when
                        // turning the lock on.
                        view.renderState(
                            AccessLockEnterPasscodeContract.State.OnUpdateView(
                                R.string.v5_text_enter_passcode
                            )
                        )
                    }

                }
            }
            is AccessLockEnterPasscodeContract.Action.OnCheckPasscode -> {
                // This is read exactly as in OnUpdateViewAction, so the step seen here is the same
                // one that chose the prompt.
                val bundle = action.args?.let {
                    if (isAndroid13OrAbove()) it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable?
                    else it.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                }
                val pin = action.passcode

                // A null bundle or an unlisted step renders nothing, and the entered pin is
                // dropped.
                when (bundle) {
                    //Turn On
                    is AccessLockTurnOn.OnEnterPin -> {
                        // The first entry is not checked here; it travels in the navigation state,
                        // and the following confirm step compares against the newPin in its own
                        // parcelable.
                        view.renderState(AccessLockEnterPasscodeContract.State.OnNavigationReenterPasscode(pin))
                    }

                    //ON CONFIRM
                    is AccessLockTurnOn.OnConfirmPin -> {
                        // For example, with newPin "1234", an entry of "1234" returns
                        // OnTurnOnResult("1234") as a result extra, while "1243" renders
                        // OnPasscodeNotMatch; neither case saves anything here.
                        if (bundle.newPin == pin) {
                            view.renderState(
                                AccessLockEnterPasscodeContract.State.OnEnterPasscodeSuccess(
                                    (AccessLockTurnOnResultExtra.OnTurnOnResult(
                                        pin
                                    ))
                                )
                            )
                        } else {
                            view.renderState(AccessLockEnterPasscodeContract.State.OnPasscodeNotMatch)
                        }
                    }

                    //Turn Off
                    is AccessLockTurnOff.OnAuthenticatePin -> {
                        // A wrong pin while turning the lock off leaves the wrong-entry count unchanged.
                        if (UserFss.accessLockModel.pin == pin) {
                            // A match leaves the stored model untouched in this presenter; the
                            // view receives only the success state.
                            view.renderState(AccessLockEnterPasscodeContract.State.OnTurnOffSettingSuccessfully())
                        } else {
                            view.renderState(AccessLockEnterPasscodeContract.State.OnPasscodeWrong)
                        }
                    }

                    //Change Pin
                    //Enter Old Pin
                    is AccessLockChangePin.OnEnterOldPin -> {
                        // A wrong old pin reports the stored wrong-entry count without raising it or
                        // saving.
                        val lockModel = UserFss.accessLockModel
                        // On a match nothing is saved; the new pin is collected by the next two
                        // steps.
                        if (lockModel.pin == pin) {
                            view.renderState(AccessLockEnterPasscodeContract.State.OnNavigationEnterNewPasscode)
                        } else {
                            view.renderState(
                                AccessLockEnterPasscodeContract.State.OnPasscodeInCorrect(
                                    lockModel.countOfTimesEntriesPasscodeIncorrect
                                )
                            )
                        }
                    }

                    //Enter New Pin
                    is AccessLockChangePin.OnEnterNewPin -> {
                        // As when turning the lock on, the new pin is only passed along, and
                        // OnConfirmNewPin checks it against its newPin.
                        view.renderState(AccessLockEnterPasscodeContract.State.OnNavigationReenterNewPasscode(pin))
                    }

                    //Confirm new Pin
                    is AccessLockChangePin.OnConfirmNewPin -> {
                        // A mismatch saves nothing, so the old stored pin stays in force.
                        if (bundle.newPin == pin) {
                            val lockModel = UserFss.accessLockModel
                            lockModel.passcode = pin
                            // The model is saved before the success state is rendered, so the
                            // stored value is updated before the view reacts.
                            saveAccessLockModel(lockModel)
                            view.renderState(AccessLockEnterPasscodeContract.State.OnChangePasscodeSuccess())
                        } else {
                            view.renderState(AccessLockEnterPasscodeContract.State.OnPasscodeNotMatch)
                        }
                    }
                    //Authenticated
                    is AuthenticatedBiometricParcelable.OnAuthenticatedPin -> {
                        val lockModel = UserFss.accessLockModel
                        if (lockModel.pin == pin) {
                            // The wrong-entry count is not reset here when the pin matches.
                            view.renderState(AccessLockEnterPasscodeContract.State.OnGoToHome)
                        } else {
                            // For example, a stored count of 2 and a wrong pin give 3. The count
                            // is saved before rendering, so the view receives the value that was
                            // stored.
                            lockModel.countOfTimesEntriesPasscodeIncorrect += 1
                            saveAccessLockModel(lockModel)
                            view.renderState(
                                AccessLockEnterPasscodeContract.State.OnPasscodeInCorrect(
                                    lockModel.countOfTimesEntriesPasscodeIncorrect
                                )
                            )
                        }
                    }
                }
            }
        }
    }


}
