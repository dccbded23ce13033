/*
 * Shows the enterprises passed in the fragment arguments so the user can pick one for a review
 * order, talking to ReviewOrderEntViewModel only through its action channel and state flow.
 * viewReady builds the view model first, then sends the enterprise list and collects states. When
 * the list state arrives, the adapter, the button listener and the sheet height are set up. A
 * button click locks the selection and requests the license review. The state that comes back
 * either unlocks the sheet on error or dismisses it and sends a result to the parent under
 * REQUEST_BSF_REVIEW_ORDER_ENT.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntSelectEnterpriseBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.TypeEnt
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntAction
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntState
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntViewModel
import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ListEnterpriseAdapter
import vn.belvelin.camera.utils.exts.getActionBarHeight
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.getBottomSheetLayout
import vn.belvelin.camera.utils.exts.getScreenHeight
import vn.belvelin.camera.utils.exts.launchWhenCreated
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.widgets.button.MyButtonApp

class ReviewOrderEntSelectEnterpriseBottomSheetFragment : BaseBottomSheetFragment<BottomSheetReviewOrderEntSelectEnterpriseBinding>(), CoreView,
    MyButtonApp.MyButtonListener {

    /**
     * Assigned in viewReady before anything reads it.
     */
    lateinit var viewModel: ReviewOrderEntViewModel

    // From this many enterprises on, the sheet takes the full screen height
    val minItemsForFullHeight = 5

    /**
     * Shows loading and turns off selection until a state arrives; only OnError turns them back
     * on.
     */
    override fun onButtonClick() {
        binding.button?.showLoading()
        binding.adapter?.selectable = false
        binding.adapter?.apply {
            // The selected item is read before the coroutine starts, so the request uses the item
            // chosen at click time.
            val enterpriseInfo = selectedItem
            launchWhenCreated {
                // Uses an empty license code when the argument is missing, and the renew type in
                // every case.
                viewModel.actionChannel.send(ReviewOrderEntAction.GetLicenseReviewOrder(requireArguments().getString("BUNDLE_LICENSE_CODE",""), enterpriseInfo.id, TypeEnt.RENEW.type))
            }
        }
    }

    override fun onLinkClick() {}

    override fun viewReady(savedInstanceState: Bundle?) {
        viewModel = DaggerFragmentComponent.builder()
            .appComponent(
                AppController.instance
                    .appComponent
            )
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .createReviewOrderEntViewModel()
        // The sheet can't be dragged, and it skips the collapsed state when hidden.
        getBottomSheetBehavior()?.isDraggable = false
        getBottomSheetBehavior()?.skipCollapsed = true
        // Sends the list read from the ENTERPRISES argument, which may be null if that key is
        // absent.
        launchWhenCreated {
            viewModel.actionChannel.send(
                ReviewOrderEntAction.SetDataActionSelectEnt(
                    requireArguments().getParcelableArrayList(
                        "ENTERPRISES"
                    )
                )
            )
        }
        launchWhenCreated {
            viewModel.uiStateFlow.collect {
                when (it) {
                    is ReviewOrderEntState.OnUpdateUiSelectEnt -> {
                        // The listener is attached only here, so clicks before the list arrives
                        // never reach onButtonClick.
                        binding.button.setMyButtonListener(this@ReviewOrderEntSelectEnterpriseBottomSheetFragment)
                        // A new adapter is built for each list update; choosing an item enables
                        // the button.
                        binding.adapter = ListEnterpriseAdapter {
                            binding.button.setButtonEnabled(true)
                        }
                        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
                        binding.adapter?.updateListItem(it.listEnterpriseInfo)
                        // Nested scrolling is turned off so the list doesn't take scroll gestures
                        // from the sheet.
                        binding.list.isNestedScrollingEnabled = false
                        if (it.listEnterpriseInfo.size >= minItemsForFullHeight) {
                            // For example, a screen height of 2000 px and an action bar of 150 px
                            // give a sheet height of 1850 px.
                            getBottomSheetLayout()?.layoutParams?.height = getScreenHeight() - requireContext().getActionBarHeight()
                        }
                    }
                    is ReviewOrderEntState.OnError -> {
                        binding.button?.hideLoading()
                        binding.adapter?.selectable = true
                        showFilterResult(it.apiFilterResult)
                    }
                    is ReviewOrderEntState.OnCodeEntApplyFailed -> {
                        dismissAllowingStateLoss()
                        // This state closes the sheet and asks the parent to open the result
                        // screen instead of confirmation.
                        sendResultToParent(DataFragmentResult.OnOpenResultEnt(), "REQUEST_BSF_REVIEW_ORDER_ENT")
                    }
                    is ReviewOrderEntState.GetReviewOrderEntSuccess -> {
                        dismissAllowingStateLoss()
                        // The response is given the chosen enterprise's name and id, with empty
                        // strings when there is no adapter or no selection.
                        val reviewOrderEntInfo = it.reviewOrderEntInfo.copy(
                            enterpriseName = binding.adapter?.selectedItem?.enterpriseName ?: "",
                            companyId = binding.adapter?.selectedItem?.id ?: ""
                        )
                        sendResultToParent(DataFragmentResult.OnOpenConfirmEnt(reviewOrderEntInfo), "REQUEST_BSF_REVIEW_ORDER_ENT")
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.bottom_sheet_review_order_ent_select_enterprise
}
