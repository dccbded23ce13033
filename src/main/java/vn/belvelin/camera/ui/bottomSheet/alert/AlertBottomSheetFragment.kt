/*
 * Shows an alert as a bottom sheet whose text and two buttons come from a
 * MaintenanceBottomSheetTf.OnOneBS that newInstance packs into the fragment arguments. viewReady
 * builds the presenter, wires both button listeners and sends OnExtra, so the presenter reads the
 * arguments and calls back renderState with the model. Button clicks take the same route and come
 * back as dismiss or lock states. Sheet width is set by updateSheetLayout on start and on every
 * configuration change, once the dialog's bottom sheet view exists.
 */
package vn.belvelin.camera.ui.bottomSheet.alert

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.BottomSheetAlertBinding
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.transfer.bs.MaintenanceBottomSheetTf
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.getFragmentComponent
import vn.belvelin.camera.utils.exts.isActivityAlive
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class AlertBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetAlertBinding>(),
    AlertBottomSheetContract.View {

    //Presenter
    lateinit var presenter: AlertBottomSheetContract.Presenter

    /**
     * The theme id stored by newInstance is used; the default style applies only when the fragment
     * has no arguments at all.
     */
    override fun getTheme(): Int =
        arguments?.getInt("BUNDLE_BOTTOM_SHEET_THEME") ?: R.style.BottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.bottom_sheet_alert

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Recomputes the sheet width and margin so the sheet follows the new orientation.
        updateSheetLayout(newConfig.orientation)
    }

    /**
     * Width is fixed here because the sheet's view exists only once the dialog has started.
     * While the activity is alive the real orientation decides the case; otherwise portrait is used.
     */
    override fun onStart() {
        super.onStart()

        updateSheetLayout(
            if (isActivityAlive(this@AlertBottomSheetFragment)) {
                resources.configuration.orientation
            } else {
                Configuration.ORIENTATION_PORTRAIT
            }
        )
    }

    override fun viewReady(bundle: Bundle?) {
        //init Presenter
        getFragmentComponent {
            // The presenter must exist before the listeners below can fire and before OnExtra is
            // sent at the end of this method.
            presenter =
                AlertBottomSheetPresenter(it.mvpFragmentModule.view as AlertBottomSheetContract.View)
        }

        // The negative button reports isButtonLeftClick false, and tapping it disables the
        // positive button so the other action cannot start while this one is handled.
        viewBinding.negativeButton.buttonProgressBarListener =
            object : ButtonProgressBarView.OnButtonProgressBarListener {
                override fun onProgressBarClick(view: ButtonProgressBarView) {
                    viewBinding.positiveButton.buttonProgressBarEnable = false

                    //Start loading process on button
                    presenter
                        .handleAction(
                            AlertBottomSheetContract.Action.OnButtonAction(
                                this@AlertBottomSheetFragment,
                                arguments,
                                isButtonLeftClick = false
                            )
                        )
                }
            }

        // Mirror of the negative button: it reports isButtonLeftClick true and disables the
        // negative button.
        viewBinding.positiveButton.buttonProgressBarListener =
            object : ButtonProgressBarView.OnButtonProgressBarListener {
                override fun onProgressBarClick(view: ButtonProgressBarView) {
                    viewBinding.negativeButton.buttonProgressBarEnable = false

                    //Start loading process on button
                    presenter
                        .handleAction(
                            AlertBottomSheetContract.Action.OnButtonAction(
                                this@AlertBottomSheetFragment,
                                arguments,
                                isButtonLeftClick = true
                            )
                        )
                }
            }

        // Sent after the listeners are set; the presenter answers directly with OnUpdateUI when
        // the arguments hold an OnOneBS, otherwise the views keep their layout defaults.
        presenter
            .handleAction(AlertBottomSheetContract.Action.OnExtra(arguments))

        //Make the message scrollable
        viewBinding.titleView.movementMethod = ScrollingMovementMethod()
    }

    //Update sheet layout when configuration changed
    private fun updateSheetLayout(newOrientation: Int) {
        // Returns without change until the dialog has created its bottom sheet container, for
        // example before onStart.
        val layoutWidth = this@AlertBottomSheetFragment.dialog?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        ) ?: return

        // System metrics give the full display size, and width and height may come in either
        // order, so each case below picks the side it needs.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // Any orientation other than portrait or landscape returns here, leaving width, margin and
        // sheet state untouched.
        layoutWidth.layoutParams.width = when (newOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Portrait uses the shorter side less the dp_32 dimension; on a 1080 x 2340 screen
                // with dp_32 at 96 px the sheet is 984 px wide.
                val screenRealWidth = if (screenWidth > screenHeight) {
                    screenHeight
                } else {
                    screenWidth
                }
                screenRealWidth - resources.getDimension(com.example.zxing.R.dimen.dp_32).toInt()
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape uses half the longer side, so the same screen gives 2340 / 2 = 1170
                // px.
                val screenRealWidth = if (screenWidth > screenHeight) {
                    screenWidth
                } else {
                    screenHeight
                }
                (screenRealWidth / 2)
            }
            else -> return
        }

        val coordinator = dialog?.findViewById<CoordinatorLayout>(R.id.coordinator) ?: return
        val params = coordinator.layoutParams

        // The bottom margin is applied only when the coordinator's params support margins.
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(0, 0, 0, resources.getDimension(com.example.zxing.R.dimen.dp_16).toInt())
            coordinator.requestLayout()
        }

        // After each resize the message is scrolled back to its top and the sheet is opened fully.
        viewBinding.titleView.scrollTo(0, 0)
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Called by the presenter: OnUpdateUI fills the views, OnDismissDialog closes the sheet, and
     * OnLockUI keeps it open but no longer cancelable while a button shows its progress.
     */
    override fun renderState(state: AlertBottomSheetContract.State) {
        when (state) {
            is AlertBottomSheetContract.State.OnUpdateUI -> {
                // Initialize Data
                val data = state.model

                // Init UI
                // Set content
                viewBinding.setListener(data)

                // Button right
                viewBinding.negativeButton.setStyleButton(data.isButtonRightLightTheme)
                // The negative button takes the model's right-button fields and the positive
                // button the left-button ones.
                viewBinding.negativeButton.progressLoadingEnable = data.hasButtonRightProcess
                viewBinding.negativeButton.setButtonText(data.textBtnRight)
                viewBinding.negativeButton.textSizeButton = data.textSizeButtonRight

                // Button left
                viewBinding.positiveButton.setStyleButton(data.isButtonLeftLightTheme)
                viewBinding.positiveButton.progressLoadingEnable = data.hasButtonLeftProcess
                viewBinding.positiveButton.setButtonText(data.textBtnLeft)
                viewBinding.positiveButton.textSizeButton = data.textSizeButtonLeft

                // Set Draggable
                getBottomSheetBehavior()?.isDraggable = data.isDraggable

                // Set Cancelable
                isCancelable = data.isCancelable
            }
            is AlertBottomSheetContract.State.OnDismissDialog -> {
                // Allowing state loss lets the dismissal go through even after the host's state
                // has been saved.
                this.dismissAllowingStateLoss()
            }
            is AlertBottomSheetContract.State.OnLockUI -> {
                isCancelable = false
            }
        }
    }

    companion object {
        const val defaultCode: Int = 0

        /**
         * Pairs the model with the V2 theme under the keys that getTheme and the presenter read
         * back.
         */
        fun newInstance(
            data: MaintenanceBottomSheetTf.OnOneBS
        ): AlertBottomSheetFragment {
            val fragment = AlertBottomSheetFragment()
            fragment.arguments = bundleOf(
                "BUNDLE VALUE OBJECT" to data,
                "BUNDLE_BOTTOM_SHEET_THEME" to R.style.BottomSheetDialogThemeV2
            )
            return fragment
        }
    }
}
