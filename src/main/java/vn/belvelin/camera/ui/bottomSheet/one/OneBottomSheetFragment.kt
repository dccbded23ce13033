/*
 * Shows a bottom sheet with a title, styled content, a checkbox, an optional review group and up
 * to two progress buttons, all driven by a BottomSheetTf stored in the fragment's arguments. In
 * viewReady the fragment builds its Dagger component, creates the presenter and at once sends
 * OnExtra, so the presenter decodes the arguments and renders the first state before any click is
 * possible. Button clicks and view teardown are forwarded as actions carrying the same arguments,
 * and the presenter replies with update, dismiss or lock states.
 */
package vn.belvelin.camera.ui.bottomSheet.one

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetOneFragmentBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.utils.binding.setLeftMarginDp
import vn.belvelin.camera.utils.exts.buildBoldText
import vn.belvelin.camera.utils.exts.buildStyledTextDefault
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class OneBottomSheetFragment : BaseBottomSheetFragment<BottomSheetOneFragmentBinding>(),
    OneBottomSheetContract.View {

    /**
     * Assigned in viewReady; onDestroyView checks isInitialized before using it.
     */
    lateinit var presenter: OneBottomSheetContract.Presenter

    companion object {
        const val defaultValue = 0

        /**
         * Stores the model under "BUNDLE_BOTTOM_SHEET", the key the presenter reads for every
         * action. The model must be OnOneBS or OnOneBS2, or nothing renders and clicks send no
         * result.
         */
        fun newInstance(
            bottomSheetTf: BottomSheetTf,
        ): OneBottomSheetFragment {
            return OneBottomSheetFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_BOTTOM_SHEET" to bottomSheetTf,
                    "BUNDLE_BOTTOM_SHEET_THEME" to R.style.BottomSheetDialogTheme
                )
            }
        }
    }

    override fun viewReady(bundle: Bundle?) {
        // The presenter is built by hand inside apply from mvpFragmentModule.view, cast to this
        // contract's View; the cast throws ClassCastException if that view does not implement it.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.get().component)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build().apply {
                this@OneBottomSheetFragment.presenter = OneBottomSheetPresenterImpl(
                    mvpFragmentModule.view as OneBottomSheetContract.View
                ).also {
                    // OnExtra runs before the listeners below are attached, so the first render
                    // comes before any click can reach the presenter.
                    it.handleAction(OneBottomSheetContract.Action.OnExtra(arguments))
                }
            }

        // Both buttons share one listener, which tells them apart by identity.
        binding.btnLeft.buttonProgressBarListener = onButtonProgressBarListener
        binding.btnRight.buttonProgressBarListener = onButtonProgressBarListener
    }

    /**
     * Created during construction, before viewReady; it touches binding only when a click arrives.
     */
    private val onButtonProgressBarListener =
        object : ButtonProgressBarView.OnButtonProgressBarListener {
            override fun onProgressBarClick(view: ButtonProgressBarView) {
                // Read before any state changes, so the result reflects the checkbox at the moment
                // of the click.
                val checked = binding.checkbox.isChecked
                when (view) {
                    binding.btnLeft -> {
                        // Disabling the other button first keeps a second, opposite result from
                        // being sent; for example, tapping left disables right and then sends
                        // isButtonLeftClick = true.
                        binding.btnRight.buttonProgressBarEnable = false
                        presenter.handleAction(
                            OneBottomSheetContract.Action.OnButtonAction(
                                fragment = this@OneBottomSheetFragment,
                                args = arguments,
                                isButtonLeftClick = true,
                                checkboxChecked = checked
                            )
                        )
                    }

                    binding.btnRight -> {
                        binding.btnLeft.buttonProgressBarEnable = false
                        presenter.handleAction(
                            OneBottomSheetContract.Action.OnButtonAction(
                                fragment = this@OneBottomSheetFragment,
                                args = arguments,
                                isButtonLeftClick = false,
                                checkboxChecked = checked
                            )
                        )
                    }
                }
                // Nothing in this class re-enables the checkbox or the other button, so if the
                // presenter locks instead of dismissing, the sheet stays open with both inactive.
                binding.checkbox.isEnabled = false
            }
        }

    /**
     * Both update branches write the same view fields and differ only in how the content text is
     * built.
     */
    override fun renderState(state: OneBottomSheetContract.State) {
        when (state) {
            is OneBottomSheetContract.State.OnUpdateUI -> {
                val model = state.model
                binding.tvTitle.text = model.title
                val context = getContext()
                // OnOneBS content is built by buildBoldText from model.boldStrings with the
                // sf_pro_text_bold font.
                val boldText = buildBoldText(model.boldStrings, context, R.font.sf_pro_text_bold)
                binding.tvContent.text = boldText
                binding.checkbox.isChecked = model.isChecked
                binding.tvReview.text = model.contentReview

                binding.groupReview.isVisible = model.showGroupReview

                // A button is shown only when its label is not empty; if textBtnLeft is empty, the
                // left button hides and the right one gets a zero_dp left margin so no gap is
                // left, otherwise dp_10.
                binding.btnLeft.isVisible = model.textBtnLeft.isNotEmpty()
                binding.btnRight.isVisible = model.textBtnRight.isNotEmpty()

                if (model.textBtnLeft.isEmpty()) {
                    binding.btnRight.setLeftMarginDp(resources.getDimension(R.dimen.zero_dp))
                } else {
                    binding.btnRight.setLeftMarginDp(resources.getDimension(com.example.zxing.R.dimen.dp_10))
                }

                binding.btnLeft.apply {
                    setStyleButton(model.isButtonLeftLightTheme)
                    progressLoadingEnable = model.hasButtonLeftProcess
                    setButtonText(model.textBtnLeft)
                    textSizeButton = model.textSizeButtonLeft
                }

                binding.btnRight.apply {
                    setStyleButton(model.isButtonRightLightTheme)
                    progressLoadingEnable = model.hasButtonRightProcess
                    setButtonText(model.textBtnRight)
                    textSizeButton = model.textSizeButtonRight
                }

                // If the behavior is null, draggability is left as it was; isCancelable decides
                // whether back press and outside touches close the dialog.
                getBottomSheetBehavior()?.isDraggable = model.isDraggable
                isCancelable = model.isCancelable
            }

            is OneBottomSheetContract.State.OnUpdateUI2 -> {
                val model = state.model
                binding.tvTitle.text = model.title
                val context = getContext()
                val boldText =
                    buildStyledTextDefault(
                        model.boldStrings,
                        context
                    )
                binding.tvContent.text = boldText
                binding.checkbox.isChecked = model.isChecked
                binding.tvReview.text = model.contentReview

                binding.groupReview.isVisible = model.showGroupReview

                binding.btnLeft.isVisible = model.textBtnLeft.isNotEmpty()
                binding.btnRight.isVisible = model.textBtnRight.isNotEmpty()

                if (model.textBtnLeft.isEmpty()) {
                    binding.btnRight.setLeftMarginDp(resources.getDimension(R.dimen.zero_dp))
                } else {
                    binding.btnRight.setLeftMarginDp(resources.getDimension(com.example.zxing.R.dimen.dp_10))
                }

                binding.btnLeft.apply {
                    setStyleButton(model.isButtonLeftLightTheme)
                    progressLoadingEnable = model.hasButtonLeftProcess
                    setButtonText(model.textBtnLeft)
                    textSizeButton = model.textSizeButtonLeft
                }

                binding.btnRight.apply {
                    setStyleButton(model.isButtonRightLightTheme)
                    progressLoadingEnable = model.hasButtonRightProcess
                    setButtonText(model.textBtnRight)
                    textSizeButton = model.textSizeButtonRight
                }

                getBottomSheetBehavior()?.isDraggable = model.isDraggable
                isCancelable = model.isCancelable
            }

            is OneBottomSheetContract.State.OnDismissDialog -> {
                // Allowing state loss lets a click dismiss the sheet even after the host has saved
                // its state; the dismissal then tears down the view, which sends the outside
                // result from onDestroyView.
                dismissAllowingStateLoss()
            }

            is OneBottomSheetContract.State.OnLockUI -> {
                // Only cancelling by back press or an outside touch is blocked; the buttons
                // disabled by the click stay as they were.
                isCancelable = false
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogThemeV3

    override fun getLayoutId() = R.layout.bottom_sheet_one_fragment

    /**
     * The presenter may not be set if the view is torn down before viewReady finished; the
     * outside result is skipped then.
     */
    override fun onDestroyView() {
        // Runs on every view teardown, including after a button dismissal, so in that case the
        // receiver gets an OnOutside result after the button result.
        if (::presenter.isInitialized) {
            presenter.handleAction(
                OneBottomSheetContract.Action.OnClickOutsideAction(
                    args = arguments,
                    fragment = this
                )
            )
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The parent of the root view is the sheet container that carries BottomSheetBehavior, and
        // from() throws if it has none; forcing STATE_EXPANDED on each start shows the whole sheet
        // instead of a peek height.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
