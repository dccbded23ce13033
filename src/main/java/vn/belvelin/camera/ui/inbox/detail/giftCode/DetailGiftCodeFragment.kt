/*
 * Shows a single gift code in a list with an action button, and turns UI events into presenter
 * Actions. onAttach captures the host as Callback and onCreate injects the presenter.
 * onFragmentReady then wires the list and button and dispatches OnExtra with the argument given to
 * newInstance. The presenter's replies arrive in renderState. One of those replies can open a
 * review bottom sheet, whose callbacks come back to this fragment.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetContract
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetFragment
import vn.belvelin.camera.ui.reviewOrder.list.adapter.GiftCodeActiveAdapter
import vn.belvelin.camera.utils.permission.isTiramisuOrAbove
import vn.belvelin.camera.databinding.FragmentGiftCodeDetailBinding
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class DetailGiftCodeFragment : BaseFragmentV3<FragmentGiftCodeDetailBinding>(),
    DetailGiftCodeContract.View, ReviewOrderBottomSheetContract.CallBack {

    @Inject
    lateinit var presenter: DetailGiftCodeContract.Presenter

    private val adapter = GiftCodeActiveAdapter()

    /**
     * Assigned only in onAttach, and only when the host implements Callback. Otherwise
     * onAddCameraRequested, onItemClick and onLiveStreamRequested throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: DetailGiftCodeContract.Callback

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Bundle key written by newInstance and read back in onFragmentReady.
         */
        private const val BUNDLE_VALUE_OBJECT = "BUNDLE VALUE OBJECT"

        /**
         * The parcelable goes into fragment arguments, so the system keeps it when it recreates
         * the fragment.
         */
        fun newInstance(parcelable: Parcelable): DetailGiftCodeFragment {
            val fragment = DetailGiftCodeFragment()
            fragment.arguments = bundleOf(BUNDLE_VALUE_OBJECT to parcelable)
            return fragment
        }
    }

    /**
     * Wires the list and button before dispatching OnExtra, so the presenter's replies find them
     * ready. The dispatched value is null if the fragment has no arguments.
     */
    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().multipleSwipeRefresh.oneWayInit(adapter)
        binding().multipleSwipeRefresh.registerAddOnScrollListener()

        // The button only reports the click; the presenter decides the outcome.
        binding().button.buttonProgressBarListener = (object : ButtonProgressBarView.OnButtonProgressBarListener {
            override fun onProgressBarClick(view: ButtonProgressBarView) {
                presenter.dispatch(DetailGiftCodeContract.Action.OnButtonClick)
            }
        })
        // Android 13 and above use the typed getParcelable overload
        presenter.dispatch(
            DetailGiftCodeContract.Action.OnExtra(
                if (isTiramisuOrAbove()) this.arguments?.getParcelable(BUNDLE_VALUE_OBJECT, Parcelable::class.java)
                else this.arguments?.getParcelable(BUNDLE_VALUE_OBJECT)
            )
        )
    }

    /**
     * Each State changes exactly one part of the UI.
     */
    override fun renderState(state: DetailGiftCodeContract.State) {

        when (state) {
            is DetailGiftCodeContract.State.OnLoading -> {
                // True shows the loading dialog, false dismisses it; this screen stays either way.
                if (state.loading) resetActivity() else goBack()
            }

            is DetailGiftCodeContract.State.OnError -> {
                handleApiResult(state.apiFilterResult)
            }

            is DetailGiftCodeContract.State.OnGiftCodeDetail -> {
                // Replaces the list with a one-element list, so the adapter only ever holds this
                // code.
                adapter.updateListItem(arrayListOf(state.infoCode))
                binding().button.buttonProgressBarEnable = state.enableButton
            }

            is DetailGiftCodeContract.State.OnShowBottomSheetFragment -> {
                val fragment = ReviewOrderBottomSheetFragment.newInstance(state.reviewInfo)
                // Set after creation, so the sheet's continue, add-camera, item and live-stream
                // callbacks reach this fragment.
                fragment.callBack = this
                // childFragmentManager ties the sheet to this fragment's lifecycle.
                fragment.show(childFragmentManager, fragment.tag)
            }
        }
    }

    /**
     * The bottom sheet's continue action asks the presenter to refresh.
     */
    override fun onContinue() {
        presenter.dispatch(DetailGiftCodeContract.Action.OnRefresh)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Callback leaves callback unset.
        if (context is DetailGiftCodeContract.Callback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, before onFragmentReady first uses the presenter.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_gift_code_detail

    override fun onAddCameraRequested() {
        // The bottom sheet's add-camera request ends this flow through the host's onFinish.
        callback.onFinish()
    }

    override fun onBottomSheetShown() {
        // Reports the sheet as shown, so the presenter can react to it.
        presenter.dispatch(DetailGiftCodeContract.Action.OnNavigationBottomSheet)
    }

    override fun onItemClick() {
        // An item tap in the sheet navigates back through the host.
        callback.onBack()
    }

    override fun onLiveStreamRequested() {
        // Passes the host Callback, so the presenter can call openLiveStreaming once it knows the
        // serial.
        presenter.dispatch(DetailGiftCodeContract.Action.OnNavigationLiveStreaming(callback))
    }
}
