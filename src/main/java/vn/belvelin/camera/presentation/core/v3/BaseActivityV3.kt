/*
 * Base activity that data-bound screens extend. In onCreate it inflates the binding when
 * getLayoutId() is not DEFAULT_FLAG, pins the font scale, calls the subclass's initViews, and then
 * registers network, socket and fragment-result listeners. API result states are routed to logout,
 * a privacy screen, a permission bottom sheet, a snackbar or an error dialog. Socket maintenance
 * notices show a bottom sheet whose result comes back through the fragment-result listener keyed
 * by simpleName. Touch, Up and Back are offered to the current fragment before default handling,
 * and start, finish and back all apply slide transitions.
 */
package vn.belvelin.camera.presentation.core.v3

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.databinding.ViewDataBinding
import androidx.room.DbQueryConsumer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.UiHelper
import java.util.concurrent.atomic.AtomicBoolean
import vn.belvelin.camera.AppController
import vn.belvelin.camera.changeLauncher.updateLauncherActivities
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.modelV16.socket.response.IPCWebSocket
import vn.belvelin.camera.data.remote.eventObsever.SocketEvent
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.databinding.ActivityMainBinding
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.lib.video3.socket.WebSocketResult
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.entities.resultExtras.ActivityResultExtras
import vn.belvelin.camera.presentation.core.isCoreViewEnabled
import vn.belvelin.camera.presentation.entities.Privacy
import vn.belvelin.camera.presentation.entities.result.AppResult
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.result.MainResult
import vn.belvelin.camera.presentation.entities.transfer.bs.MaintenanceBottomSheetTf
import vn.belvelin.camera.socket.SocketSupport
import vn.belvelin.camera.socket.body.WSVerifyNoticeBody
import vn.belvelin.camera.socket.body.WSVerifyNoticeDataBody
import vn.belvelin.camera.socket.dto.SocketMessageNotificationDto
import vn.belvelin.camera.socket.dto.handleMessageSocket
import vn.belvelin.camera.socket.listener.WebSocketSubscribeV2Listener
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.bottomSheet.alert.AlertBottomSheetFragment
import vn.belvelin.camera.ui.dialog.v2.DialogNormalFragment
import vn.belvelin.camera.ui.main.MainActivity
import vn.belvelin.camera.ui.privacy.PrivacyActivity
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity
import vn.belvelin.camera.utils.LocaleManager
import vn.belvelin.camera.utils.PrefHelper
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.exts.FragmentResultCallback
import vn.belvelin.camera.utils.exts.dismissBottomSheets
import vn.belvelin.camera.utils.exts.dismissDialogsExceptBottomSheets
import vn.belvelin.camera.utils.exts.isLandscape
import vn.belvelin.camera.utils.exts.showLoadingDialog
import vn.belvelin.camera.utils.keyBoard.IDispatchTouchEvent
import vn.belvelin.camera.utils.keyBoard.IDispatchTouchEventV2
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils
import vn.belvelin.camera.utils.network.NetworkConnectedFactory
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove
import vn.belvelin.camera.widgets.snackBar.SnackBar
import vn.belvelin.camera.widgets.snackBar.makeWithAction
import vn.belvelin.camera.getCurrentFragment
import vn.belvelin.camera.showFragment

/**
 * V is the generated data-binding class for the subclass's layout. Subclasses supply getLayoutId
 * and initViews, which onCreate calls in that order.
 */
