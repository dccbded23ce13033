/*
 * Turns main-screen actions into Rx work on the local database and the remote API, keeping each
 * subscription in one disposable container that destroy releases. OnExtra reads a result
 * parcelable from the incoming bundle, shows a snackbar for two known result types, then resets
 * the status table. OnDoThing loads the auto-play configs and OnGetDisturb requests the
 * do-not-disturb status, both on the io scheduler. handleAction can run many times before destroy,
 * each call adding one more subscription.
 */
package vn.belvelin.camera.ui.main

import android.os.Parcelable


import ftel.cmr.camera.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.resultExtra.HomeExceedDeviceResultExtra
import vn.belvelin.camera.presentation.entities.resultExtra.HomeResultExtra
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class MainPresenter(
    val view: MainContract.View,
    private val userModuleRepository: UserModuleRepository,
    disposableProvider: AppDisposableProvider
) : MainContract.Presenter {

    /**
     * Each chain started in handleAction is added here so destroy can release all of them
     * together.
     */
    private val disposableProvider: DisposableProvider = disposableProvider

    override fun handleAction(action: MainContract.Action) {
        when (action) {
            is MainContract.Action.OnExtra -> {
                // On Android 13 and later the parcelable is read with the typed key lookup; older
                // versions use the deprecated one.
                val result: Parcelable? = if(isAndroid13OrAbove()) {
                    action.bundle?.let { it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) }
                }
                else {
                    @Suppress("DEPRECATION") action.bundle?.getParcelable("BUNDLE VALUE OBJECT")
                }
                // A null bundle or a missing key gives null, which matches neither branch, so no
                // snackbar shows but the reset below still runs.
                if (result is HomeResultExtra.OnShowMessage) {
                    view.showSnackBar(
                        MainContract.State.OnSnackBar(
                            result.message
                        )
                    )
                } else if (result is HomeExceedDeviceResultExtra.OnMessage) {
                    // Here the message text comes from the activity's resources, not from the
                    // parcelable.
                    view.showSnackBar(
                        MainContract.State.OnSnackBar(
                            action.activity.getString(R.string.v5_logging_out_devices_successfully)
                        )
                    )
                }
                // Runs after either branch and when nothing was found; subscribe has no callbacks,
                // so a failure goes to the RxJavaPlugins error handler.
                disposableProvider.add(
                    DbProvider.getInstance()
                        .getStatusDao()
                        .reset()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                )
            }

            is MainContract.Action.OnDoThing -> {
                // Unlike the other branches this chain has no observeOn, so its callbacks run on
                // the io thread.
                disposableProvider.add(
                    DbProvider.getInstance().getAutoPlayConfigDao().getAll()
                        .doAfterSuccess {
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                )
            }

            is MainContract.Action.OnGetDisturb -> {
                // The API prefix is read each time the action is handled; the request runs on io
                // and is observed on the main thread.
                disposableProvider.add(
                    userModuleRepository.authenticatedApi
                        .getDoNotDisturbStatus(Utils.getApiPrefix())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                )
            }
        }
    }

    /**
     * Passes disposal to the provider that holds every subscription from handleAction.
     */
    override fun destroy() {
        disposableProvider.dispose()
    }

}
