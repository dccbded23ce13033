/*
 * Base fragment that inflates a data-binding layout, hands control to the subclass once the view
 * exists, and routes menus, keyboard hiding, snackbars and API errors through the hosting
 * BaseActivityV3. onCreateView inflates only when getLayoutRes is positive. onViewCreated then
 * registers the menu provider for FragmentMenuProvider screens and calls onFragmentReady.
 * onDestroyView clears the binding, so binding is readable only between those calls. Messages go
 * to a local SnackBar when a coordinator layout is found and to the activity otherwise; pause or a
 * configuration change dismisses both. Touches on the activity hide the soft keyboard from the
 * views the subclass names.
 */
package vn.belvelin.camera.presentation.core.v3

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.di.component.AppComponent
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.utils.keyBoard.IDispatchTouchEvent
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils
import vn.belvelin.camera.widgets.snackBar.SnackBar
import vn.belvelin.camera.widgets.snackBar.makeWithAction

abstract class BaseFragmentV3<V : ViewDataBinding> : Fragment(), IDispatchTouchEvent, AbsFragment, MenuProvider {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it never outlives the fragment's view.
     */
    private var _binding : V? = null

    /**
     * The inflated layout, as the screens read it (binding or binding()); reading it while the
     * view is absent throws.
     */
    val binding: V get() = _binding!!
    fun binding(): V = binding
    private var snackBar: SnackBar? = null
    val className = this::class.simpleName

    abstract fun getLayoutRes(): Int
    abstract fun onFragmentReady(savedInstanceState: Bundle?)

    /**
     * The app-wide graph the screens build their fragment components on.
     */
    protected fun getAppComponent(): AppComponent = AppController.getInstance().getAppComponent()

    final override fun isTouchHandled(): Boolean {
        return false
    }

    /**
     * The root view wins, and the view list is consulted only when getTouchRootView returns null.
     * Null entries in the list are skipped, and when both are null nothing happens.
     */
    final override fun onActivityTouchEvent(event: MotionEvent?) {
        this.getTouchRootView()?.also {
            KeyboardUtils.hideSoftInput(context, it)
        } ?: this.getTouchViews()?.also {
            for (view in it) {
                view?.also {
                    KeyboardUtils.hideSoftInput(context, it)
                }
            }
        }
    }

    /**
     * Subclasses override this or getTouchViews so that a touch on the activity hides the keyboard
     * for those views.
     */
    open fun getTouchRootView(): View? {
        return null
    }

    open fun getTouchViews(): Array<View?>? {
        return null
    }

