/*
 * Base fragment that pairs a data-binding layout with a presenter and relays screen events to its
 * host activity. onCreateView builds the presenter and binding, onViewCreated registers the
 * presenter and a ManagerKeyboard as view-lifecycle observers, and onDestroyView releases both, so
 * these fields exist only while the view does. Loading, session, license and permission events go
 * to the activity, which is checked as an IView before it is checked as a BaseActivityV3. Touches
 * forwarded by the activity hide the soft keyboard when they fall outside the anchor views, and
 * error messages share one tagged ErrorDialogFragment.
 */
package vn.belvelin.camera.presentation.core.v2

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import app.util.UiHelper
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.commons.lang3.StringUtils
import vn.belvelin.camera.data.model.local.DialogData
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback
import vn.belvelin.camera.ui.dialog.error.ErrorDialogFragment
import vn.belvelin.camera.utils.exts.dismissDialogsExceptBottomSheets
import vn.belvelin.camera.utils.exts.showLoadingDialog
import vn.belvelin.camera.utils.keyBoard.IDispatchTouchEvent
import vn.belvelin.camera.utils.keyBoard.IKeyBoardDetectListener
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils
import vn.belvelin.camera.utils.keyBoard.ManagerKeyboard

@Suppress("UNCHECKED_CAST")
abstract class BaseFragmentV2<P : BasePresenterV2<*>?, V : ViewDataBinding> :
    Fragment(),
    IView,
    ManagerKeyboard.OnKeyboardListener,
    IDispatchTouchEvent,
    BottomSheetCallback {

    /**
     * Cached from getActivity() in onCreate and cleared in onDestroy; touch handling, showMessage
     * and showErrorDialogFragment return early while it is null, and the forwarding methods fall
     * to their no-op branch.
     */
    @JvmField
    var activity: FragmentActivity? = null //IView Alternative
    // A field for the Java screens and non-null for the Kotlin ones; set in onCreateView.
    lateinit var binding: V
    /**
     * Set in onAttach and cleared in onDetach; passed to KeyboardUtils when hiding the soft input.
     */
    @JvmField
    var context: Context? = null
    /**
     * Created in onCreateView from createPresenter() and nulled in onDestroyView, so it follows
     * the view's lifetime, not the fragment's.
     */
    @JvmField
    var presenter: P? = null
    /**
     * Built in onViewCreated and nulled in onDestroyView; isTouchHandled dereferences it with !!,
     * so it must only be called while the view exists.
     */
    @JvmField
    var keyboardManager: ManagerKeyboard? = null
    /**
     * False from onCreate until the first onStop; later stops see true and skip dismissing child
     * dialogs until the fragment is created again.
     */
    @JvmField
    val hasStopped = AtomicBoolean()

    /**
     * Inflated through DataBindingUtil in onCreateView to produce binding.
     */
    @get:LayoutRes
    abstract val layoutId: Int
    /**
     * Called once per onCreateView; the result is cast unchecked to P, so it must match the
     * presenter type argument.
     */
    abstract fun createPresenter(): BasePresenterV2<*>?
    open val anchorViews: Array<View>?
        get() = null

    /**
     * When non-null this is the only view checked on touch, and anchorViews is ignored.
     */
    open val anchorView: View?
        get() = null

    /**
     * A non-null anchorView makes the let block return Unit, so the elvis branch runs only when
     * anchorView is null; then each view in a non-empty anchorViews is checked in turn.
     */
    final override fun onActivityTouchEvent(event: MotionEvent) {
        activity?: return

        anchorView?.let { hideKeyboardIfTouchedOutside(it, event) }
            ?: anchorViews?.takeIf { it.isNotEmpty() }?.run {
                for (i in indices) {
                    hideKeyboardIfTouchedOutside(this[i], event)
                }
            }
    }

    final override fun isTouchHandled(): Boolean {
        // Answers whether the soft keyboard counts as open: with a resize-style input mode it uses
        // the manager's own flag, otherwise it measures how much of the root view the visible
        // window frame leaves out.
        val originalSoftInputMode = keyboardManager!!.originalSoftInputMode
        // 21 = SOFT_INPUT_ADJUST_RESIZE | SOFT_INPUT_STATE_ALWAYS_VISIBLE
        if (originalSoftInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE ||
            originalSoftInputMode == 21
        ) {
            return keyboardManager!!.keyboardVisible
        }
        val r = Rect()
        keyboardManager!!.rootView!!.getWindowVisibleDisplayFrame(r)
        // Height hidden below the visible frame: a 2000-pixel root with a frame from 0 to 1200
        // gives 800, and if UiHelper.dpToPx turns 50 dp into 150 pixels, 800 > 150 so the touch
        // counts as handled.
        val heightDiff = keyboardManager!!.rootView!!.getHeight() -  (r.bottom - r.top)
        val keyboardHeight = UiHelper.dpToPx(50, keyboardManager!!.activity)
        return heightDiff > Math.round(keyboardHeight)
    }

    /**
     * Shows nothing when the activity is gone or the message is null or empty; otherwise builds an
     * error dialog with the standard error title and a single OK button.
     */
    override fun showMessage(message: String?) {
        activity?:  return

        if (StringUtils.isEmpty(message)) return

        val builderDialog = DialogData.BuilderDialog()
        builderDialog.type = R.layout.dialog_error
        builderDialog.title = getString(R.string.str_error)
        builderDialog.message = message
        builderDialog.positiveText = getString(R.string.str_ok)
        builderDialog.cancelOnTouchOutside = true
        builderDialog.cancelable = false

        showErrorDialogFragment(DialogData(builderDialog))
    }

    /**
     * Same dialog as showMessage but with a caller-supplied title and no empty check, so a null or
     * empty message still reaches showErrorDialogFragment, which returns only when the activity is
     * null.
     */
    final override fun showTwoMessages(title: String?, message: String?) {
        val builderDialog = DialogData.BuilderDialog()
        builderDialog.type = R.layout.dialog_error
        builderDialog.title = title
        builderDialog.message = message
        builderDialog.positiveText = getString(R.string.str_ok)
        builderDialog.cancelOnTouchOutside = true
        builderDialog.cancelable = false

        showErrorDialogFragment(DialogData(builderDialog))
    }

    final override fun showLoading() {
        // IView is tested first, so an activity that is both an IView and a BaseActivityV3 handles
        // loading itself instead of getting the fragment-manager dialog.
        when (val currentActivity = activity) {
            is IView -> currentActivity.showLoading()
            is BaseActivityV3<*> -> parentFragmentManager.showLoadingDialog()
            else -> { /* No-op */
            }
        }
    }

    override fun hideLoading() {
        // Looks up TAG_DIALOG_LOADING in the parent manager and dismisses it when it is a
        // DialogFragment; allowing state loss lets this run after state was saved, and a missing
        // fragment is ignored.
        val loading = parentFragmentManager.findFragmentByTag(TAG_DIALOG_LOADING)
        if (loading is DialogFragment) {
            loading.dismissAllowingStateLoss()
        }
    }

    final override fun showUnknownError() {
        val error = parentFragmentManager.findFragmentByTag(TAG_DIALOG_LOADING)
        if (error is DialogFragment) {
            error.dismissAllowingStateLoss()
        }
    }

    final override fun onSessionExpired() {
        // As in the other forwarding methods, an IView activity takes precedence, and a
        // BaseActivityV3 logs out directly.
        when (val currentActivity = activity) {
            is IView -> currentActivity.onSessionExpired()
            is BaseActivityV3<*> -> currentActivity.logOut()
            else -> { /* Không làm gì cả */
            }
        }
    }

    final override fun onLicenseExpired(licenseExpired: ApiFilterResultState.OnLicenseExpired) {
        when (val currentActivity = activity) {
            is IView -> currentActivity.onLicenseExpired(licenseExpired)
            is BaseActivityV3<*> -> currentActivity.navigateToLicenseExpired(licenseExpired)
            else -> { /* Không làm gì cả */
            }
        }
    }

    final override fun onLostPermissionCompany(lostPermissionCompany: ApiFilterResultState.OnLostPermissionCompany) {
        when (val currentActivity = activity) {
            is IView -> currentActivity.onLostPermissionCompany(lostPermissionCompany)
            is BaseActivityV3<*> -> currentActivity.navigateToLostPermissionCompany(
                lostPermissionCompany
            )

            else -> { /* Không làm gì cả */
            }
        }
    }

    final override fun onLostPermissionPlaceOrCamera(lostPermissionPlaceOrCamera: ApiFilterResultState.OnLostPermissionPlaceOrCamera) {
        // A BaseActivityV3 receives only the error title and message rather than the whole result
        // object.
        when (val currentActivity = activity) {
            is IView -> currentActivity.onLostPermissionPlaceOrCamera(lostPermissionPlaceOrCamera)
            is BaseActivityV3<*> -> currentActivity.accessPermissionDenied(
                lostPermissionPlaceOrCamera.error.title,
                lostPermissionPlaceOrCamera.error.message
            )

            else -> { /* No-op */
            }
        }
    }

    final override fun onKeyboardHidden() {
        // Relays ManagerKeyboard events to subclasses that implement IKeyBoardDetectListener; for
        // other subclasses the event is dropped.
        if (this is IKeyBoardDetectListener) {
            (this as IKeyBoardDetectListener).onKeyboardHidden()
        }
    }

    final override fun onKeyboardShown() {
        if (this is IKeyBoardDetectListener) {
            (this as IKeyBoardDetectListener).onKeyboardShown()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity is cached and the status bar coloured before super.onCreate; hasStopped is
        // reset so the first stop after creation dismisses dialogs.
        activity = getActivity()
        activity?.let {
            UiHelper.setStatusBarColor(it, 0, R.color.color_status_bar_low_23)
        }

        super.onCreate(savedInstanceState)
        hasStopped.set(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The presenter exists before inflation; the inflated root is not attached to container
        // because the fragment manager adds the returned view itself.
        presenter = this.createPresenter() as P
        binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing the view lifecycle ties the presenter and keyboard manager to this view
        // instance, so a recreated view registers fresh observers.
        presenter?.let { getViewLifecycleOwner().lifecycle.addObserver(it) }
        activity?.let {
            keyboardManager = ManagerKeyboard(it, binding.root, this)
        }
        // Requires activity to be non-null here, as set in onCreate, because keyboardManager is
        // only built above in that case.
        getViewLifecycleOwner().lifecycle.addObserver(keyboardManager!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    override fun onDestroyView() {
        // The options menu is invalidated before super.onDestroyView, while the activity reference
        // is still cached.
        activity?.let { it.invalidateOptionsMenu() }
        super.onDestroyView()
        // Dropped with the view; the next onCreateView and onViewCreated create new ones.
        keyboardManager = null
        presenter = null
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    override fun onStop() {
        super.onStop()
        // Dismisses child dialogs other than bottom sheets only on the first stop since onCreate;
        // the flag is set to true afterwards either way.
        if (!hasStopped.get()) {
            childFragmentManager.dismissDialogsExceptBottomSheets()
        }
        hasStopped.set(true)
    }


    /**
     * Hides the soft input when the touch lies outside the view's box, from its on-screen position
     * to that position plus width and height. Example: a view at (100, 400) sized 300 by 80 and a
     * touch at (50, 420) fails x ≥ 100, so the keyboard is hidden if that view has focus.
     */
    fun hideKeyboardIfTouchedOutside(view: View, event: MotionEvent) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val viewWidth = view.width
        val viewHeight = view.height
        val x = event.x
        val y = event.y

        // Compares event coordinates with the view's screen location and size.
        if (location[0] > x || x > location[0] + viewWidth || location[1] > y || y > location[1] + viewHeight) {
            if (view.hasFocus()) KeyboardUtils.hideSoftInput(context, view)
            return
        }

        if (y < location[1] || y > location[1] + viewHeight) {
            if (view.hasFocus()) KeyboardUtils.hideSoftInput(context, view)
        }
    }


    fun showErrorDialogFragment(data: DialogData) {
        activity?: return

        // Reuses an ErrorDialogFragment already registered under its tag; only a new instance gets
        // data as its arguments, so a reused one keeps its earlier DialogData.
        val errorDialogFragment: DialogFragment =
            parentFragmentManager.findFragmentByTag("ErrorDialogFragment") as? ErrorDialogFragment
               ?:  ErrorDialogFragment().also {
                    val args = Bundle().apply { putParcelable("DialogData", data) }
                    it.setArguments(args)
                }

        // Request code 300 makes this fragment the target that receives the dialog's result.
        errorDialogFragment.setTargetFragment(this, 300)
        // A dialog already on screen is left as it is.
        if (errorDialogFragment.isVisible) {
            return
        }

        parentFragmentManager
            .beginTransaction()
            .also {
                // An already-added dialog is not added again, which stops the same instance from
                // being committed twice.
                if (!errorDialogFragment.isAdded) {
                    it.add(errorDialogFragment, "ErrorDialogFragment")
                    it.commit()
                }
            }
    }

    final override fun onEdit() {
        // Editing shows the loading indicator through the same activity forwarding as showLoading.
        showLoading()
    }

    /**
     * This handler and those below have empty bodies; the final ones cannot gain behaviour in a
     * subclass, while the open ones can be overridden.
     */
    final override fun onDataSaved(fieldId: String, text: String) {
    }

    override fun onLoadMore() {
    }

    override fun onDelete() {
    }

    override fun onListUpdated(fieldId: Int, data: ArrayList<*>) {
    }

    override fun onRefresh() {
    }

    final override fun onNameUpdated(fieldId: String, name: String) {
    }

    final override fun onValueChanged(fieldId: String, value: String) {
    }

    override fun onPositionChanged(position: Int) {
    }

    override fun onDismiss() {
    }

    override fun onCancel() {
    }

    override fun onConfirm() {
    }

    final override fun onSubmit() {
    }

    override fun onReset() {
    }
    override fun onExpand() {
    }

    override fun onCollapse() {
    }

    final override fun onHide() {
    }

    override fun onClear() {
    }

    final override fun onShow() {
    }

    final override fun onRetry() {
    }

    final override fun onInfoChanged(field: String, value: String) {
    }

    override fun onItemSelected() {
    }

    final override fun onPlaceSwitched(text: String) {
    }

    /**
     * Final and empty, so subclasses never receive the bottom-sheet behavior through this
     * callback.
     */
    final override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>) {
    }

    companion object {
        /**
         * Tag read by hideLoading and showUnknownError when looking up the dialog to dismiss.
         */
        private const val TAG_DIALOG_LOADING = "TAG DIALOG LOADING"
    }
}
