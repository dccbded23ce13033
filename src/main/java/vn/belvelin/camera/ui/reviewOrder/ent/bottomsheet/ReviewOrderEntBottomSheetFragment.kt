/*
 * Shows a non-draggable bottom sheet of topics taken from the fragment arguments, lets the user
 * pick one and continue, then sends a create-or-renew action to the view model. The continue
 * button is captured when the dialog is shown. viewReady builds the view model through Dagger,
 * fills the list and collects UI state. A submit locks selection and cancelling until a state
 * arrives: an error unlocks them, while three other states close the sheet and pass a
 * DataFragmentResult to the parent.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import ftel.cmr.camera.R
import kotlinx.coroutines.launch
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.EnterpriseInfo
import vn.belvelin.camera.presentation.entities.TopicInfo
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntAction
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntState
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntViewModel
import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ChooseTopicAdapter
import vn.belvelin.camera.utils.exts.configureBehavior
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.launchWhenCreated
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.widgets.button.MyButtonApp

class ReviewOrderEntBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetReviewOrderEntBinding>(),
    CoreView {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned in viewReady; state collection and submitTopic read it, so it must be set before
     * either runs or lateinit access throws.
     */
    lateinit var viewModel: ReviewOrderEntViewModel

    // Set once the dialog is shown and its continue button exists
    var myButton: MyButtonApp? = null
    /**
     * The show listener stores the button handed to its callback, so the adapter callback and the
     * click handler can reach it later.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(
            ButtonAppShowListener(
                R.string.str_continue,
                dialog,
                this
            ) {
                myButton = it
            }
        )
        return dialog
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        DaggerFragmentComponent
            .builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .createReviewOrderEntViewModel()
            .apply {
                viewModel = this
            }

        getBottomSheetBehavior().configureBehavior(draggable = false)
        binding.initRecyclerView()

        // Collection starts only after viewModel is assigned above, and each collected state goes
        // through handleState.
        launchWhenCreated {
            viewModel.uiStateFlow.collect { state ->
                handleState(state)
            }
        }
    }

    /**
     * Missing arguments or a missing TOPICS entry give an empty list.
     */
    private fun BottomSheetReviewOrderEntBinding.initRecyclerView() {
        // Adapter
        adapter = ChooseTopicAdapter {
            // myButton is read when the callback runs, so the enable call is skipped while the
            // dialog has not yet supplied the button.
            myButton?.setButtonEnabled(true)
        }

        // DiffUtils
        adapter?.updateListItem(
            arguments?.getParcelableArrayList<TopicInfo>(TOPICS) ?: emptyList()
        )
        list.isNestedScrollingEnabled = false

        // The click handler is attached only if myButton is already non-null at this point.
        myButton?.setMyButtonListener {
            if ((adapter?.itemCount ?: 0) == 0) return@setMyButtonListener

            // A null selection falls back to DEFAULT_POSITION, so with items present and nothing
            // picked the first topic is sent.
            val currentIndex = adapter?.selectedPosition ?: DEFAULT_POSITION

            // With 3 items, a selectedPosition of 5 fails this check and nothing is submitted.
            if (currentIndex !in adapter?.items.orEmpty().indices) {
                return@setMyButtonListener
            }

            adapter?.items?.elementAtOrNull(currentIndex)?.let { currentItem ->
                setCancelable(false)
                // Blocks cancelling and reselection while the request runs; the OnError branch
                // undoes both.
                adapter?.selectable = false
                // send is a suspend call, so it runs in a coroutine bound to the fragment's
                // lifecycle.
                lifecycleScope.launch {
                    submitTopic(currentItem)
                }
            }
        }
    }

    /**
     * Only four states act here. Three of them close the sheet with dismissAllowingStateLoss,
     * which does not throw if state was already saved, and then report to the parent under one
     * request key.
     */
    private fun handleState(state: ReviewOrderEntState) {
        when (state) {
            is ReviewOrderEntState.GetListEnterpriseSuccess -> {
                dismissAllowingStateLoss()
                // Only EnterpriseInfo elements of the list are passed on; any others are dropped.
                sendResultToParent(
                    DataFragmentResult.OnOpenSelectEnterprise(state.list.filterIsInstance<EnterpriseInfo>()),
                    "REQUEST_BSF_REVIEW_ORDER_ENT"
                )
            }
            is ReviewOrderEntState.GetReviewOrderEntSuccess -> {
                dismissAllowingStateLoss()
                sendResultToParent(
                    DataFragmentResult.OnOpenConfirmEnt(state.reviewOrderEntInfo),
                    "REQUEST_BSF_REVIEW_ORDER_ENT"
                )
            }
            is ReviewOrderEntState.OnError -> {
                myButton?.hideLoading()
                binding.adapter?.selectable = true
                setCancelable(true)
                showFilterResult(state.apiFilterResult)
            }
            is ReviewOrderEntState.OnCodeEntApplyFailed -> {
                dismissAllowingStateLoss()
                sendResultToParent(
                    DataFragmentResult.OnOpenResultEnt(),
                    "REQUEST_BSF_REVIEW_ORDER_ENT"
                )
            }
            else -> Unit
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments; a missing license code falls back
     * to an empty string.
     */
    private suspend fun submitTopic(topic: TopicInfo) {
        viewModel.actionChannel.send(
            ReviewOrderEntAction.GetCreateOrRenewEnt(
                requireArguments().getString("BUNDLE_LICENSE_CODE", ""),
                topic
            )
        )
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.bottom_sheet_review_order_ent
}
