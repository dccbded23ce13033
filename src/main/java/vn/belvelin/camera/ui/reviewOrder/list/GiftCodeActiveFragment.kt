/*
 * Shows a paged list of active gift codes and turns the user's taps into presenter actions, then
 * draws each state the presenter returns as list updates, bottom sheets or calls to the host.
 * onCreate must run first, because it builds the Dagger component, the presenter and the header
 * adapter that onFragmentReady and renderState read. onFragmentReady puts the header, gift code
 * and loading-footer adapters into one ConcatAdapter. It then sets up the empty view, load-more
 * and the bottom sheet result listener, and finally sends OnExtra to the presenter.
 */
package vn.belvelin.camera.ui.reviewOrder.list

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import ftel.cmr.camera.R
import app.util.buildMediaUrlConcat
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentGiftCodeBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.TopicInfo
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.transfer.bs.StyleString
import vn.belvelin.camera.ui.AppNavigation
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetContract
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetFragment
import vn.belvelin.camera.ui.reviewOrder.list.adapter.GiftCodeActiveAdapter
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.exts.setLoadingVisible
import vn.belvelin.camera.utils.exts.setVisible
import vn.belvelin.camera.widgets.banner.BannerView

class GiftCodeActiveFragment : BaseFragmentV3<FragmentGiftCodeBinding>(), GiftCodeActiveContract.View,
    ReviewOrderBottomSheetContract.CallBack {
    /**
     * Set only in onAttach, and only when the host implements GiftCodeActiveContract.CallBack.
     * Otherwise it stays uninitialized, and the first read (empty-view button, Home link, add
     * camera, privacy or live stream) throws UninitializedPropertyAccessException.
     */
    lateinit var callback: GiftCodeActiveContract.CallBack

    /**
     * Receives the results that child bottom sheets post under "REQUEST_BSF_REVIEW_ORDER_ENT". It
     * is registered in onFragmentReady.
     */
    private val resultHandler: MultiListener = MultiListener(this, 26)

    /**
     * Assigned in onCreate and released in onDestroy, so it is usable only between those two
     * calls.
     */
    lateinit var presenter: GiftCodeActiveContract.Presenter

    /**
     * Injected in onCreate. renderState gives it either no items or a single HeaderObj, depending
     * on whether the list is empty.
     */
    private lateinit var headerAdapter: HeaderViewAdapter
    /**
     * The bound reference sends every gift button tap, including a null GiftCodeInfo, to this
     * fragment's presenter.
     */
    private val activeAdapter: GiftCodeActiveAdapter = GiftCodeActiveAdapter(::onGiftButtonClick)

    /**
     * Created on first use, either by refreshWithPaging or when onFragmentReady builds the
     * ConcatAdapter.
     */
    private val bottomLoadingAdapter: BottomLoadingViewAdapter by lazy { BottomLoadingViewAdapter() }


    /**
     * Empties the header and the gift list and shows the footer loader before asking for new data.
     * This way the next OnGetListGiftCodeSuccess appends to an empty list instead of to the old
     * items.
     */
    fun refreshWithPaging(paging: Paging) {
        headerAdapter.updateItems(listOf<Any>())
        activeAdapter.updateListItem(listOf())
        bottomLoadingAdapter.setLoadingVisible(true)
        presenter.dispatchAction(GiftCodeActiveAction.OnRefresh(paging))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_gift_code

    override fun onFragmentReady(bundle: Bundle?) {
        // The ConcatAdapter order fixes the layout: header first, then the gift codes, then the
        // loading footer.
        val binding = binding()
        val concatAdapter = ConcatAdapter(headerAdapter, activeAdapter, bottomLoadingAdapter)
        // The empty-state media URL depends on the screen density.
        val mediaUrl = buildMediaUrlConcat("gift-code-empty-list-", SharedPref.getMediaSuffix())
        var marginSize = 0
        val textSize = resources.getDimension(com.example.zxing.R.dimen.sp_14)
        val textDetail = getString(R.string.text_review_order_helper_text_tap)
        val textAction = getString(R.string.text_review_order_helper_text_tap_home)
        // Two styled parts of the helper line under the empty view: normal detail text, then bold
        // text in the highlight colour.
        val textResId = arrayOf(
            StyleString(textDetail, isBold = false),
            StyleString(
                textAction,
                R.color.color_textview_high_light,
                isBold = true
            )
        )
        val textStyle = textResId.toList()
        // Pull-to-refresh calls refreshWithPaging. The upgrade button reaches the host's onRefresh
        // and the Home link the host's onDismiss.
        binding.multipleSwipeRefresh.oneWayInit(
            concatAdapter,
            titleEmptyId = R.string.text_review_order_title_empty,
            descriptionEmptyId = R.string.text_review_order_code_des_empty,
            buttonHelperStyleStrings = textStyle,
            descriptionEmptySizeStringSp = textSize,
            descriptionEmptyStyle = R.style.MyViewEmpty_TextAppearance_Description,
            emptyImageUrl = mediaUrl,
            buttonId = R.string.text_review_order_upgrade_cloud,
            refreshListener = ::refreshWithPaging,
            buttonListener = {
                callback.onRefresh()
            },
            buttonTextHelperListener = {
                callback.onDismiss()
            }
        )

        // Each load-more event passes the paging object from the swipe-refresh view to the
        // presenter as OnLoadMoreItems.
        binding().multipleSwipeRefresh.registerAddOnScrollListener(
            loadMoreListener = { paging ->
                presenter.dispatchAction(
                    GiftCodeActiveAction.OnLoadMoreItems(
                        paging
                    )
                )
            })

        // Registered on childFragmentManager because the bottom sheets in renderState are shown
        // there. Using this fragment as lifecycle owner means results arrive only while it is at
        // least STARTED.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_BSF_REVIEW_ORDER_ENT",
            this,
            resultHandler
        )

        // Starts the first load. The extras are null when the fragment has no activity or the
        // intent carries none, and the presenter receives that null as it is.
        binding().multipleSwipeRefresh.also {
            val bundle = activity?.intent?.extras
            val pagingApi = it.pagingApi
            presenter.dispatchAction(
                GiftCodeActiveAction.OnExtra(
                    bundle,
                    pagingApi
                )
            )
        }

        // Any banner action hides the banner, whichever button was pressed; actionBtn and
        // isPrimary are ignored.
        binding().bannerView.setBannerListener(object : BannerView.BannerListener {
            override fun onBannerAction(actionBtn: String, isPrimary: Boolean) {
                binding().bannerView.setVisible(false)
            }
        })
    }

    override fun renderState(state: GiftCodeActiveState) {
        when (state) {
            is GiftCodeActiveState.OnLoading -> {
                if (state.showLoading) resetActivity()
                else goBack()
            }

            is GiftCodeActiveState.OnError -> {
                handleApiResult(state.apiFilterResult)
            }

            is GiftCodeActiveState.OnGetListGiftCodeSuccess -> {
                // The block runs after the new items are added, so isEmpty() sees the merged list.
                // For example, 3 codes with lastPage false and isOffline true show the header,
                // keep the loader, show the content and show the banner.
                activeAdapter.appendListItem(state.giftCodeInfos) {
                    val isEmptyState = isEmpty()
                    //set header
                    headerAdapter.updateItems(if (isEmptyState) listOf() else listOf(HeaderObj(R.string.text_review_order_list_header, 0, 0)))
                    //set bottom loading
                    bottomLoadingAdapter.setLoadingVisible(!state.lastPage)
                    //set content view visible
                    binding().multipleSwipeRefresh.toggleContentView(!isEmptyState)

                    // The offline banner needs both a non-empty list and state.isOffline; an empty
                    // list always hides it.
                    binding().bannerView.setVisible(!isEmptyState && state.isOffline)

                    if (isEmptyState) {
                        binding().appBar.setLiftable(true)
                    }
                }
            }

            is GiftCodeActiveState.OnShowBottomSheerReviewOrderEnt -> {
                // Each time, the topics sheet gets the default topics built from the current
                // context together with the selected gift code.
                val topics = TopicInfo.getDefaultTopics(requireContext())
                val df = AppNavigation.newTopicsBottomSheet(state.giftCode, topics)
                df.show(childFragmentManager, df.tag)
            }

            is GiftCodeActiveState.OnShowBottomSheetConfirmEnt -> {
                // This case and OnOpenConfirmEnt below build the same confirm sheet from the same
                // two state fields.
                val df = AppNavigation.newConfirmBottomSheet(state.giftCode, state.reviewOrderEntInfo)
                df.show(childFragmentManager, df.tag)
            }

            is GiftCodeActiveState.OnShowBottomSheetFragment -> {
                val df = ReviewOrderBottomSheetFragment.newInstance(state.reviewInfo)
                // Set before show so the sheet's callbacks (shown, add camera, live stream, item
                // click, continue) come back to this fragment.
                df.callBack = this
                df.show(childFragmentManager, df.tag)
            }

            is GiftCodeActiveState.OnOpenConfirmEnt -> {
                val df = AppNavigation.newConfirmBottomSheet(state.giftCode, state.reviewOrderEntInfo)
                df.show(childFragmentManager, df.tag)
            }

            is GiftCodeActiveState.OnOpenSelectEnterprise -> {
                val df = AppNavigation.newSelectEnterpriseBottomSheet(state.giftCode, state.enterpriseList)
                df.show(childFragmentManager, df.tag)
            }

            is GiftCodeActiveState.OnOpenEnterEnterprise -> {
                val df = AppNavigation.newEnterEnterpriseBottomSheet(state.giftCode)
                df.show(childFragmentManager, df.tag)
            }

            is GiftCodeActiveState.OnOpenLiveStreamActivity -> {
                // The host, not this fragment, opens the live stream for the serial the presenter
                // resolved.
                callback.onOpenLiveStreamActivity(state.serial)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the contract leaves callback unassigned; nothing is
        // thrown here.
        if (context is GiftCodeActiveContract.CallBack) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component needs AppController.instance.appComponent to exist already, because every
        // dependency built below comes from it.
        val component = DaggerFragmentComponent.builder().appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()

        // The presenter's view comes from component.view and is cast to
        // GiftCodeActiveContract.View, so the cast fails if the module supplies anything else.
        presenter = GiftCodeActivePresenter(
            context = component.context,
            view = component.view as GiftCodeActiveContract.View,
            repository = component.createServiceCodeRepository(),
            appDisposables = component.providesDisposableProvider
        )
        headerAdapter = component.headerViewAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's disposables after the fragment's own teardown.
        presenter.destroy()
    }

    // region Listener Callback Fragment
    override fun onBottomSheetShown() {
        // The sheet reporting that it is shown becomes a presenter action, so the presenter can
        // react.
        presenter.dispatchAction(GiftCodeActiveAction.OnShowBottomSheetFragment)
    }

    override fun onAddCameraRequested() {
        callback.navigationAddNewCameraActivity()
    }

    override fun onLiveStreamRequested() {
        presenter.dispatchAction(GiftCodeActiveAction.OnOpenLiveStreamActivity)
    }

    override fun onItemClick() {
        callback.navigationPrivacyActivity()
    }

    // callback bottom sheet
    override fun onContinue() {
        // Continuing from the bottom sheet reloads from the first page, using the paging object
        // from the swipe-refresh view.
        refreshWithPaging(binding().multipleSwipeRefresh.pagingApi)
    }

    // callback click gift list
    private fun onGiftButtonClick(giftCode: GiftCodeInfo?) {
        presenter.dispatchAction(GiftCodeActiveAction.OnButtonClick(giftCode))
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
