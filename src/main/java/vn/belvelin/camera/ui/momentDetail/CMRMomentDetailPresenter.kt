/*
 * Decides which moment the detail screen shows and where back navigation leads. On start,
 * handleAction looks for a moment in saved state, then in the launch extras, and finally in a
 * notification payload. In that last case it switches profile and place, then fetches the moment
 * from the family or enterprise service, and MomentDetailFilterCallback writes the result back
 * into momentInfo and the view. Paths marked as read accumulate in backPressPaths and are handed
 * back on back press, and Rx subscriptions are collected in the shared disposable provider.
 */
package vn.belvelin.camera.ui.momentDetail

import vn.belvelin.camera.presentation.core.v3.filterApiResult
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.body.moments.MomentDetailBody
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable
import vn.belvelin.camera.presentation.fcm.FcmNotification
import vn.belvelin.camera.presentation.switchProfilePlace.SwitchProfileListener
import vn.belvelin.camera.presentation.switchProfilePlace.switchProfile
import vn.belvelin.camera.utils.exts.isLandscape
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class CMRMomentDetailPresenter(
    val view: CMRMomentDetailContract.View,
    private val familyService: AppServiceFamily,
    private val enterpriseService: AppServiceEnterprise,
    private val authenticatedApi: AuthenticatedServiceAPI,
    disposableProvider: AppDisposableProvider,
) : CMRMomentDetailContract.Presenter {

    /**
     * Set from the loading flag reported during a profile switch; while it is true, back press
     * sends the user home instead of plain back navigation.
     */
    private var switchedProfile = false

    private val disposables: DisposableProvider = disposableProvider
    /**
     * No step in this class clears it, and the same path can be added more than once.
     */
    private val backPressPaths = arrayListOf<String>()
    /**
     * Public so MomentDetailFilterCallback can replace it with a fetched moment; it is also the
     * value OnSaveInstanceState writes out.
     */
    var momentInfo = InformationMomentParcelable()

    override fun handleAction(action: CMRMomentDetailContract.Action) {
        when (action) {
            is CMRMomentDetailContract.Action.OnExtra -> {
                // Saved state is checked first, under the same key OnSaveInstanceState writes, so
                // after recreation the restored moment wins over the launch extras.
                getParcelable<InformationMomentParcelable>(
                    action.savedInstanceState,
                    "WatchingMomentsTf"
                )?.apply {
                    momentInfo = this
                    view.showState(CMRMomentDetailContract.State.OnNavigationDetailMoment(this))
                }
                    ?: run {

                        getParcelable<InformationMomentParcelable>(
                            action.extras,
                            "BUNDLE VALUE OBJECT"
                        )?.apply {
                            momentInfo = this
                            view.showState(CMRMomentDetailContract.State.OnNavigationDetailMoment(this))
                        }
                            ?: run {
                                // Only reached when neither bundle holds a moment; if this payload
                                // is missing or of another type, the when below matches nothing
                                // and no state is shown.
                                val notification = getParcelable<Parcelable>(action.extras, "BUNDLE VALUE FCM")
                                // Local helper shared by the three notification kinds: it shows
                                // loading, then starts the profile switch whose listener issues
                                // the detail request.
                                fun switchProfile(
                                    profileId: String,
                                    placeId: String,
                                    serial: String,
                                    momentId: Long,
                                    momentType: String
                                ) {
                                    view.showState(CMRMomentDetailContract.State.OnLoading(true))
                                    val listener = object : SwitchProfileListener {
                                        // Success is ignored here because the detail request
                                        // started in onLoadingChanged produces the next screen
                                        // state; any other outcome is shown as an error.
                                        override fun onResult(state: ApiFilterResultState) {
                                            when (state) {
                                                is ApiFilterResultState.OnSuccess -> Unit
                                                else -> view.showState(
                                                    CMRMomentDetailContract.State.OnError(
                                                        state
                                                    )
                                                )
                                            }
                                        }

                                        // Each call records the flag and starts a new detail
                                        // request built from the notification's serial, motion
                                        // time and moment type.
                                        override fun onLoadingChanged(loading: Boolean) {
                                            switchedProfile = loading

                                            val body = MomentDetailBody(
                                                serial = serial,
                                                startTime = momentId,
                                                momentType = momentType,
                                            )

                                            val disposable = (when {
                                                // Users with full permission are served by the
                                                // family service and all others by the enterprise
                                                // service; both take the same body.
                                                FUserFactory.getInstance().isFullPermission() -> familyService.getMomentDetail(
                                                    body
                                                )
                                                else -> enterpriseService.getMomentDetail(body)
                                            })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .filter { result ->
                                                    // The callback shows success or error and stops
                                                    // loading; this filter only drops non-success
                                                    // results from the stream.
                                                    result.filterApiResult(MomentDetailFilterCallback(this@CMRMomentDetailPresenter))
                                                }
                                                .subscribe()

                                            // Kept in the provider so this request is held with
                                            // the presenter's other subscriptions.
                                            disposables.add(disposable)
                                        }
                                    }

                                    // Fully qualified because the local function named
                                    // switchProfile would otherwise resolve this call to itself.
                                    vn.belvelin.camera.presentation.switchProfilePlace.switchProfile(
                                        profileId,
                                        placeId,
                                        authenticatedApi,
                                        listener
                                    ).apply {
                                        // Moves the switch's own subscriptions into the
                                        // presenter's provider alongside its other work.
                                        this@CMRMomentDetailPresenter.disposables.addAll(this.disposables)
                                    }
                                }
                                // The three notification kinds carry the same fields, so each maps
                                // companyId to the profile and motionTime to the moment id.
                                when (notification) {
                                    is FcmNotification.MotionDetection -> switchProfile(
                                        profileId = notification.companyId,
                                        placeId = notification.placeId,
                                        serial = notification.serial,
                                        momentId = notification.motionTime,
                                        momentType = notification.momentType
                                    )
                                    is FcmNotification.HumanDetection -> switchProfile(
                                        profileId = notification.companyId,
                                        placeId = notification.placeId,
                                        serial = notification.serial,
                                        momentId = notification.motionTime,
                                        momentType = notification.momentType
                                    )

                                    is FcmNotification.FaceDetection -> switchProfile(
                                        profileId = notification.companyId,
                                        placeId = notification.placeId,
                                        serial = notification.serial,
                                        momentId = notification.motionTime,
                                        momentType = notification.momentType
                                    )
                                }
                            }
                    }
            }
            is CMRMomentDetailContract.Action.OnUpdatePathMarkAsRead -> {
                backPressPaths += action.pathUrlOrUri
            }
            is CMRMomentDetailContract.Action.OnBackPressed -> {
                with(action) {
                    when {
                        // Order matters: a landscape screen is only turned to portrait and nothing
                        // navigates, so landscape with taskRoot false still stays on this screen.
                        activity.isLandscape() -> activity.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        // Plain back navigation with the collected paths needs taskRoot false and
                        // switchedProfile false; either flag being true sends the user home with
                        // the task cleared.
                        taskRoot.not() && switchedProfile.not() -> view.showState(
                            CMRMomentDetailContract.State.OnNavigationBackPressed(backPressPaths)
                        )
                        else -> {
                            view.showState(CMRMomentDetailContract.State.OnNavigationHomeClearAllTask)
                        }
                    }
                }
            }
            is CMRMomentDetailContract.Action.OnSaveInstanceState -> {
                // Stored under the key OnExtra reads first, so a recreated screen reopens the same
                // moment without fetching it again.
                action.outState.putParcelable(
                    "WatchingMomentsTf",
                    momentInfo
                )
            }
        }
    }

    // Uses the typed Bundle API on Android 13+ and the legacy lookup before it.
    private inline fun <reified T : Parcelable> getParcelable(bundle: Bundle?, key: String): T? =
        if (isAndroid13OrAbove()) {
            bundle?.getParcelable(key, T::class.java)
        } else {
            // A stored value of another class yields null through the safe cast rather than
            // throwing.
            bundle?.getParcelable<Parcelable>(key) as? T
        }

    companion object {
    }
}