@Suppress("DEPRECATION")
abstract class BaseActivityV3<V : ViewDataBinding>() : AppCompatActivity() {

    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * Static entry so Java callers can pass the activity explicitly; it only forwards to the
         * member of the same name.
         */
        @JvmStatic
        fun handleApiResultSilently(activity: BaseActivityV3<*>, result: ApiFilterResultState) =
            activity.handleApiResultSilently(result)
    }

    /**
     * Dismisses any current snackbar first, so at most one is visible. It uses the given view, or
     * else looks up coordinator_snack_bar in the current layout. When neither exists, nothing is
     * shown and snackBar stays null.
     */
    fun showMsg(
        msg: String, isError: Boolean,
        actionText: String = "",
        view: CoordinatorLayout? = null,
        listener: () -> Unit = {},
    ) {
        dismissSnackBar()
        // also returns its non-null receiver, so the run branch executes only when view is null.
        view?.also {
            snackBar = it.makeWithAction(msg, isError, actionText, listener)
            snackBar?.show()
        } ?: run {
            val newView =
                findViewById<CoordinatorLayout?>(R.id.coordinator_snack_bar)
            newView?.also {
                snackBar = it.makeWithAction(msg, isError, actionText, listener)
                snackBar?.show()
            }
        }
    }

    /**
     * Same value as this::class.java.simpleName, which the maintenance sheet uses as its
     * requestKey, so that sheet's results reach the listener registered in onCreate.
     */
    protected val simpleName: String = javaClass.simpleName
    /**
     * Single launcher shared by the privacy screens, Wi-Fi settings and the logout splash launch.
     */
    @JvmField
    val activityResult =
        BetterActivityResult<Intent, ActivityResult>(this, ActivityResultContracts.StartActivityForResult())

    // The launcher under the name the live, Wi-Fi and familiar-face screens use.
    @JvmField
    val activityLauncher = activityResult

    /**
     * This method be used for filter result API
     *
     * @param result ApiFilterResultState: is standard class for result service API
     * @param view CoordinatorLayout?: root view
     */
    fun handleApiResult(
        result: ApiFilterResultState,
        view: CoordinatorLayout? = null,
        onErrorApi: (data: ApiFilterResultState) -> Unit = {},
    ) {
        // Loading ends and bindings are flushed 300 ms later on every result, including ones that end in logout or
        // navigation; this needs viewBinding to be initialised, which only happens when getLayoutId()
        // is not DEFAULT_FLAG.
        refreshBindingDelayed()
        // OnCameraCannotApplyCode is swallowed on purpose; any state not listed goes to
        // onErrorApi. Example: OnError with a null view in an activity other than
        // UserAccountActivity opens an error dialog rather than a snackbar.
        when (result) {
            is ApiFilterResultState.OnUnAuthorized -> logOut()
            is ApiFilterResultState.OnLicenseExpired -> navigateToLicenseExpired(result)
            is ApiFilterResultState.OnLostPermissionCompany -> navigateToLostPermissionCompany(result)
            is ApiFilterResultState.OnLostPermissionPlaceOrCamera -> {
                // Shows the permission sheet whose confirm button returns the user home.
                accessPermissionDenied(
                    result.error.title,
                    result.error.message
                )
            }

            is ApiFilterResultState.OnCameraCannotApplyCode -> {}
            is ApiFilterResultState.OnError -> {
                // UserAccountActivity silently drops error codes 1401 and 1403; every other
                // OnError there becomes a snackbar, even with a null view, because showMsg falls
                // back to the layout's coordinator.
                if (this is UserAccountActivity) {
                    // The return leaves handleApiResult early, but the loading dismissal and
                    // binding refresh were already scheduled above.
                    if (result.error.codeStatus == 1401 || result.error.codeStatus == 1403) return
                    else showMsg(result.error.message, false, view = view)
                } else {
                    // Outside UserAccountActivity, the presence of a view decides between a
                    // snackbar and a modal dialog.
                    view?.let {
                        showMsg(result.error.message, false, view = view)
                    } ?: run {
                        showErrorDialog(result.error.message)
                    }
                }
            }
            is ApiFilterResultState.OnUnKnown -> showErrorDialog(
                getString(result.error.messageResId),
                getString(R.string.str_title_error_server)
            )
            else -> onErrorApi(result)
        }
    }

    /**
     * Acts only on the states that take the user off the screen (session or license expired,
     * permission lost); other failures are left without a message.
     */
    fun handleApiResultSilently(result: ApiFilterResultState) {
        // Forwarded states also trigger refreshBindingDelayed inside handleApiResult; states
        // handled by else do nothing, not even the refresh.
        when (result) {
            is ApiFilterResultState.OnUnAuthorized,
            is ApiFilterResultState.OnLicenseExpired,
            is ApiFilterResultState.OnLostPermissionCompany,
            is ApiFilterResultState.OnLostPermissionPlaceOrCamera -> handleApiResult(result)
            else -> Unit
        }
    }

    /**
     * The extension and the member would both compile to
     * handleApiResultSilently(ApiFilterResultState) on the JVM, so the extension needs a different
     * JVM name.
     */
    @JvmName("handleApiResultSilentlyOf")
    fun ApiFilterResultState.handleApiResultSilently() = handleApiResultSilently(this)

    /**
     * Clearing the field makes repeated calls harmless; showMsg and onStop both call this.
     * Overrides should still clear snackBar.
     */
    open fun dismissSnackBar() {
        snackBar?.dismiss()
        snackBar = null
    }

    /**
     * Holds only the most recently shown snackbar; showMsg replaces it.
     */
    private var snackBar: SnackBar? = null

    fun accessPermissionDenied(title: String, message: String) {
        // The fixed tag acts as a guard: while a sheet with that tag is attached, further
        // permission errors are ignored, including the cache reset below. A destroyed fragment
        // manager is skipped because show would fail.
        if (!supportFragmentManager.isDestroyed &&
            supportFragmentManager.findFragmentByTag("BottomSheetFragment_1447") == null
        ) {
            // Other sheets are closed first so the permission sheet is the only one on screen.
            supportFragmentManager.dismissBottomSheets()
            // Only confirm is handled; every other callback is an empty override.
            val fragment = BottomSheetFragment.newInstanceWithText(22, title, message)
            fragment.callback = object : BottomSheetCallback {
                // Confirming goes home: within MainActivity by switching pages, elsewhere by
                // navigating to MainActivity.
                override fun onConfirm() {
                    navigateToHome()
                }

                // The sheet reports nothing else this host acts on.
                override fun onDataSaved(key: String, content: String) {}
                override fun onListUpdated(itemSize: Int, dataList: ArrayList<*>) {}
                override fun onItemSelected() {}
                override fun onPositionChanged(position: Int) {}
                override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>) {}
                override fun onLoadMore() {}
                override fun onNameUpdated(key: String, value: String) {}
                override fun onRetry() {}
                override fun onClear() {}
                override fun onDelete() {}
                override fun onExpand() {}
                override fun onSubmit() {}
                override fun onEdit() {}
                override fun onPlaceSwitched(text: String) {}
                override fun onRefresh() {}
                override fun onHide() {}
                override fun onCollapse() {}
                override fun onValueChanged(key: String, value: String) {}
                override fun onReset() {}
                override fun onInfoChanged(key: String, value: String) {}
                override fun onCancel() {}
                override fun onDismiss() {}
                override fun onShow() {}
            }
            // Shown under the same tag that the guard above checks.
            fragment.show(supportFragmentManager, "BottomSheetFragment_1447")
            // Cache clearing and the refresh flag happen only when a new sheet is actually shown.
            AppController.instance.appUserCache.searchCaches.clear()
            AppController.instance.needRefresh = true
        }
    }

    /**
     * Builds a Privacy.LostPermissionCompany from the error's code, title and message and opens
     * PrivacyActivity through the shared launcher; navigateToLicenseExpired differs only in the
     * Privacy variant.
     */
    fun navigateToLostPermissionCompany(result: ApiFilterResultState.OnLostPermissionCompany) {
        val intent = Intent(this, PrivacyActivity::class.java)
        val value = Privacy.LostPermissionCompany(
            errorCode = (result).error.codeStatus,
            title = (result).error.title,
            content = (result).error.message
        )
        // bundleOf accepts the value only if its type is one Bundle supports, such as Parcelable
        // or Serializable; otherwise it throws IllegalArgumentException.
        intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to value))
        activityResult.launchInput(intent)
    }

    fun navigateToLicenseExpired(result: ApiFilterResultState.OnLicenseExpired) {
        val intent = Intent(this, PrivacyActivity::class.java)
        val value = Privacy.LicenseExpired(
            errorCode = (result).error.codeStatus,
            title = (result).error.title,
            content = (result).error.message
        )
        intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to value))
        activityResult.launchInput(intent)
    }

    /**
     * The title defaults to the generic error string. The tag and typeResult share one string, and
     * no tag check is made here, so each call adds a dialog.
     */
    fun showErrorDialog(message: String, title: String = getString(R.string.str_error)) {

        DialogNormalFragment.newInstance(
            Dialog(
                layoutResource = R.layout.v2_dialog_fragment_normal,
                textTitle = title,
                textContent = message,
                textRight = getString(R.string.str_ok),
                typeResult = "DialogNormalFragment_ERRORHTTP",
                isCancelable = true
            )
        ).show(supportFragmentManager, "DialogNormalFragment_ERRORHTTP")
    }

    /**
     * This method be used to display fullscreen
     *
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Fullscreen is re-applied on every focus gain, such as after a dialog closes, using the
        // current orientation.
        if (hasFocus) {
            UiHelper.setFullscreenMode(
                activity = this,
                isLandscape = this.isLandscape()
            )
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Hides the keyboard when the current fragment claims the touch through IDispatchTouchEvent;
     * IDispatchTouchEventV2 is checked only when the first check does not match. Up then always
     * runs onBackPressed, so it follows the same fragment-first back handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        val fragment = getCurrentFragment()
        if (fragment != null && fragment.isResumed && fragment is IDispatchTouchEvent &&
            (fragment as IDispatchTouchEvent).isTouchHandled()
        ) {
            KeyboardUtils.hideKeyboard(this)
        } else {
            // Fetched again because this branch runs only when the first check did not match.
            val currentFragment = getCurrentFragment()
            if (currentFragment != null && currentFragment.isResumed && currentFragment is IDispatchTouchEventV2 &&
                (currentFragment as IDispatchTouchEventV2).shouldDispatchTouchEvent()
            ) {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        onBackPressed()
        // Navigation has already happened through onBackPressed, so the result is always false.
        return false
    }

    /**
     * This method be used to navigate to Home Fragment
     *
     */
    private fun navigateToHome() {
        // This branch needs MainActivity's binding to be ActivityMainBinding; the casts throw
        // otherwise.
        if (this is MainActivity) {
            // Page 0 is set only when another page is showing, which avoids a redundant page
            // change.
            if ((viewBinding as ActivityMainBinding).viewPager2.currentItem != 0) {
                (viewBinding as ActivityMainBinding).viewPager2.currentItem = 0
            }
            // Tells the listener registered under this key that permission was lost, after the
            // pager is back on page 0.
            supportFragmentManager.setFragmentResult(
                "FM_MAIN_HOME_FRAGMENT",
                bundleOf("BUNDLE ANY" to MainResult.OnLostPermission)
            )
        } else {
            // Any other activity delegates to navigateToMainActivity.
            navigateToMainActivity(this)
        }
    }

    /**
     * This method be used to logout user
     *
     */
    fun logOut() {

        // Local extension that replaces the intent's component with one of two splash activities,
        // chosen by the package manager's enabled state.
        fun Intent.createIntent() = this.apply {

            val splashActivityDefault =
                "vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity"
            val splashActivityTetHoliday =
                "vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivityTetHoliday"

            // The holiday splash component's state decides which splash opens.
            val holidayComponent = ComponentName(this@BaseActivityV3, splashActivityTetHoliday)
            // Check if the Tet Holiday activity is enabled
            val isTetHolidayEnabled: Boolean =
                packageManager.getComponentEnabledSetting(holidayComponent) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED

            // Only an explicit COMPONENT_ENABLED_STATE_ENABLED selects the holiday splash. The
            // manifest default (COMPONENT_ENABLED_STATE_DEFAULT) or disabled falls back to the
            // default splash.
            val componentName = if (isTetHolidayEnabled) {
                // Tet Holiday activity is enabled, start it
                ComponentName(this@BaseActivityV3, splashActivityTetHoliday)
            } else {
                // Tet Holiday activity is not enabled, start default SplashScreenActivity
                ComponentName(this@BaseActivityV3, splashActivityDefault)
            }

            // setComponent overrides the class given when the intent was created, so
            // SplashScreenActivity there matters only as the initial target.
            setComponent(componentName)
        }

        val splashScreenIntent = Intent(this@BaseActivityV3, SplashScreenActivity::class.java)
        // On RESULT_OK it reads the Parcelable under PARCELABLE_ACTIVITY_RESULT, taking it from
        // the EXTRA_ACTIVITY_RESULT bundle when present and otherwise from the intent's own
        // extras.
        val callback = object : BetterActivityResult.OnActivityResult<ActivityResult> {
            @Suppress("DEPRECATION")
            override fun onResult(result: ActivityResult) {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        val bundle = it.getBundleExtra("EXTRA_ACTIVITY_RESULT")
                            ?: it.extras
                        // API 33 and above use the type-checked getParcelable overload; older
                        // versions use the deprecated untyped one.
                        if (isAndroid13OrAbove()) {
                            bundle?.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java)
                        } else {
                            bundle?.getParcelable<Parcelable>(
                                "PARCELABLE_ACTIVITY_RESULT"
                            )
                        }
                    }
                }
            }
        }

        // Launched before finishing so the splash starts before this task's activities are closed.
        activityResult.launch(splashScreenIntent.createIntent(), callback)

        // Both finish calls also apply the slide-out transition through the overrides below.
        finish()
        // Also closes the activities below this one in the task, so Back cannot return to a
        // logged-in screen.
        finishAffinity()
    }

    /**
     * Used as the end-of-loading hook by handleApiResult and by screens; it needs viewBinding to
     * be set.
     */
    fun refreshBindingDelayed() {
        // Screens call this when loading ends (resetFragmentStack shows the loading dialog), so
        // the dialogs are removed here; when none is found, its adding transaction hasn't run yet
        // (showLoadingDialog's check misses it too), and they are removed once it has.
        val dismissLoading = {
            supportFragmentManager.fragments.filter { it.tag == "TAG DIALOG LOADING" }
                .onEach { (it as? DialogFragment)?.dismissAllowingStateLoss() }
        }
        // One retry only: when no loading dialog is attached yet, the search runs again on the
        // next main-thread message posted to the root view.
        if (dismissLoading().isEmpty()) viewBinding.root.post { dismissLoading() }
        // Forces pending binding expressions to run 300 ms later on the main thread, after the
        // dialog removal above.
        viewBinding.root.postDelayed({ viewBinding.executePendingBindings() }, 300)
    }

    /**
     * Return DEFAULT_FLAG (0) to skip data binding. onCreate reads this twice, so it should return
     * the same value both times.
     */
    abstract fun getLayoutId(): Int

    /**
     * Assigned in onCreate before initViews runs, so initViews can use it.
     */
    lateinit var viewBinding: V

    /**
     * Same object as viewBinding, with the same uninitialised-state failure.
     */
    fun binding(): V = viewBinding

    /**
     * Always relies on the coordinator_snack_bar lookup in showMsg; isFail becomes isError.
     */
    fun showSnackBar(message: String, isFail: Boolean = false) = showMsg(message, isFail)

    /**
     * Called after the binding is set and the font scale is fixed, and before the network, socket
     * and fragment-result listeners are registered.
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * The stored language preference is applied to the base context before any resources are
     * resolved, so it takes effect for each activity when it is created.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            LocaleManager.getInstance().wrapContext(
                base,
                SharedPref.getInstance().getValue("language key", "")
            )
        )
    }

    /**
     * False after onCreate and true after the first onStop, so onStop dismisses dialogs only on
     * its first run for this instance.
     */
    private val _cleanedUp by lazy { AtomicBoolean() }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // Touch forwarding happens only on ACTION_UP and only while no input widget holds the
        // touch; the event still reaches the normal dispatch below in every case.
        if (!AppController.isTouching && ev.action == MotionEvent.ACTION_UP) {
            // Only the fragment in R.id.container is considered, and only while it is resumed.
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            if (fragment != null && fragment.isResumed && fragment is IDispatchTouchEvent) {
                (fragment as IDispatchTouchEvent).onActivityTouchEvent(ev)
            }
        }

        // Separate from the block above: a fragment implementing both interfaces gets both calls,
        // with IDispatchTouchEvent first.
        if (!AppController.isTouching && ev.action == MotionEvent.ACTION_UP) {
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            if (fragment != null && fragment.isResumed && fragment is IDispatchTouchEventV2) {
                (fragment as IDispatchTouchEventV2).onTouchDispatched()
            }
        }

        // Fragment forwarding never consumes the event; the standard dispatch result is always
        // returned.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * This method be used to resetFragment context
     *
     */
    fun resetFragmentStack() {
        // Only shows the loading dialog; refreshBindingDelayed is what removes it.
        supportFragmentManager.showLoadingDialog()
    }

    /**
     * Closing slides in from the left, the reverse of startActivity's right-to-left slide.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun finishAffinity() {
        super.finishAffinity()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Only this overload gets the forward slide transition.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The fragment handles Back first. Example: an added fragment implementing
     * OnBackPressedHandler whose onBackPressed returns true keeps the activity in place; false, or
     * no such fragment, falls through to the default back with a slide transition.
     */
    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        val isDone = (fragment != null && fragment.isAdded) &&
                fragment is OnBackPressedHandler &&
                (fragment as OnBackPressedHandler).onBackPressed()

        if (!isDone) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Selects the primary API unless core view is enabled and the user lacks full permission.
        // Example: core view enabled and not full permission gives false. This runs on every
        // activity creation, before the layout is set.
        RestApiFactory.getInstance()
            .setUsePrimary(!isCoreViewEnabled() || FUserFactory.getInstance().isFullPermission())

        // Subclasses returning DEFAULT_FLAG have no data-binding layout; viewBinding, binding() and
        // refreshBindingDelayed then fail because viewBinding stays uninitialised.
        if (getLayoutId() != DEFAULT_FLAG) {
            // Sets the content view and keeps the binding in a single step.
            viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        }

        // Set the desired font scale
        val targetFontScale = 1.0f

        // Get the current configuration
        val configuration: Configuration = resources.configuration

        // Set the font scale in the configuration
        configuration.fontScale = targetFontScale

        // Apply the configuration to the current context
        val metrics: DisplayMetrics = resources.displayMetrics
        // Metrics are refreshed from the default display before scaledDensity is overridden.
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // With the scale fixed at 1.0, sp equals dp: density 2.75 gives scaledDensity 2.75,
        // whatever the system font size is.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // Applies the fixed scale to this activity's resources before initViews inflates or styles
        // anything.
        resources.updateConfiguration(configuration, metrics)

        // Initialize views and data
        initViews(savedInstanceState = savedInstanceState)

        // Re-arms the first-stop dialog cleanup for this instance.
        _cleanedUp.set(false)

        // The observer is bound to this activity's lifecycle.
        NetworkConnectedFactory.getInstance()
            .observe(this, ObserverDispatcher(this, 0))

        // Paired with removeListener in onDestroy so a finished activity stops receiving socket
        // messages.
        SocketSupport.instance.addListener(onWebSocketSubscribeListener)

        // Socket events are read on the io scheduler and observed on the main thread. The
        // disposable is registered with SocketEvent under this activity, and unSubscribe(this) in
        // onDestroy releases it.
        SocketEvent.subject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DbQueryConsumer(1))
            ?.let { SocketEvent.subscribe(this@BaseActivityV3, it) }

        // The request key equals simpleName and the listener follows this activity's lifecycle;
        // results arrive as the parsed object that FragmentResultCallback passes.
        supportFragmentManager.setFragmentResultListener(
            simpleName, this, FragmentResultCallback {
                when (it) {
                    is AppResult.OnClearAllTask -> navigateToHome()

                    is AppResult.OnNavigationWiFiSettings -> activityResult.launchInput(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))

                    is BottomSheetResult.OnOneBottomSheet -> {
                        // "44" is the id given to the maintenance sheet in onWebSocketResult, so
                        // acknowledging that sheet sends a verify-notice body, serialised with
                        // Gson, over the socket.
                        if (it.id == "44") {
                            SocketSupport.instance.subscribe(
                                Gson().toJson(
                                    WSVerifyNoticeBody(
                                        dataBody = WSVerifyNoticeDataBody(
                                            id = it.id
                                        )
                                    )
                                )
                            )
                        }
                    }

                    is ActivityResultExtras.OnPopBackStack -> {
                        // Pops the top fragment back-stack entry.
                        supportFragmentManager.popBackStack()
                    }
                }

                // Subclasses implementing ActivityResultListener receive every result, including
                // the ones already handled above.
                if (this is ActivityResultListener) onActivityResult(result = it)
            }
        )
    }


    /**
     * Turns parsed socket notifications into UI actions through handleMessageSocket: a maintenance
     * bottom sheet whose result returns under this class's simple name, or a stored splash-change
     * payload that updates launcher activities.
     */
    private val onWebSocketResult =
        object : WebSocketResult<SocketMessageNotificationDto> {
            override fun onResult(event: List<*>?) {
                // Unchecked cast; elements of any other type fail only when they are used as
                // SocketMessageNotificationDto.
                @Suppress("UNCHECKED_CAST")
                (event as List<SocketMessageNotificationDto>?).handleMessageSocket(
                    onMaintenance = {
                        showFragment(
                            fragment = AlertBottomSheetFragment.newInstance(
                                data = MaintenanceBottomSheetTf.OnOneBS(
                                    id = "44",
                                    title = it.titleNotification,
                                    content = it.contentNotification,
                                    textBtnLeft = this@BaseActivityV3.getString(R.string.txt_got_it),
                                    requestKey = this@BaseActivityV3::class.java.simpleName
                                )
                            ),
                            tag = "MaintenanceBottomSheetFragment",
                        )
                    },
                    onChangeSplashScreen = {
                        val data = it.data

                        PrefHelper.putValue(
                            value = data,
                            key = "KEY_DATA_CHANGE_SPLASH_SCREEN"
                        )

                        updateLauncherActivities(
                            context = AppController.appContext,
                            notificationInApp = data
                        )
                    },
                )
            }
        }

    /**
     * Parses raw socket text with a TypeToken so the generic element type survives erasure, and
     * forwards the data list only when parsing gives a non-null object whose result flag is true;
     * a null or empty data list is still forwarded.
     */
    private val onWebSocketSubscribeListener =
        object : WebSocketSubscribeV2Listener {
            override fun onSocketReceiverNotificationMessageInApp(message: String) {
                // Define the type of the object you want to deserialize to
                val messageType =
                    object : TypeToken<IPCWebSocket<SocketMessageNotificationDto>?>() {}.type

                // Create the Gson object
                val gson = Gson()

                // Deserialize the JSON string to an object of the specified type
                val response: IPCWebSocket<SocketMessageNotificationDto>? =
                    gson.fromJson(message, messageType)

                if (response != null && response.result) {
                    val data = response.data
                    val size = data?.size ?: 0
                    val latestDat = if (size > 0) data?.get(0) else null

                    // Forwards the whole list, not only the first element.
                    onWebSocketResult.onResult(
                        event = data
                    )
                }
            }
        }

    /**
     * Bottom sheets are left open but other dialogs are closed, only on the first stop after
     * onCreate; the snackbar is closed on every stop.
     */
    override fun onStop() {
        super.onStop()
        if (_cleanedUp.get().not()) supportFragmentManager.dismissDialogsExceptBottomSheets()
        _cleanedUp.set(true)
        dismissSnackBar()
    }

    /**
     * Unregisters both socket paths that onCreate registered, so this activity stops receiving
     * socket messages after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        SocketSupport.instance.removeListener(onWebSocketSubscribeListener)
        SocketEvent.unSubscribe(this)
    }

}
