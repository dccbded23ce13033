/*
 * Drives the splash screen's flow. On start it adds either the unlock fragment or the splash
 * fragment, later runs the IMEI/version check, and then decides where to go next. The check result
 * reaches navigateNext through ImeiVersionCheckCallback, while the dismiss-update and
 * unlock-success actions call navigateNext directly. navigateNext checks in a fixed priority: a
 * new version, then not logged in, then the app lock, then a push notification or home. Both Rx
 * subscriptions, this class's and the callback's, are kept in disposableProvider, which destroy()
 * disposes.
 */
package vn.belvelin.camera.ui.userModule.splashScreen

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.GsonBuilder
import app.util.getAndroidId
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.AppController
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.remote.entities.body.auth.ImeiVersionBody
import vn.belvelin.camera.data.remote.entities.dto.fcm.FcmNotificationDto
import vn.belvelin.camera.data.remote.entities.dto.fcm.FcmSerializerDto
import vn.belvelin.camera.data.remote.entities.dto.fcm.toFcmNotification
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.auth.AuthImeVersion
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.presentation.core.isLoggedIn
import vn.belvelin.camera.presentation.entities.AppUserCache
import vn.belvelin.camera.presentation.entities.accessLock.AuthenticatedBiometricParcelable
import vn.belvelin.camera.presentation.entities.resultExtra.SplashScreenResultExtra
import vn.belvelin.camera.presentation.fcm.FcmNotification
import vn.belvelin.camera.ui.reviewOrder.list.TaskResultPredicate
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.Action
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.Presenter
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.View
import vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted.GettingStartedFragment
import vn.belvelin.camera.ui.userModule.splashScreen.splash.SplashFragment
import vn.belvelin.camera.ui.userModule.splashScreen.unlock.UnlockAppFragment
import vn.belvelin.camera.utils.PrefHelper
import vn.belvelin.camera.utils.exts.sendResultToActivity
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class SplashScreenPresenter(
    val view: View,
    val appUserCache: AppUserCache,
    val userModuleRepository: UserModuleRepository,
    disposableProvider: AppDisposableProvider,
) : Presenter {
    /**
     * Public so that ImeiVersionCheckCallback can add its subscription here too; destroy()
     * disposes everything added by either class.
     */
    val disposableProvider: DisposableProvider = disposableProvider

    override fun handleAction(action: Action) {
        // OnDismissUpdateVersion and OnUnlockSuccessfully both call navigateNext without version
        // data, so its new-version branch is passed over; only OnUnlockSuccessfully also bypasses
        // the lock check.
        when (action) {
            is Action.OnStart -> {
                // The intent extras may be absent; the safe calls below then leave input null,
                // which leads to the splash branch.
                val extrasIntent = action.activity.intent.extras
                val input: Parcelable? =
                    if (isAndroid13OrAbove())
                        // From API 33 on, the parcelable is read with the typed getParcelable instead of
                        // the deprecated untyped getParcelable.
                        extrasIntent?.let { it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? }
                    else
                        extrasIntent?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")

                // Only a logged-in user whose intent carries the minimize-timeout biometric marker
                // goes straight to the unlock screen; in that same case imeiVersionCheck skips the
                // server call.
                if (isLoggedIn() && input is AuthenticatedBiometricParcelable.OnOptionBiometricAfterSomeTimeMinimizeApp) {
                    val fragment = UnlockAppFragment()
                    // The tag check stops a second copy from being stacked if OnStart runs again
                    // while the fragment is already attached; the same guard is used for each
                    // fragment added in this class.
                    if (action.activity.findFragmentByTag("UnlockAppFragment") !is UnlockAppFragment) {
                        val supportFragmentManager = action.activity.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.setCustomAnimations(
                            android.R.animator.fade_in, android.R.animator.fade_out,
                            android.R.animator.fade_out, android.R.animator.fade_in
                        )
                        transaction.add(R.id.container, fragment, "UnlockAppFragment")
                        // commit() throws IllegalStateException once the activity's state has been
                        // saved, so in that case the transaction is committed while allowing this
                        // change to be lost if the activity is restored.
                        if (supportFragmentManager.isStateSaved)
                            transaction.commitAllowingStateLoss()
                        else
                            transaction.commit()
                    }
                } else {
                    val fragment = SplashFragment()
                    if (action.activity.findFragmentByTag("SplashFragment") !is SplashFragment) {
                        val supportFragmentManager = action.activity.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.setCustomAnimations(
                            android.R.animator.fade_in, android.R.animator.fade_out,
                            android.R.animator.fade_out, android.R.animator.fade_in
                        )
                        transaction.add(R.id.container, fragment, "SplashFragment")
                        if (supportFragmentManager.isStateSaved)
                            transaction.commitAllowingStateLoss()
                        else
                            transaction.commit()
                    }

                    // A logged-out session starts with empty search caches.
                    if (!isLoggedIn())
                        appUserCache.searchCaches.clear()
                }

            }

            is Action.OnDismissUpdateVersion -> navigateNext(action.activity)

            is Action.OnHandleNavigation -> imeiVersionCheck(action.activity)

            is Action.OnUnlockSuccessfully -> navigateNext(action.activity, isUnlockSuccessfully = true)
        }
    }

    /**
     * Disposes every subscription added by this presenter and by ImeiVersionCheckCallback.
     */
    override fun destroy() {
        disposableProvider.dispose()
    }

    /**
     * Picks the next screen in a fixed order. Example: a logged-in, locked user with
     * imeVersion.newVersion false and isUnlockSuccessfully false gets UnlockAppFragment. The same
     * user, after OnUnlockSuccessfully, reaches the notification-or-home step.
     */
    fun navigateNext(
        activity: AppCompatActivity,
        imeVersion: AuthImeVersion? = null,
        isUnlockSuccessfully: Boolean = false,
    ) {
        // A new version takes precedence over every other route. The message and updateRequired
        // flag are sent to the fragment tagged SplashFragment, and nothing else is navigated here.
        // A later OnDismissUpdateVersion re-enters with no version data, so this branch is
        // skipped.
        if (imeVersion != null && imeVersion.newVersion) {
            activity.sendResultToActivity(
                SplashScreenResultExtra.OnNewVersion(imeVersion.message, imeVersion.updateRequired), "SplashFragment"
            )
        } else {
            if (!isLoggedIn()) {
                // The preference defaults to false, so a first-time user sees
                // GettingStartedFragment; only a user with the flag set goes straight to login.
                if (PrefHelper.getPreferences().getBoolean("user skipped getting started", false))
                    view.renderState(State.OnNavigationLogin)
                else {
                    val fragment = GettingStartedFragment()
                    if (activity.findFragmentByTag("GettingStartedFragment") !is GettingStartedFragment) {
                        val supportFragmentManager = activity.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.setCustomAnimations(
                            android.R.animator.fade_in, android.R.animator.fade_out,
                            android.R.animator.fade_out, android.R.animator.fade_in
                        )
                        transaction.add(R.id.container, fragment, "GettingStartedFragment")
                        if (supportFragmentManager.isStateSaved)
                            transaction.commitAllowingStateLoss()
                        else
                            transaction.commit()
                    }
                }
            } else {
                // isUnlockSuccessfully is true only when called from OnUnlockSuccessfully, so the
                // lock screen is not shown again right after a successful unlock.
                if (UserFss.isLocked() && !isUnlockSuccessfully) {
                    val fragment = UnlockAppFragment()
                    if (activity.findFragmentByTag("UnlockAppFragment") !is UnlockAppFragment) {
                        val supportFragmentManager = activity.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.setCustomAnimations(
                            android.R.animator.fade_in, android.R.animator.fade_out,
                            android.R.animator.fade_out, android.R.animator.fade_in
                        )
                        transaction.add(R.id.container, fragment, "UnlockAppFragment")
                        if (supportFragmentManager.isStateSaved)
                            transaction.commitAllowingStateLoss()
                        else
                            transaction.commit()
                    }
                } else {
                    // When this activity is not the root of its task, the splash finishes instead
                    // of rendering a navigation state.
                    if (activity.isTaskRoot) {
                        val fcmNotification: FcmSerializerDto? =
                            activity.intent.takeIf {
                                // Notification data is read only from intents whose action equals
                                // this string. Any other intent, or a missing or null serializer
                                // extra, gives null and leads to the home state.
                                it.action == "cmr.iotc.vn.ui.userModule.splashScreen.SplashScreenActivity"
                            }?.extras?.let { bundleIntent ->
                                val bundle = bundleIntent.get("serializer")
                                // The extra's toString() text is parsed as JSON into
                                // FcmSerializerDto.
                                bundle.takeIf { it != null }?.run {
                                    return@run GsonBuilder().create()
                                        .fromJson(
                                            this.toString(),
                                            FcmSerializerDto::class.java
                                        )
                                }
                            }

                        if (fcmNotification == null)
                            view.renderState(State.OnNavigationHome)
                        else {
                            // The raw DTO is wrapped together with its notificationType and
                            // converted to an FcmNotification, so the when below can route on the
                            // concrete subtype.
                            val resolveNotification = FcmNotificationDto(
                                fcmNotification, typeNotification = fcmNotification.notificationType
                            ).toFcmNotification()
                            // Detection types open the video-motion screen, inbox types open the
                            // inbox, privacy review has its own state, and Nothing renders
                            // UnKnown.
                            when (resolveNotification) {
                                is FcmNotification.FaceDetection, is FcmNotification.HumanDetection, is FcmNotification.MotionDetection ->
                                    view.renderState(State.OnNavigationVideoMotion(resolveNotification))

                                is FcmNotification.InboxDetail, is FcmNotification.InboxGiftCode, is FcmNotification.InboxLicenseCode ->
                                    view.renderState(State.OnNavigationInbox(resolveNotification))

                                is FcmNotification.PrivacyReview -> {
                                    view.renderState(State.OnNavigationPrivacyReview(resolveNotification))
                                }

                                is FcmNotification.Nothing -> view.renderState(State.UnKnown)
                            }
                        }
                    } else
                        activity.finish()
                }
            }
        }
    }

    /**
     * Called for OnHandleNavigation, and again by ImeiVersionCheckCallback when the server answers
     * unauthorized. The biometric marker is read from the extras the same way as in OnStart.
     */
    fun imeiVersionCheck(activity: AppCompatActivity) {
        val bundle = activity.intent.extras
        val biometricAuth: Parcelable? =
            if (isAndroid13OrAbove())
                bundle?.let { it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? }
            else
                bundle?.getParcelable<Parcelable>(
                    "BUNDLE VALUE OBJECT"
                )

        // With the marker present no request is made, so no callback-driven navigateNext follows
        // from here.
        if (biometricAuth !is AuthenticatedBiometricParcelable.OnOptionBiometricAfterSomeTimeMinimizeApp) {
            // The body pairs the device's Android ID with a fixed version code. The request runs
            // on the computation scheduler, and its result is handled on the main thread.
            userModuleRepository.authenticatedApi.checkImeiVersion(
                authenticationVersion = ImeiVersionBody(
                    imei = AppController.instance.getAndroidId(),
                    versionCode = 290
                ),
                subPath = ""
            ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .filter(TaskResultPredicate(3, this, activity)).subscribe().also(
                    disposableProvider::add
                )
        }
    }

    companion object
}
