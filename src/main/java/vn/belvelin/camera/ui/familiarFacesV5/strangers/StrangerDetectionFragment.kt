/*
 * Shows a paged grid of detected strangers grouped under sticky date headers, and turns user input
 * into actions for a presenter. The flow runs in one direction: taps, scrolling, menu items and
 * results from bottom sheets or profile screens are sent through presenter.dispatch. The presenter
 * answers through renderState, which updates the adapter, the paging state, the menu and the host
 * callback. The adapter's item list is shared state: the load-more listener, the OnRemoveLoadMore
 * branch and onBackPressed all read or change it directly. Dagger sets the presenter in onCreate,
 * and the host activity supplies the callback in onAttach.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentFamiliarFacesStrangerDetectionBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.inf.DefaultImg
import vn.belvelin.camera.presentation.entities.transfer.bs.BoldString
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.showBottomSheetFragment
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.adapter.StickyDateItemDecoration
import vn.belvelin.camera.ui.familiarFacesV5.strangers.adapter.StrangerDetectionAdapter
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.exts.addAppbarMenuProvider
import vn.belvelin.camera.utils.exts.dismissParentBottomSheets
import vn.belvelin.camera.utils.exts.getScreenWidth
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.permission.hasTypedBundleApi
import vn.belvelin.camera.widgets.createGridLayoutManager

class StrangerDetectionFragment : BaseFragmentV3<FragmentFamiliarFacesStrangerDetectionBinding>(),
    StrangerDetectionContract.View, OnBackPressedHandler {

    /**
     * Dagger sets this in onCreate through the inject call. Every dispatch in this fragment
     * depends on it.
     */
    @Inject
    internal lateinit var presenter: StrangerDetectionContract.Presenter

    /**
     * Set in onAttach only when the host context implements Callback. If the host does not, any
     * read of this lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var callback: StrangerDetectionContract.Callback

    /**
     * Built lazily on first access because it needs the activity's screen width. A tap on a
     * qualified item sends the whole item, while a tap on an unqualified item sends only its
     * strangerId.
     */
    private val strangerDetectionAdapter: StrangerDetectionAdapter by lazy {
        StrangerDetectionAdapter(requireActivity().getScreenWidth()) { stranger ->
            if (stranger.isQuality) {
                presenter.dispatch(StrangerDetectionAction.OnImageQualified(stranger))
            } else {
                presenter.dispatch(StrangerDetectionAction.OnImageUnQualified(stranger.strangerId))
            }
        }
    }

    /**
     * Scrolls the list back to position 0. The FAB it is attached to is shown or hidden by the
     * scroll callbacks registered below.
     */
    private val fabClickListener = View.OnClickListener {
        binding().swipeRefresh.recyclerView.smoothScrollToPosition(0)
    }

    override fun onFragmentReady(bundle: Bundle?) {
        // Starts with the disabled menu. OnGetStrangersSuccess switches to the enabled menu once
        // the adapter holds at least one item.
        setupMenu(false)
        binding().swipeRefresh.oneWayInit(
            adt = strangerDetectionAdapter,
            lm = createGridLayoutManager {
                // Span size per position: date headers, time rows and the load-more row return 3,
                // and strangers return 1. For example, a StickyDate followed by four strangers
                // uses 3 + 4 = 7 span units.
                when (strangerDetectionAdapter.getItem(it)) {
                    is StrangerDetection.StickyDate, is StrangerDetection.Time, is StrangerDetection.BottomLoadMore -> 3
                    else -> 1
                }
            },
            titleEmptyId = R.string.v5_text_title_strangers_empty,
            descriptionEmptyId = R.string.v5_text_des_strangers_empty,
            emptyImageUrl = DefaultImg.getUrl("strangers-empty")
        )
        // When the list asks for more data, a BottomLoadMore placeholder is appended first. The
        // paging cursor is the timestamp of the last Stranger, or 0L if there is none. For
        // example, with [StickyDate, Stranger(ts=900), Stranger(ts=800)], the placeholder goes in
        // at index 3 and the cursor is 800.
        binding().swipeRefresh.registerAddOnScrollListener(
            loadMoreListener = {
                with(strangerDetectionAdapter.items) {
                    add(StrangerDetection.BottomLoadMore())
                    strangerDetectionAdapter.notifyItemInserted(size.minus(1))
                    presenter.dispatch(
                        StrangerDetectionAction.OnLoadMoreItems(
                            filterIsInstance<StrangerDetection.Stranger>().lastOrNull()?.timestamp
                                ?: 0L, binding().swipeRefresh.pagingApi
                        )
                    )
                }
            },
            showFloatActionButton = {
                binding().fab.setHiddenDeferred(false)
                binding().viewDisableTouchStickyHeader.setHiddenDeferred(false)
            },
            hideFloatActionButton = {
                binding().fab.setHiddenDeferred(true)
                binding().viewDisableTouchStickyHeader.setHiddenDeferred(true)
            })
        // Draws the pinned date header by reading items from the same adapter, so it uses the
        // adapter's current list.
        binding().swipeRefresh.recyclerView.addItemDecoration(
            StickyDateItemDecoration(
                strangerDetectionAdapter, R.layout.item_familiar_faces_sticky_date_stranger_detection
            )
        )
        // Handles results from the bottom sheets shown by this fragment and from profile screens.
        // Each branch is picked by result type, and bottom-sheet branches are also picked by the
        // id string set when the sheet was created.
        listenForResult("") { result ->
            when (result) {
                is BottomSheetResult.OnOneBottomSheet -> {
                    when (result.id) {
                        "FAMILIAR_FACE_DELETE_ALL_STRANGER" -> {
                            // The left button is Cancel in both sheets, so it only closes the
                            // sheet. The right button triggers the action.
                            if (result.isButtonLeftClick) {
                                dismissParentBottomSheets()
                            } else {
                                presenter.dispatch(StrangerDetectionAction.OnDeleteAllStranger)
                            }
                        }

                        "FAMILIAR_FACE_UNQUALIFIED_IMAGE" -> {
                            if (result.isButtonLeftClick) {
                                dismissParentBottomSheets()
                            } else {
                                presenter.dispatch(StrangerDetectionAction.OnAddNewProfileFromUnqualifiedBottomSheet)
                            }
                        }
                    }
                }

                is FamiliarFaceResultExtra.OnProfileInformationResultExtra -> {
                    // A profile result counts only when isAdded is true. If the stranger is not in
                    // the adapter, the manual-add action is used, since there is no image to
                    // attach.
                    if (result.isAdded) {
                        if (strangerDetectionAdapter.findById(result.strangerId) == null) {
                            presenter.dispatch(
                                StrangerDetectionAction.OnManualAddStrangerProfileInfo(
                                    result
                                )
                            )
                        } else {
                            // The item is looked up again here. If it is not a Stranger, the image
                            // name and URL fall back to empty strings.
                            val stranger: StrangerDetection = strangerDetectionAdapter.findById(
                                result.strangerId
                            ) ?: StrangerDetection.Unknown
                            presenter.dispatch(
                                StrangerDetectionAction.OnAddStrangerProfileInfo(
                                    profileInfo = result,
                                    objectName = (stranger as? StrangerDetection.Stranger)?.getImageName() ?: "",
                                    imageUrl = (stranger as? StrangerDetection.Stranger)?.getImageUrl() ?: ""
                                )
                            )
                        }
                    }
                }

                is FamiliarFaceResultExtra.OnUpdateImageExistingProfileResultExtra -> {
                    // If the stranger is missing or is not a Stranger, the action gets empty
                    // strings for the image name and URL.
                    val stranger = strangerDetectionAdapter.findById(result.strangerId) as? StrangerDetection.Stranger
                    presenter.dispatch(
                        StrangerDetectionAction.OnUpdateExistingProfile(
                            result.familiarId, result.strangerId, stranger?.getImageName() ?: "", stranger?.getImageUrl() ?: ""
                        )
                    )
                }
            }
        }
        // This reads the value stored by newInstance under the same "BUNDLE ANY" key. The result
        // may be null, and it is passed on together with the paging state.
        val arguments = arguments
        // The typed getParcelable is only available on newer Android versions
        val extra = if (hasTypedBundleApi()) {
            arguments?.getParcelable("BUNDLE ANY", FamiliarFaceParcelable::class.java)
        } else {
            arguments?.getParcelable<FamiliarFaceParcelable>("BUNDLE ANY")
        }
        presenter.dispatch(
            StrangerDetectionAction.OnExtra(extra, binding().swipeRefresh.pagingApi)
        )
        binding().fab.setOnClickListener(fabClickListener)
    }

    /**
     * Called again after each successful load, so the menu resource follows whether the list is
     * empty. The lambda returns true only for item_delete_all, and every other item falls through
     * to false.
     */
    private fun setupMenu(enabled: Boolean) {
        addAppbarMenuProvider(
            if (enabled) R.menu.menu_stranger_detection else R.menu.menu_stranger_detection_disable,
            binding().myAppbar
        ) { itemId ->
            when (itemId) {
                R.id.item_delete_all -> {
                    // The sheet id and requestKey here must match the
                    // "FAMILIAR_FACE_DELETE_ALL_STRANGER" branch in the result listener. Otherwise
                    // the Delete tap would never reach the presenter.
                    showBottomSheetFragment(
                        OneBottomSheetFragment.newInstance(
                            BottomSheetTf.OnOneBS(
                                id = "FAMILIAR_FACE_DELETE_ALL_STRANGER",
                                title = getString(R.string.v5_text_title_delete_all_stranger),
                                boldStrings = arrayListOf(
                                    BoldString(getString(R.string.v5_text_des_delete_all_stranger), false),
                                ),
                                hasButtonLeftProcess = false,
                                hasButtonRightProcess = true,
                                isButtonLeftLightTheme = true,
                                textBtnLeft = getString(R.string.text_cancel),
                                textBtnRight = getString(R.string.txt_delete),
                                showGroupReview = false,
                                isChecked = false,
                                requestKey = "StrangerDetectionFragment",
                                isUpdatedWhenDetach = false
                            )
                        ),
                        "OneBottomSheetFragment"
                    )
                    return@addAppbarMenuProvider true
                }
            }
            return@addAppbarMenuProvider false
        }
    }

    /**
     * Each presenter state maps to one branch. Failure states that carry retry data re-dispatch
     * the same action with the fields stored in the state.
     */
    override fun renderState(state: StrangerDetectionState) {
        when (state) {
            is StrangerDetectionState.OnError -> {
                // Error display is left to handleApiResult in the base class, using the
                // filter-result state.
                handleApiResult(state.apiFilterResultState)
            }

            is StrangerDetectionState.OnLoading -> {
                // The loading state reuses the activity helpers: true shows the loading dialog,
                // false dismisses it.
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }

            is StrangerDetectionState.OnGetStrangersSuccess -> {
                // New items are added first, so the emptiness checks below see the updated list.
                // The paging state is then renewed with the returned size and searchAfter cursor
                // for the next load.
                strangerDetectionAdapter.addNewListItems(state.strangers)
                binding().swipeRefresh.pagingApi
                    .renewPagingApi(state.strangersSize, state.searchAfter)
                setupMenu(strangerDetectionAdapter.items.isNotEmpty())
                binding().swipeRefresh.toggleContentView(strangerDetectionAdapter.items.isNotEmpty())
            }

            is StrangerDetectionState.OnDeleteAllStrangersFailed -> {
                dismissParentBottomSheets()
                showMessage(state.msg)
            }

            is StrangerDetectionState.OnDeleteAllStrangersSuccess -> {
                dismissParentBottomSheets()
                // After a full delete, the fragment leaves through onBackPressed, which still
                // reports the current status-2 ids to the callback.
                onBackPressed()
            }

            is StrangerDetectionState.OnAddNewProfileFromUnqualifiedBottomSheet -> {
                dismissParentBottomSheets()
                if (state.allowAddNewProfile) {
                    // The host is notified only when the presenter allows adding a new profile.
                    // Otherwise a message is shown and the sheet is simply closed.
                    callback.onCompleted()
                } else {
                    showMessage(getString(R.string.v5_text_cannot_add_new_profile))
                }
            }

            is StrangerDetectionState.OnUpdateItemStrangerById -> {
                strangerDetectionAdapter.updateScoreById(state.status, state.id)
            }

            is StrangerDetectionState.OnAddStrangerToNewProfileFailed -> {
                // The Retry action rebuilds OnAddStrangerProfileInfo from the profile info, object
                // name and image URL kept in the failure state.
                showMessage(state.msg, getString(R.string.txt_retry)) {
                    presenter.dispatch(
                        StrangerDetectionAction.OnAddStrangerProfileInfo(
                            state.profileInfo, state.objName, state.urlImage
                        )
                    )
                }
            }

            is StrangerDetectionState.OnManualAddFailed -> {
                showMessage(state.msg, getString(R.string.txt_retry)) {
                    presenter.dispatch(
                        StrangerDetectionAction.OnManualAddStrangerProfileInfo(state.profileInfo)
                    )
                }
            }

            is StrangerDetectionState.OnUpdateExistingProfileFailed -> {
                showMessage(state.msg, getString(R.string.txt_retry)) {
                    presenter.dispatch(
                        StrangerDetectionAction.OnUpdateExistingProfile(
                            state.personId,
                            state.strangerId,
                            state.objName,
                            state.urlImage
                        )
                    )
                }
            }

            is StrangerDetectionState.OnNavigationStrangerInfo -> {
                callback.onProfileSelected(state.parcelable)
            }

            is StrangerDetectionState.OnImageUnQualified -> {
                // Passes the value 2 for this stranger. This is the same status value that
                // onBackPressed filters on when it reports ids.
                strangerDetectionAdapter.updateScoreById(2, state.strangerId)
                // The id and requestKey must match the "FAMILIAR_FACE_UNQUALIFIED_IMAGE" branch in
                // the result listener, whose right button dispatches
                // OnAddNewProfileFromUnqualifiedBottomSheet.
                showBottomSheetFragment(
                    OneBottomSheetFragment.newInstance(
                        BottomSheetTf.OnOneBS(
                            id = "FAMILIAR_FACE_UNQUALIFIED_IMAGE",
                            title = getString(R.string.v5_text_title_unqualified_image),
                            boldStrings = arrayListOf(BoldString(getString(R.string.v5_text_des_unqualified_image), false)),
                            hasButtonLeftProcess = false,
                            hasButtonRightProcess = true,
                            isButtonLeftLightTheme = true,
                            textBtnLeft = getString(R.string.text_cancel),
                            textBtnRight = getString(R.string.v5_text_btn_add_new),
                            showGroupReview = false,
                            isChecked = false,
                            requestKey = "StrangerDetectionFragment",
                            isUpdatedWhenDetach = false
                        )
                    ),
                    "OneBottomSheetFragment"
                )
            }

            is StrangerDetectionState.OnRemoveLoadMore -> {
                // This assumes the BottomLoadMore placeholder added by the load-more listener is
                // still the last item, so only the last index is removed and notified.
                with(strangerDetectionAdapter.items) {
                    val lastIndex = size.minus(1)
                    removeAt(lastIndex)
                    strangerDetectionAdapter.notifyItemRemoved(lastIndex)
                }
            }

            is StrangerDetectionState.OnDismissBottomSheet -> {
                dismissParentBottomSheets()
            }
        }
    }

    /**
     * Sends the host the strangerIds of all Stranger items whose status is 2, keeping list order,
     * then always returns true. The orEmpty fallback does not apply, because the filter keeps only
     * Stranger items.
     */
    override fun onBackPressed(): Boolean {
        callback.onStrangersLoaded(
            strangerDetectionAdapter.items.filter { (it as? StrangerDetection.Stranger)?.status == 2 }
                .map { (it as? StrangerDetection.Stranger)?.strangerId.orEmpty() }
        )
        return true
    }

    override fun getLayoutRes(): Int = R.layout.fragment_familiar_faces_stranger_detection

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The assignment is skipped for a host that does not implement Callback, which leaves the
        // lateinit field unset.
        if (context is StrangerDetectionContract.Callback) callback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the fragment's Dagger component from the app-wide component, passing this
        // fragment to each module, and injects the presenter. AdapterViewModule receives null.
        DaggerFragmentComponent.builder().appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this)).adapterViewModule(
                AdapterViewModule(null)
            )
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this)).build().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls destroy on the presenter after the base class teardown, once the fragment itself
        // is destroyed.
        presenter.destroy()
    }

    companion object {
        /**
         * Stores the parcelable under "BUNDLE ANY", the key onFragmentReady reads back as a
         * FamiliarFaceParcelable.
         */
        fun newInstance(parcelable: Parcelable) = StrangerDetectionFragment().apply {
            arguments = bundleOf("BUNDLE ANY" to parcelable)
        }
    }
}
