/*
 * A bottom-sheet dialog that shows an enterprise order summary and asks the user to confirm it,
 * talking to a view model through a channel of actions and a flow of states. viewReady builds the
 * view model, sends the order info from the arguments, then collects states. The two update states
 * render the info and arm the confirm button to send a check action. Success or an apply failure
 * closes the sheet and posts an OnOpenResultEnt to the parent under one request key, while an
 * error restores the button so the user can retry.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntConfirmBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.presentation.entities.TypeEnt
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntAction
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntState
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntViewModel
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.launchWhenCreated
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.utils.exts.setTextHyperLinkPolicy
import vn.belvelin.camera.widgets.button.MyButtonApp

class ReviewOrderEntConfirmBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetReviewOrderEntConfirmBinding>(), CoreView {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * Assigned in viewReady, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReviewOrderEntViewModel

    override fun getLayoutId(): Int = R.layout.bottom_sheet_review_order_ent_confirm

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Set only by the show listener in onCreateDialog, so it stays null until the dialog is shown
     * and every call on it is a safe call that does nothing before that.
     */
    var confirmButton: MyButtonApp? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs when the dialog appears; the !! throws if the inflated layout has no view with this
        // id, and the button label is replaced here.
        val buttonShowListener =
            DialogInterface.OnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val buttonShow = bottomSheetDialog.findViewById<MyButtonApp>(R.id.confirmButton)!!
                buttonShow.setText(R.string.btn_confirm_apply)
                this.confirmButton = buttonShow
            }
        // The cast assumes the base dialog is a BottomSheetDialog; any other type throws
        // ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(buttonShowListener)
        }
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        this.viewModel = DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build().getReviewOrderEntViewModel()
        // The sheet opens fully expanded and cannot be dragged away; if no behavior is found, both
        // lines do nothing.
        getBottomSheetBehavior()?.isDraggable = false
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        launchWhenCreated {
            // If the arguments lack this key, the action carries null order info.
            viewModel.actionChannel.send(
                ReviewOrderEntAction.SetDataActionEntConfirm(
                    arguments?.getParcelable(
                        "KEYBUNDLEEXTRADATA"
                    )
                )
            )
        }

        launchWhenCreated {
            viewModel.uiStateFlow.collect {
                when (it) {
                    is ReviewOrderEntState.OnUpdateUiConfirmEnt -> {
                        mapModelUi(it.reviewOrderEntInfo)
                        val state = it
                        // The listener is replaced on each update state, so a tap always uses the
                        // companyId of the most recent state.
                        confirmButton?.setMyButtonListener {
                            confirmButton?.showLoading()
                            // The sheet cannot be dismissed while the request runs; only the
                            // OnError branch makes it cancelable again.
                            isCancelable = false
                            launchWhenCreated {
                                // requireArguments throws if the fragment has no arguments bundle,
                                // and a missing license code becomes an empty string.
                                viewModel.actionChannel.send(
                                    ReviewOrderEntAction.CheckConfirmReviewOrderEnt(
                                        TypeEnt.RENEW.type,
                                        requireArguments().getString("BUNDLE_LICENSE_CODE", ""),
                                        state.reviewOrderEntInfo.companyId,
                                        ""
                                    )
                                )
                            }
                        }
                    }
                    is ReviewOrderEntState.OnUpdateUiConfirmEntEnter -> {
                        mapModelUi(it.reviewOrderEntInfo)
                        val state = it
                        // Same handling as the branch above: this state also sends the RENEW type
                        // with the same license code and company id.
                        confirmButton?.setMyButtonListener {
                            confirmButton?.showLoading()
                            isCancelable = false
                            launchWhenCreated {
                                viewModel.actionChannel.send(
                                    ReviewOrderEntAction.CheckConfirmReviewOrderEnt(
                                        TypeEnt.RENEW.type,
                                        requireArguments().getString("BUNDLE_LICENSE_CODE", ""),
                                        state.reviewOrderEntInfo.companyId,
                                        ""
                                    )
                                )
                            }
                        }
                    }
                    is ReviewOrderEntState.ConfirmReviewOrderEntSuccess -> {
                        // Allowing state loss lets the sheet close even if the host has already
                        // saved its state; the result is posted after the dismiss.
                        dismissAllowingStateLoss()
                        sendResultToParent(
                            DataFragmentResult.OnOpenResultEnt(
                                it.reviewOrderEntInfo.enterpriseName,
                                it.reviewOrderEntInfo.companyId,
                                true
                            ), requestKey = "REQUEST_BSF_REVIEW_ORDER_ENT"
                        )
                    }
                    is ReviewOrderEntState.OnError ->{
                        // Besides showing the error, the spinner stops and cancel comes back, so
                        // the user can tap confirm again or close the sheet.
                        showFilterResult(it.apiFilterResult)
                        confirmButton?.hideLoading()
                        isCancelable = true
                    }
                    is ReviewOrderEntState.OnCodeEntApplyFailed-> {
                        dismissAllowingStateLoss()
                        // Sent with default values, unlike the success branch, which passes the
                        // enterprise name, the company id and true.
                        sendResultToParent( DataFragmentResult.OnOpenResultEnt(), requestKey = "REQUEST_BSF_REVIEW_ORDER_ENT")
                    }
                    else -> { /*Not handle*/
                    }
                }
            }
        }
    }

    private fun mapModelUi(it: ReviewOrderEntInfo) {
        // Hands the whole order info to the layout through data binding.
        binding.info = it
        binding.tvTermPolicy.setTextHyperLinkPolicy(
            stringAll = resources.getString(R.string.txt_checkbox_review_order_first),
            stringPolicy = resources.getString(R.string.txt_terms_policy),
            stringEnd = resources.getString(R.string.txt_checkbox_third)
        ){
            // Tapping the policy link asks the parent to open the terms screen under the same
            // request key and leaves this sheet open.
            sendResultToParent(DataFragmentResult.OnOpenTermPolicyFragment, requestKey = "REQUEST_BSF_REVIEW_ORDER_ENT")
        }

        // The confirm button is enabled only while the box is checked; a toggle made before the
        // dialog is shown is lost, because the button is still null then.
        binding.confirmCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                confirmButton?.setButtonEnabled(true)
            } else confirmButton?.setButtonEnabled(false)
        }
    }

}
