/*
 * Shows the outcome of an enterprise order review in a bottom sheet that cannot be dragged, and
 * hands every button press to a shared view model. viewReady builds the dependency graph to get
 * the view model, sends the result flag and company name from the arguments as an action, then
 * collects uiStateFlow and redraws the sheet for each state. Clicks travel as actions on
 * actionChannel, and the view model replies with states. Those states restyle the sheet, show
 * errors, or send results to the parent under the "REQUEST_BSF_REVIEW_ORDER_ENT" key.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntResultBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntAction
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntState
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntViewModel
import vn.belvelin.camera.utils.exts.applyTypefaceSpan
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.launchWhenCreated
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.widgets.button.MyTwoButtonApp

/*
Result sheet of an enterprise review order: status is success or failed.
 */

class ReviewOrderEntResultBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetReviewOrderEntResultBinding>(), CoreView {

    /**
     * Set in viewReady from the component graph; every send and collect in this class reads it, so
     * it must be assigned before the first launchWhenCreated block runs.
     */
    lateinit var viewModel: ReviewOrderEntViewModel
    /**
     * Button presses are only forwarded as actions; what happens next is decided by the state the
     * view model emits, which the collector in viewReady handles.
     */
    private val onMyTwoButtonListener = object : MyTwoButtonApp.MyTwoButtonListener {
        override fun onRightButtonClick() {
            // Sending on the channel can suspend, so it runs in a lifecycle-scoped coroutine
            // rather than directly in the click callback.
            launchWhenCreated {
                viewModel.actionChannel.send(
                    ReviewOrderEntAction.OnClickButtonRight
                )
            }

        }

        override fun onLeftButtonClick() {
            launchWhenCreated {
                viewModel.actionChannel.send(
                    ReviewOrderEntAction.OnClickButtonLeft
                )
            }

        }

    }
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_review_order_ent_result
    }

    override fun viewReady(bundle: Bundle?) {
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(
                FragmentContextModule(this)
            )
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .createReviewOrderEntViewModel().also {
                viewModel = it
            }
        // Blocks dragging the sheet closed; cancelling is still possible and goes through
        // onCancel.
        getBottomSheetBehavior()?.isDraggable = false
        launchWhenCreated {
            // getBoolean falls back to false and getString to an empty string when an argument is
            // missing, so a missing flag produces the failed-result action.
            viewModel.actionChannel.send(
                ReviewOrderEntAction.SetDataActionEntResult(
                    resultEnt = requireArguments().getBoolean("BUNDLE_RESULT_ENT"),
                    nameCompany = requireArguments().getString("BUNDLE_NAME_COMPANY", "")
                )
            )
        }

        binding.myTwoButton?.buttonListener = onMyTwoButtonListener
        launchWhenCreated {
            // States arrive one at a time in order; any state not listed reaches the empty else
            // branch and is ignored.
            viewModel.uiStateFlow.collect { uiState ->

                when (uiState) {

                    is ReviewOrderEntState.OnUpdateUiEntResultSuccess -> {
                        binding.apply {
                            // The success layout shows both buttons, while the failure layout
                            // hides the left one.
                            setLeftButtonVisible(true)
                            setTitle(getString(R.string.text_review_order_ent_result_success_title))
                            // The same company string is put into the formatted text and passed as
                            // the span target, so the bolded run matches the inserted name.
                            uiState.nameCompany.also { company ->
                                // Content text with the company name in bold
                                val content = SpannableStringBuilder().append(

                                    getString(
                                        R.string.text_review_order_ent_result_success_content,
                                        company
                                    )
                                )
                                applyTypefaceSpan(
                                    content,
                                    contentView.context,
                                    company,
                                    R.font.sf_pro_text_bold
                                )
                                contentView.setText(content)
                                // The end button label is set directly on the inner binding, while
                                // the other label goes through setButtonTextRes.
                                myTwoButton.binding.endButton.setText(R.string.text_go_home)
                                MyTwoButtonApp.setButtonTextRes(myTwoButton, R.string.text_review_order_ent_result_success_button)
                            }

                        }

                    }

                    is ReviewOrderEntState.OnError -> {
                        // In this collector, only an error hides the loading shown by
                        // OnClickButtonRightSuccess.
                        hideLoading()
                        showFilterResult(uiState.apiFilterResult)
                    }

                    is ReviewOrderEntState.OnClickButtonRightFailed -> {
                        // The parent is asked to refresh before the sheet closes;
                        // dismissAllowingStateLoss lets the dismissal go ahead even after state
                        // has been saved.
                        sendResultToParent(
                            DataFragmentResult.OnRefreshEnt,
                            "REQUEST_BSF_REVIEW_ORDER_ENT"
                        )
                        dismissAllowingStateLoss()
                    }


                    is ReviewOrderEntState.OnUpdateUiEntResultFailed -> {
                        binding.apply {
                            setLeftButtonVisible(false)
                            setTitle(getString(R.string.text_review_order_ent_result_failed_title))
                            contentView.setText(R.string.text_review_order_ent_result_failed_content)
                            MyTwoButtonApp.setButtonTextRes(myTwoButton, R.string.text_review_order_ent_result_failed_button)
                        }

                    }

                    is ReviewOrderEntState.OnClickButtonRightSuccess -> {
                        showLoading()
                        // A separate coroutine does the send, so the collector is not held up
                        // waiting on it.
                        launchWhenCreated {
                            viewModel.actionChannel.send(
                                ReviewOrderEntAction.SwitchMode(
                                    requireArguments().getString(
                                        "BUNDLE_ID_COMPANY", ""
                                    )
                                )
                            )
                        }
                    }
                    is ReviewOrderEntState.OnClickButtonLeftSuccess -> {
                        // Sends the same OnSwitchModeProfile result as SwitchModeSuccess, with the
                        // company id from the arguments; neither branch dismisses the sheet.
                        sendResultToParent(
                            DataFragmentResult.OnSwitchModeProfile(
                                requireArguments().getString(
                                    "BUNDLE_ID_COMPANY", ""
                                )
                            ),
                            "REQUEST_BSF_REVIEW_ORDER_ENT"
                        )

                    }
                    // Compared by equality instead of an is-check, so this branch matches a value
                    // equal to SwitchModeSuccess.
                    ReviewOrderEntState.SwitchModeSuccess -> {
                        sendResultToParent(
                            DataFragmentResult.OnSwitchModeProfile(
                                requireArguments().getString(
                                    "BUNDLE_ID_COMPANY", ""
                                )
                            ),
                            "REQUEST_BSF_REVIEW_ORDER_ENT"
                        )
                    }
                    else -> {

                    }
                }

            }

        }

    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Cancelling the dialog, such as by back press or an outside touch, sends OnRefreshEnt to the
     * parent, as the failed right-button path does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResultToParent(
            DataFragmentResult.OnRefreshEnt,
            "REQUEST_BSF_REVIEW_ORDER_ENT"
        )
    }

}
