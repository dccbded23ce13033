/*
 * Runs the app's startup screen: it injects a presenter, hides the system bars, sends a start
 * action, and then routes to whichever screen the presenter picks. The presenter answers through
 * renderState. Each navigation state starts the next activity, passes along any FCM notification,
 * and then finishes this activity and its affinity. Child screens report back through
 * onActivityResult and the getting-started and unlock callbacks, which become presenter actions.
 * Because presenter is only injected in initViews, initViews must run before any of those actions
 * and before onDestroy calls presenter.destroy.
 */
package vn.belvelin.camera.ui.userModule.splashScreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowCompat
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.launchIntent
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.v3.ActivityResultListener
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivity
import vn.belvelin.camera.presentation.entities.auth.AuthParcelable.OnPhoneNumber
import vn.belvelin.camera.presentation.entities.resultExtra.SplashScreenResultExtra.OnDismissUpgradeNewVersion
import vn.belvelin.camera.presentation.entities.resultExtra.SplashScreenResultExtra.OnSplashReady
import vn.belvelin.camera.ui.inbox.InboxActivity
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity
import vn.belvelin.camera.ui.privacyReview.PrivacyReviewActivity
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State.OnError
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State.OnNavigationHome
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State.OnNavigationInbox
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State.OnNavigationLogin
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State.OnNavigationPrivacyReview
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State.OnNavigationVideoMotion
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract.State.UnKnown
import vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted.GettingStartedContract
import vn.belvelin.camera.ui.userModule.splashScreen.unlock.UnlockAppContract
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity
import vn.belvelin.camera.utils.exts.putParcelableExtra
import vn.belvelin.camera.utils.exts.setClearTaskFlags
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

