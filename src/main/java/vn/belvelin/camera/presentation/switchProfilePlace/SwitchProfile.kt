/*
 * switchProfile picks one of three paths and returns a SwitchBy holding the subscriptions it
 * started. It compares the requested id with the current profile from FUserFactory. The local
 * paths call observeCompletable, which runs StatusSaveAction on the io scheduler and then
 * DbActionRunnable on the main thread. The remote path calls switchCompany and filters its result
 * through CallbackPredicate.
 */
package vn.belvelin.camera.presentation.switchProfilePlace

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers

import org.apache.commons.lang3.StringUtils

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.utils.SharedPref

import app.callbacks2.CallbackPredicate
import app.callbacks2.DbActionRunnable
import app.callbacks2.StatusSaveAction

fun switchProfile(
    profileIdNew: String,
    placeIdNew: String,
    apiService: AuthenticatedServiceAPI?,
    listener: SwitchProfileListener?
): SwitchBy {

    val currentProfile = FUserFactory.getInstance().getCurrentProfile()
    currentProfile.toString()
    // The three branches are: same profile, an empty id (StringUtils.isEmpty), or anything else,
    // which goes to the server call.
    val result: SwitchBy = if (currentProfile.idProfile == profileIdNew) {
        SwitchBy.NoThing(
            profileIdNew,
            placeIdNew,
            observeCompletableDefaults(
                profileIdNew,
                SharedPref.getInstance().get(SharedPref.AUTH_LICENSE, ""),
                placeIdNew,
                listener,
                "NOTHING"
            )
        )
    } else if (StringUtils.isEmpty(profileIdNew)) {
        // The license falls back to the empty default here.
        SwitchBy.Family(
            placeIdNew,
            observeCompletableDefaults(
                profileIdNew,
                placeId = placeIdNew,
                listener = listener,
                payload = "SWITCH PROFILE FML"
            )
        )
    } else {
        // dpList goes to CallbackPredicate before subscribing, so disposables it adds end up in
        // the same list Mode exposes.
        val dpList = ArrayList<Disposable>()
        // With a null apiService nothing subscribes, dp stays null, and Mode returns with an empty
        // list.
        val dp = apiService?.switchCompany(profileIdNew, "", "sme/")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter(
                CallbackPredicate(
                    profileIdNew,
                    placeIdNew,
                    listener,
                    dpList
                )
            )
            ?.subscribe()
        dp?.let { dpList.add(it) }
        SwitchBy.Mode(profileIdNew, placeIdNew, dpList)
    }


    result.toString()

    return result
}

/**
 * Completable.complete() finishes as soon as it is subscribed, so the save runs at once on the io
 * scheduler. The returned observer is the Disposable callers must keep to cancel it.
 */
fun observeCompletable(
    profileId: String,
    license: String,
    placeId: String,
    listener: SwitchProfileListener?,
    replaceLicenseDefault: Boolean,
    payload: String
): CallbackCompletableObserver {
    return Completable.complete()
        .doOnComplete(
            StatusSaveAction(
                profileId,
                license,
                placeId,
                payload
            )
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(
            CallbackCompletableObserver(
                DbActionRunnable(
                    0,
                    listener,
                    replaceLicenseDefault
                )
            )
        )
}

/**
 * Used by the local paths of switchProfile; it always passes replaceLicenseDefault as false.
 */
private fun observeCompletableDefaults(
    profileId: String = "",
    license: String = "",
    placeId: String = "",
    listener: SwitchProfileListener? = null,
    payload: String
): CallbackCompletableObserver {
    return observeCompletable(
        profileId = profileId,
        license = license,
        placeId = placeId,
        listener = listener,
        replaceLicenseDefault = false,
        payload = payload
    )
}
