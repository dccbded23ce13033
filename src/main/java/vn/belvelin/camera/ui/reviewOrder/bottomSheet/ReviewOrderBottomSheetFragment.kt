/*
 * Shows the review-order choices as a bottom sheet with a progress button pinned to its bottom,
 * and hands all decisions to an injected presenter. onCreate injects the presenter and sends it
 * the fragment arguments. viewReady builds the button and the list and only then dispatches
 * OnViewReady, so the presenter's later renderState calls find those views ready. Navigation
 * States notify the host CallBack and then dismiss the sheet, and button taps and cancellation go
 * back to the presenter as Actions.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetReviewOrderCameraActiveBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.adapter.ChooseAdapter
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.utils.binding.setViewMargins
import vn.belvelin.camera.utils.exts.configureBehavior
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.getContainerLayout
import vn.belvelin.camera.utils.exts.getScreenHeight
import vn.belvelin.camera.utils.exts.getScreenWidth
import vn.belvelin.camera.utils.exts.setBackgroundColorRes
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class ReviewOrderBottomSheetFragment : BaseBottomSheetFragment<BottomSheetReviewOrderCameraActiveBinding>(),
    ReviewOrderBottomSheetContract.View {

    /**
     * The adapter's first callback switches the bottom button on or off, and its second forwards
     * item clicks to the host; both assume viewReady has already created buttonProgressBarView.
     */
    val chooseAdapter = ChooseAdapter(
        { _, enable -> buttonProgressBarView.buttonProgressBarEnable = enable },
        { callBack?.onItemClick() })

    @Inject
    lateinit var presenter: ReviewOrderBottomSheetContract.Presenter
    /**
     * Built in code inside viewReady rather than inflated, so any use before viewReady throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonProgressBarView: ButtonProgressBarView
    /**
     * Stays null unless the host context implements CallBack, in which case every callBack?. call
     * below does nothing.
     */
    var callBack: ReviewOrderBottomSheetContract.CallBack? = null

    override fun getLayoutId(): Int = R.layout.bottom_sheet_review_order_camera_active

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Every State except OnLoading, OnError and OnUpdateInfo ends with dismissAllowingStateLoss,
     * so the sheet closes even if the host has already saved its state.
     */
    override fun renderState(state: ReviewOrderBottomSheetContract.State) {
        when (state) {
            is ReviewOrderBottomSheetContract.State.OnLoading -> if (state.loading) showLoading() else hideLoading()
            is ReviewOrderBottomSheetContract.State.OnError -> showFilterResult(state.apiFilterResult)
            is ReviewOrderBottomSheetContract.State.OnShowBottomSheetFragment -> {
                callBack?.onBottomSheetShown()
                dismissAllowingStateLoss()
            }
            is ReviewOrderBottomSheetContract.State.OnRefreshGiftCode -> {
                callBack?.onContinue()
                dismissAllowingStateLoss()
            }
            is ReviewOrderBottomSheetContract.State.OnNavigationAddCamera -> {
                callBack?.onAddCameraRequested()
                dismissAllowingStateLoss()
            }
            is ReviewOrderBottomSheetContract.State.OnClosed -> dismissAllowingStateLoss()
            is ReviewOrderBottomSheetContract.State.OnNavigationLiveStream -> {
                // onContinue is called before onLiveStreamRequested, so the host sees both in that
                // order before the sheet goes away.
                callBack?.onContinue()
                callBack?.onLiveStreamRequested()
                dismissAllowingStateLoss()
            }
            is ReviewOrderBottomSheetContract.State.OnUpdateInfo -> {
                binding().tvTitle.text = state.titleText
                // The visibleLine flag is passed to the binding as it is, with no inversion here.
                binding().setHidden(state.visibleLine)
                buttonProgressBarView.setButtonText(state.buttonText)
                buttonProgressBarView.disableButtonAfterOnClick = state.disableButtonAfterOnClick
                buttonProgressBarView.progressLoadingEnable = state.progressLoadingEnable
                buttonProgressBarView.buttonProgressBarEnable = state.buttonProgressBarEnable

                chooseAdapter.updateListItem(state.informationList)
                // This value goes straight to setPadding as a pixel count with no resource lookup,
                // unlike the title margins below.
                binding().rvList.setPadding(0, 0, 0, state.recycleViewPaddingBottomDimen)
                binding().rvList.requestLayout()

                // Each margin resource is resolved with getDimension, so with the default dp_24 a
                // screen at density 2.0 gets 48 px.
                binding().tvTitle.setViewMargins(
                    left = resources.getDimension(state.titleLeftDimenResId),
                    top = resources.getDimension(state.titleTopDimenResId),
                    right = resources.getDimension(state.titleRightDimenResId),
                    bottom = resources.getDimension(state.titleBottomDimenResId)
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is taken from the attach context only when that context implements the
        // interface.
        if (context is ReviewOrderBottomSheetContract.CallBack) {
            callBack = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling does not close anything here; the presenter decides what happens and receives
        // the host callback to do so.
        presenter.dispatch(ReviewOrderBottomSheetContract.Action.OnDialogCancel(callBack))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before the next line, because presenter is lateinit and
        // dispatching earlier would throw.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        // Passes the bundle built in newInstance, or null if the fragment was created without it.
        presenter.dispatch(ReviewOrderBottomSheetContract.Action.OnExtra(arguments))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class has torn down, so the presenter is released last.
        presenter.destroy()
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        // Starts disabled; the adapter's first callback or an OnUpdateInfo state enables it later.
        buttonProgressBarView = ButtonProgressBarView(requireContext(), null).apply {
            setStyleButton(false)
            buttonProgressBarEnable = false
        }

        val layout = FrameLayout(requireContext())
        setBackgroundColorRes(R.color.white, layout)
        layout.addView(buttonProgressBarView)
        // The white wrapper is attached to the sheet's container at Gravity.BOTTOM, so it stays
        // above the list; if no container is found, the button is never shown.
        getContainerLayout()?.addView(
            layout,
            FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM)
        )

        buttonProgressBarView.setViewMargins(
            left = resources.getDimension(com.example.zxing.R.dimen.dp_44),
            top = 0f,
            right = resources.getDimension(com.example.zxing.R.dimen.dp_44),
            bottom = resources.getDimension(com.example.zxing.R.dimen.dp_24)
        )
        // 30 here is in raw pixels, not a dimension resource.
        buttonProgressBarView.setPadding(0, 30, 0, 0)

        buttonProgressBarView.buttonProgressBarListener = (object :
            ButtonProgressBarView.OnButtonProgressBarListener {
            override fun onProgressBarClick(button: ButtonProgressBarView) {
                // Blocks back and outside-tap cancellation while the presenter handles the chosen
                // item, which may be null if nothing is selected.
                setCancelable(false)
                presenter.dispatch(ReviewOrderBottomSheetContract.Action.OnButtonClick(chooseAdapter.getSelectedItem()))
            }

        })
        binding().rvList.layoutManager = createLinearLayoutManagerForFragment()
        binding().rvList.adapter = chooseAdapter
        binding().rvList.isNestedScrollingEnabled = false

        // Peek at 92% of the screen height
        getBottomSheetBehavior()?.apply {
            isFitToContents = false
            // For example, a 2000 px high screen gives a peek height of 1840 px.
            peekHeight = (getScreenHeight() * 0.92).toInt()
            skipCollapsed = true
            // Integer arithmetic: a 1080 px wide screen gives 1080 * 93 / 100 = 1004 px.
            maxWidth = requireActivity().getScreenWidth() * 93 / 100
        }.configureBehavior(state = 3)
        // Dispatched last, so that any OnUpdateInfo the presenter sends back finds the button,
        // adapter and layout manager already set up.
        presenter.dispatch(ReviewOrderBottomSheetContract.Action.OnViewReady)
    }

    companion object {
        fun newInstance(reviewInfo: ReviewInfo): ReviewOrderBottomSheetFragment {
            // bundleOf throws IllegalArgumentException if ReviewInfo is not a type a Bundle can
            // hold, such as Parcelable or Serializable.
            val bundle = bundleOf("BUNDLE VALUE OBJECT" to reviewInfo)
            val fragment = ReviewOrderBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
