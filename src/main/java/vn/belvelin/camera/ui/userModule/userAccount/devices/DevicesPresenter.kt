/*
 * Handles the device-list screen's actions: it reads a Parcelable from the action's bundle under
 * "BUNDLE VALUE OBJECT", and its subtype decides what happens next. Depending on that subtype, the
 * presenter loads a device list, starts a device reset, or inflates a menu. Each network request
 * follows the same steps: show loading, pick an endpoint from the credentials given, subscribe on
 * the IO scheduler and observe on the main thread, and pass each emission through a filter built
 * with this presenter. Every subscription is added to the shared disposable provider.
 */
package vn.belvelin.camera.ui.userModule.userAccount.devices

import android.os.Parcelable
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.auth.AuthExceedDeviceParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthPrivacyReviewDeviceParcelable
import app.callbacks2.CallbackPredicate
import vn.belvelin.camera.ui.cloudServices.PresenterResultFilter
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class DevicesPresenter(
    val view: DevicesContract.View,
    val repository: UserModuleRepository,
    disposableProvider: AppDisposableProvider,
) : DevicesContract.Presenter {
    /**
     * Held as the narrower DisposableProvider type; this class only ever calls add on it.
     */
    private val disposableProvider: DisposableProvider = disposableProvider

    override fun handleAction(action: DevicesContract.Action) {
        when (action) {
            is DevicesContract.Action.OnGetDevices -> {
                // Android 13 and above use the typed getParcelable overload, and older versions
                // fall back to the deprecated one. Both read the same key, and a null bundle gives
                // null.
                var expireParcelable: Parcelable? = null
                if (!isAndroid13OrAbove()) {
                    @Suppress("DEPRECATION")
                    expireParcelable = action.args?.getParcelable("BUNDLE VALUE OBJECT")
                } else {
                    expireParcelable =
                        action.args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                }
                // Both exceed-device variants show OnUpdateUI(true, false), while the
                // privacy-review variant shows OnUpdateUI(false, true). A null or unrecognised
                // parcelable does nothing, so no request is made.
                when (expireParcelable) {
                    is AuthExceedDeviceParcelable.OnDeviceListSSO -> {
                        view.showState(DevicesContract.State.OnUpdateUI(true, false))
                        getDevicesList(accessToken = expireParcelable.accessToken)

                    }

                    is AuthExceedDeviceParcelable.OnDeviceListPhoneNumber -> {
                        view.showState(DevicesContract.State.OnUpdateUI(true, false))
                        getDevicesList(
                            phoneNumber = expireParcelable.phoneNumber,
                            password = expireParcelable.passwordEncrypted
                        )
                    }

                    is AuthPrivacyReviewDeviceParcelable.OnDeviceList -> {
                        view.showState(DevicesContract.State.OnUpdateUI(false, true))
                        // No credentials are passed, so getDevicesList falls through to the
                        // authenticated listDevices call, and showAll reaches the result filter as
                        // true.
                        getDevicesList(showAll = true)
                    }

                    else -> {}
                }
            }

            is DevicesContract.Action.OnButtonAction -> {
                // Only the two exceed-device variants start a reset here; the privacy-review
                // variant and a missing parcelable are ignored.
                val devices = action.devices
                val callback = action.callback
                var expireParcelable: Parcelable? = null
                if (!isAndroid13OrAbove()) {
                    @Suppress("DEPRECATION")
                    expireParcelable = action.args?.getParcelable("BUNDLE VALUE OBJECT")
                } else {
                    expireParcelable =
                        action.args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                }
                when (expireParcelable) {
                    is AuthExceedDeviceParcelable.OnDeviceListSSO -> {
                        // The token is given and phone and password are null, so otpReset chooses
                        // the SSO reset endpoint.
                        otpReset(
                            expireParcelable.accessToken,
                            devices,
                            null,
                            null,
                            callback
                        )
                    }

                    is AuthExceedDeviceParcelable.OnDeviceListPhoneNumber -> {
                        // A null token makes otpReset call createDeviceReset with the phone number
                        // and encrypted password.
                        otpReset(
                            null,
                            devices,
                            expireParcelable.phoneNumber,
                            expireParcelable.passwordEncrypted,
                            callback
                        )

                    }

                    else -> {}
                }
            }

            is DevicesContract.Action.OnCreateMenu -> {
                var reviewParcelable: Parcelable? = null
                if (!isAndroid13OrAbove()) {
                    @Suppress("DEPRECATION")
                    reviewParcelable = action.args?.getParcelable("BUNDLE VALUE OBJECT")
                } else {
                    reviewParcelable =
                        action.args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                }
                when (reviewParcelable) {
                    is AuthPrivacyReviewDeviceParcelable.OnDeviceList -> {
                        // Only the privacy-review variant gets the add menu. Clearing first keeps
                        // repeated OnCreateMenu actions from stacking duplicate items.
                        action.myAppbar.binding.toolbar.apply {
                            menu.clear()
                            inflateMenu(R.menu.menu_add)
                        }
                    }

                    else -> {}
                }
            }

            is DevicesContract.Action.OnMenuItemSelected -> {
                var reviewParcelable: Parcelable? = null
                if (!isAndroid13OrAbove()) {
                    @Suppress("DEPRECATION")
                    reviewParcelable = action.args?.getParcelable("BUNDLE VALUE OBJECT")
                } else {
                    reviewParcelable =
                        action.args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                }
                when (reviewParcelable) {
                    is AuthPrivacyReviewDeviceParcelable.OnDeviceList -> {
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The endpoint is chosen by the first non-empty credential. A non-empty token wins; otherwise
     * a non-empty phone number is sent with the password, even if the password is null. For
     * example, accessToken "" with an empty phone number ends at the authenticated API with
     * Utils.getApiPrefix().
     */
    private fun getDevicesList(
        accessToken: String? = null,
        phoneNumber: String? = null,
        password: String? = null,
        showAll: Boolean = false
    ) {
        // Loading is switched on before the request is built, and nothing in this method switches
        // it off.
        view.showState(DevicesContract.State.OnLoading(true))
        val authApi = repository.unauthenticatedApi
        val retrofitObservable =
            if (!accessToken.isNullOrEmpty()) {
                authApi.listSsoDevices(accessToken)
            } else if (!phoneNumber.isNullOrEmpty()) {
                authApi.listDeviceResets(phoneNumber, password)
            } else {
                repository.authenticatedApi.listDevices(Utils.getApiPrefix())
            }
        // The filter runs on the main thread, so it can update the view. subscribe() is given no
        // consumer, so the filter predicate is the only place an emission is handled.
        val disposable =
            retrofitObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(PresenterResultFilter(this, showAll, 6))
                .subscribe()
        // Registering the subscription lets the provider dispose of it along with its other
        // subscriptions.
        disposableProvider.add(disposable)
    }

    /**
     * The check order here is the reverse of getDevicesList. A null or empty token always selects
     * createDeviceReset, even when phoneNumber and password are also null.
     */
    private fun otpReset(
        accessToken: String? = null,
        devices: List<String>,
        phoneNumber: String? = null,
        password: String? = null,
        callBack: UserAccountContract.CallBack,
    ) {
        view.showState(DevicesContract.State.OnLoading(true))
        val authApi = repository.unauthenticatedApi
        val retrofitObservable = if (accessToken.isNullOrEmpty()) {
            authApi.createDeviceReset(
                username = phoneNumber,
                password = password,
            )
        } else {
            authApi.createSsoDeviceReset(accessToken)
        }
        // A null accessToken reaches CallbackPredicate as an empty string, and the selected device
        // ids and callback are passed along with it.
        val disposable =
            retrofitObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(
                    CallbackPredicate(
                        this,
                        accessToken.orEmpty(),
                        devices,
                        callBack
                    )
                )
                .subscribe()
        disposableProvider.add(disposable)
    }

}