/**
 * Suppresses the lint warning for an activity that acts as its own splash screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseActivityV3<ActivityCommonBinding>(),
    SplashScreenContract.View,
    SplashScreenContract.CallBack,
    GettingStartedContract.Callback,
    UnlockAppContract.Callback,
    ActivityResultListener {

    /**
     * Lateinit and set by the Dagger injection in initViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SplashScreenContract.Presenter

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    /**
     * Dispatches on the state's runtime type; a null state, UnKnown or any other type does
     * nothing. Errors are passed to handleApiResultSilently, and OnNavigationLogin reuses the same
     * account-screen path as skipping getting started.
     */
    override fun renderState(state: State?) {
        if (state is OnError) {
            handleApiResultSilently(state.error)
        } else if (state is OnNavigationLogin) {
            onGettingStartedSkipped()
        } else if (state is OnNavigationHome) {
            navigateToMainActivity()
        } else if (state is OnNavigationVideoMotion) {
            // Opens the moment detail screen for a notification, carrying the FCM payload from the
            // state.
            val intent = Intent(this, CMRMomentDetailActivity::class.java)
            intent.setClearTaskFlags()
            val videoMotion = state.fcmNotification
            // The notification goes under "BUNDLE VALUE FCM", the same key used by the inbox and
            // privacy review branches below.
            intent.putParcelableExtra("BUNDLE VALUE FCM", videoMotion)
            // The returned result is read but not used
            activityResult.launch(
                intent,
                BetterActivityResult.OnActivityResult<ActivityResult> { data ->
                    val result = data as ActivityResult
                    // Only a RESULT_OK result is read; any other result code skips the bundle
                    // lookup entirely.
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Prefers a nested "EXTRA_ACTIVITY_RESULT" bundle and falls back to all of
                        // the result intent's extras; if the result carries no intent, bundle is
                        // null.
                        val bundle =
                            result.data?.getBundleExtra("EXTRA_ACTIVITY_RESULT")
                                ?: result.data?.extras
                        var parcelableExtra: Parcelable? = null
                        // The typed getParcelable overload exists only from Android 13 (API 33),
                        // so older versions use the untyped form.
                        if (isAndroid13OrAbove()) {
                            if (bundle != null) {
                                parcelableExtra = bundle.getParcelable(
                                    "PARCELABLE_ACTIVITY_RESULT",
                                    Parcelable::class.java
                                )
                            }
                        } else {
                            if (bundle != null) {
                                parcelableExtra =
                                    bundle.getParcelable("PARCELABLE_ACTIVITY_RESULT")
                            }
                        }
                    }
                })
            // Finishes this activity and then every activity below it with the same affinity, so
            // Back from the new screen does not return to the splash.
            finish()
            finishAffinity()
        } else if (state is OnNavigationInbox) {
            // Same launch-and-finish sequence as the moment branch, but the target is the inbox.
            val intent = Intent(this, InboxActivity::class.java)
            intent.setClearTaskFlags()
            val videoMotion = state.fcmNotification
            intent.putParcelableExtra("BUNDLE VALUE FCM", videoMotion)
            activityResult.launch(
                intent,
                BetterActivityResult.OnActivityResult<ActivityResult> { data ->
                    val result = data as ActivityResult
                    if (result.resultCode == Activity.RESULT_OK) {
                        val bundle =
                            result.data?.getBundleExtra("EXTRA_ACTIVITY_RESULT")
                                ?: result.data?.extras
                        var parcelableExtra: Parcelable? = null
                        if (isAndroid13OrAbove()) {
                            if (bundle != null) {
                                parcelableExtra = bundle.getParcelable(
                                    "PARCELABLE_ACTIVITY_RESULT",
                                    Parcelable::class.java
                                )
                            }
                        } else {
                            // The safe call yields null when bundle is null, which matches the
                            // explicit null check in the other branches.
                            parcelableExtra =
                                bundle?.getParcelable("PARCELABLE_ACTIVITY_RESULT")
                        }
                    }
                })
            finish()
            finishAffinity()
        } else if (state is OnNavigationPrivacyReview) {
            // Same launch-and-finish sequence again, with the privacy review screen as the target.
            val intent = Intent(this, PrivacyReviewActivity::class.java)
            intent.setClearTaskFlags()
            val videoMotion = state.fcmNotification
            intent.putParcelableExtra("BUNDLE VALUE FCM", videoMotion)
            activityResult.launch(
                intent,
                BetterActivityResult.OnActivityResult<ActivityResult> { data ->
                    val result = data as ActivityResult
                    if (result.resultCode == Activity.RESULT_OK) {
                        val bundle =
                            result.data?.getBundleExtra("EXTRA_ACTIVITY_RESULT")
                                ?: result.data?.extras
                        var parcelableExtra: Parcelable? = null
                        if (isAndroid13OrAbove()) {
                            if (bundle != null) {
                                parcelableExtra = bundle.getParcelable(
                                    "PARCELABLE_ACTIVITY_RESULT",
                                    Parcelable::class.java
                                )
                            }
                        } else {
                            parcelableExtra =
                                bundle?.getParcelable("PARCELABLE_ACTIVITY_RESULT")
                        }
                    }
                })
            finish()
            finishAffinity()
        } else if (state is UnKnown) {
        }
    }

    /**
     * Injection has to come first, because the OnStart action at the end of this method reads
     * presenter.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Builds the activity component on top of the application's component; the cast requires
        // the application context to be an AppController.
        DaggerActivityComponent.builder()
            .appComponent((AppController.getContext() as AppController).appComponent)
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this))
            .build().inject(this)

        // Hide the status and navigation bars while the splash is shown
        val window = binding().container
        // On API 30 and above, bars are hidden through WindowInsetsController. Older versions use
        // systemUiVisibility flags, where IMMERSIVE_STICKY lets a swipe reveal the bars only
        // briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.windowInsetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            (window as View).systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        }
        // Starts the presenter's startup flow; its decisions arrive later through renderState.
        presenter.handleAction(SplashScreenContract.Action.OnStart(this))
    }

    /**
     * Receives parcelable results from child screens. OnSplashReady asks the presenter to choose a
     * destination, and OnDismissUpgradeNewVersion continues past a dismissed upgrade prompt; other
     * values, including null, are ignored.
     */
    override fun onActivityResult(data: Parcelable?) {
        if (data is OnSplashReady) {
            presenter.handleAction(SplashScreenContract.Action.OnHandleNavigation(this))
        } else if (data is OnDismissUpgradeNewVersion) {
            presenter.handleAction(SplashScreenContract.Action.OnDismissUpdateVersion(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature must be called before content is added to the window, so it precedes
        // super.onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // Lets layouts draw edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The theme is set before super.onCreate so the window is created with the splash styling.
        setTheme(R.style.SplashScreenTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the base class has run its own teardown.
        presenter.destroy()
    }

    // Opens the app's page in the Play Store
    override fun onFinished() {
        // Sends a VIEW intent for the app's store listing and limits it to the Play Store package.
        // NEW_TASK opens the store in its own task instead of on top of this one.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data =
            Uri.parse("http://play.google.com/store/apps/details?id=" + "ftel.cmr.camera")
        intent.`package` = "com.android.vending"
        activityResult.launchIntent(intent)
    }

    /**
     * Opens the account screen with clear-task flags and the OnPhoneNumber value under "BUNDLE
     * VALUE OBJECT"; this screen finishes right after the launch.
     */
    override fun onGettingStartedSkipped() {
        val intent = Intent(this, UserAccountActivity::class.java)
        intent.setClearTaskFlags()
        intent.putParcelableExtra(
            "BUNDLE VALUE OBJECT",
            OnPhoneNumber
        )
        // Trailing-lambda form of the same result callback used in renderState, with the same
        // two-step bundle lookup.
        activityResult.launch(intent) { data ->
            val result = data as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle =
                    result.data?.getBundleExtra("EXTRA_ACTIVITY_RESULT")
                        ?: result.data?.extras
                var parcelableExtra: Parcelable? = null

                if (isAndroid13OrAbove()) {
                    if (bundle != null) {
                        parcelableExtra = bundle.getParcelable(
                            "PARCELABLE_ACTIVITY_RESULT",
                            Parcelable::class.java
                        )
                    }
                } else {
                    if (bundle != null) {
                        parcelableExtra =
                            bundle.getParcelable("PARCELABLE_ACTIVITY_RESULT")
                    }
                }
            }
        }
        // As in renderState, the launching activity and its affinity finish so the account screen
        // stands alone.
        finish()
        finishAffinity()
    }

    override fun onUnlocked() {
        // A successful unlock is handed back to the presenter, which decides where startup goes
        // next.
        presenter.handleAction(SplashScreenContract.Action.OnUnlockSuccessfully(this))
    }

    override fun onLoggedOut() {
        // Logging out takes the same route as skipping getting started: the account screen in a
        // cleared task.
        this.onGettingStartedSkipped()
    }

}