    /**
     * Final, so subclasses supply menus by implementing FragmentMenuProvider; prepare and close
     * are no-ops.
     */
    final override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (this is FragmentMenuProvider) {
            this.onCreateFragmentMenu(menu,menuInflater)
        }
    }

    /**
     * Only asks the host activity to refresh its binding after a delay; nothing here pops the back
     * stack.
     */
    fun goBack() {
        (activity as? BaseActivityV3<*>)?.refreshBindingDelayed()
    }

    /**
     * The Up item goes to the activity's onSupportNavigateUp and other items to
     * onFragmentMenuItemSelected. True is returned in every case, even outside a BaseActivityV3
     * host, so every selection is reported as consumed.
     */
    final override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        (activity as? BaseActivityV3<*>)?.also { activity ->
            if (menuItem.itemId == android.R.id.home) {
                activity.onSupportNavigateUp()
            }else when(this) {
                is FragmentMenuProvider -> onFragmentMenuItemSelected(menuItem)
            }
        }

        return true
    }

    final override fun onPrepareMenu(menu: Menu) {
    }

    final override fun onMenuClosed(menu: Menu) {
    }

    fun resetActivity() {
        (activity as? BaseActivityV3<*>)?.resetFragmentStack()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Snackbars are dismissed on any configuration change, just as on pause.
        hideSnackBar()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Below API 23 the status bar gets a fixed colour before super.onCreate. The
        // system-bar-backgrounds flag is added first because statusBarColor has effect only with
        // it.
        activity?.also {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.window.statusBarColor = ContextCompat.getColor(it, R.color.color_status_bar_low_23)
            }
        }
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A zero or negative layout id skips inflation; the fragment then has no view, and
        // onFragmentReady is never called.
        if (getLayoutRes() > 0) {
            this._binding = DataBindingUtil.inflate(inflater, getLayoutRes(),container,false)
        }
        return this._binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onPause() {
        super.onPause()
        hideSnackBar()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu provider is tied to the view lifecycle and is active only while the view is
        // RESUMED.
        if (_binding != null) {
            if (this is FragmentMenuProvider) {
                (requireHost() as? MenuHost)?.addMenuProvider(this,viewLifecycleOwner,Lifecycle.State.RESUMED)
            }
            onFragmentReady(savedInstanceState)
        }
    }

    fun hideSnackBar() {
        snackBar?.dismiss()
        (activity as? BaseActivityV3<*>)?.dismissSnackBar()
    }

    /**
     * An explicit parent wins over the layout's coordinator_snack_bar view. When neither exists
     * the message is forwarded to the host activity, and outside a BaseActivityV3 it is dropped.
     */
    fun showMsg(
        msg: String,
        action: Boolean = false,
        actionText: String = "",
        parent: CoordinatorLayout? = null,
        listener: () -> Unit = {}
    ) {
        // Dismisses any earlier snackbar, both here and in the activity, before a new message
        // appears.
        hideSnackBar()
        val layout : CoordinatorLayout? = parent?:_binding?.root?.findViewById(R.id.coordinator_snack_bar)
        if(layout != null){
            snackBar = makeWithAction(layout, msg, action, actionText, listener)
            snackBar?.show()
        }else{
            (activity as? BaseActivityV3<*>)?.showMsg(msg,action,actionText,listener = listener)
        }
    }

    fun showMsg(
        @StringRes msg: Int,
        action: Boolean = false,
        actionText: String = "",
        listener: () -> Unit = {}
    ) {
        showMsg(getString(msg), action, actionText, null,listener)
    }

    fun handleApiResult(result: ApiFilterResultState?, coordinatorLayout: CoordinatorLayout? = null, onErrorApi: (ApiFilterResultState) -> Unit = {}) {
        (activity as? BaseActivityV3<*>)?.also {
            // Errors are handled only when hosted by BaseActivityV3; otherwise the result is
            // ignored. A null result (an error without payload) only ends the loading.
            val layout:CoordinatorLayout? = coordinatorLayout?:_binding?.root?.findViewById<CoordinatorLayout?>(R.id.coordinator_snack_bar)
            if (result == null) it.refreshBindingDelayed() else it.handleApiResult(result,layout,onErrorApi)
        }
    }

    /**
     * Same as handleApiResult with no layout override and a no-op error callback.
     */
    fun handleError(result: ApiFilterResultState?) = handleApiResult(result)

    // The message forms the screens call; each shows through showMsg.
    fun showMessage(message: String, isSnack: Boolean = false, okTitle: String = "", okCallBack: () -> Unit = {}) =
        showMsg(message, isSnack, okTitle, null, okCallBack)

    /**
     * Passes false as the action flag while still forwarding the label and the callback.
     */
    fun showMessage(message: String, actionLabel: String, action: () -> Unit) =
        showMsg(message, false, actionLabel, null, action)

    fun showMessage(@StringRes message: Int, isSnack: Boolean = false) = showMsg(message, isSnack)

    fun showMessageRes(@StringRes msgRes: Int, actionText: String = "", onAction: () -> Unit = {}) =
        showMsg(getString(msgRes), false, actionText, null, onAction)

    /**
     * Member extension, so a string can show itself only from within this fragment's scope, with
     * default options.
     */
    fun String.showMessage() = showMessage(this)

    // Loading is shown and ended through the hosting activity, as resetActivity and goBack do.
    fun showLoading(isShow: Boolean = true) = if (isShow) resetActivity() else goBack()

    fun hideLoading() = goBack()
}
