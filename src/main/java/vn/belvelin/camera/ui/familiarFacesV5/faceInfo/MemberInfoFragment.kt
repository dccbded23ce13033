/*
 * Shows one familiar-face member's profile and a paged list of that member's video moments. It
 * lets the user share or download those moments and edit or delete the profile. User actions go to
 * the injected presenter as MemberInfoAction values, and the presenter answers through showState
 * with MemberInfoState values, which update the binding and the MomentAdapter. Results from bottom
 * sheets and dialogs come back through a single result listener set up in onFragmentReady.
 * Download completion reaches the fragment through a lazily built broadcast receiver, which is
 * registered at the end of onFragmentReady and unregistered in onDestroy.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import ftel.cmr.camera.R

import javax.inject.Inject

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentFamiliarFacesMemberInfoBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.buildBottomSheet
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.buildEmptyMemberVideos
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.core.v3.itemAt
import vn.belvelin.camera.presentation.download.DownloadMomentBroadcastReceiver
import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFourTf
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.result.DataActivityResult
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.ui.bottomSheet.four.FourBottomSheetFragment
import vn.belvelin.camera.ui.dialog.v2.share.DialogShareFragment
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.adapter.StickyDateItemDecoration
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter
import vn.belvelin.camera.utils.FileUtils
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.addMenuProvider
import vn.belvelin.camera.utils.exts.dismissShareDialogs
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.utils.exts.sendResultToAllFragments
import vn.belvelin.camera.utils.permission.isAtLeastTiramisu
import vn.belvelin.camera.widgets.appbar.AppbarOffsetListener
import vn.belvelin.camera.widgets.toolbar.MyToolbar

/**
 * Plays the MVP view role. The adapter's item list is changed directly in several places: the
 * header row, the load-more placeholder and the empty placeholder. Each change is followed by the
 * matching notify call, so list and view stay in step.
 */
class MemberInfoFragment : BaseFragmentV3<FragmentFamiliarFacesMemberInfoBinding>(), MemberInfoContract.View {
    companion object {
        /**
         * Adapter position used as the scroll target by the back-to-top click callback.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Filled by the Dagger component built in onCreate. Every dispatch in this class needs it set
     * first.
     */
    @Inject //Init on Create
    lateinit var presenter: MemberInfoContract.Presenter

    /**
     * Set only when the host context implements MemberInfoContract.Callback. Otherwise this
     * lateinit stays unset, and the first use throws UninitializedPropertyAccessException.
     */
    lateinit var callback: MemberInfoContract.Callback

    /**
     * Built on first use, which needs an attached context because of requireContext. On success,
     * the finished item is found by its download URI. Its isSelected flag was set by
     * handleDownloadResult and picks between two paths: the share dialog path, which goes through
     * callback.onShowDialog, and the plain download path, which shows a message with a view
     * action.
     */
    private val _downloadReceive by lazy {
        DownloadMomentBroadcastReceiver(context = requireContext(), onSuccess = { path, _ ->
            parentFragmentManager.dismissShareDialogs()

            adapter.findMomentByDownloadUri(path)?.let { item ->
                if (item.isSelected) {
                    callback.onShowDialog(item.pathUriDownload, item.mimeType)
                } else {
                    showMessage(item.getFinishedMessage(context), false, getString(R.string.txt_view)) {
                        callback.onShowMessage(item.pathUriDownload, item.mimeType)
                    }
                }
            }
        }, onFailure = { path ->
            parentFragmentManager.dismissShareDialogs()

            adapter.findMomentByPath(path)?.let { item ->
                val strMsg =
                    if (item.isSelected) R.string.string_share_failed else R.string.string_download_failed
                // On failure the item is looked up by its source path. isSelected picks the
                // share-failed or download-failed text. If no item matches, no message is shown.
                showMessageRes(strMsg)
            }
        })
    }

    /**
     * Created with the fragment instance, before any view exists. Its listener sends play, viewed
     * and click events on to the callback, the presenter or a bottom sheet.
     */
    private val adapter: MomentAdapter =
        MomentAdapter(
            2,
            object : MomentAdapter.MomentListener {
                override fun onItemPlay(moment: Moment) {
                    // Passes the tapped moment's path together with every non-null item, so the
                    // opened screen receives the whole current list and not just one moment.
                    callback.onOpenMoment(
                        InformationMomentParcelable(
                            moment.pathUrlOrUri, adapter.items.filterNotNull()
                        )
                    )
                }

                override fun onMomentViewed(moment: Moment) {
                    // Fired by the adapter when a moment is shown as viewed. The presenter handles
                    // the read marking, and DataActivityResult.OnMarkAsRead later refreshes rows
                    // by path.
                    presenter.dispatch(MemberInfoAction.OnMarkAsRead(item = moment))
                }

                override fun onItemStop(moment: Moment) {}
                // The per-moment sheet is built from the moment itself, with request key
                // "MemberInfoFragment". The position argument is not used.
                override fun onItemClick(pos: Int, moment: Moment) {
                    FourBottomSheetFragment.newInstance(
                        moment.buildBottomSheet(
                            "MemberInfoFragment", false
                        )
                    ).show(parentFragmentManager, "FourBottomSheetFragment")
                }
            }
        )

    /**
     * Lazy so it is created once and the same instance can be added and removed as the app bar
     * collapses and expands.
     */
    private val _itemDecoration by lazy { StickyDateItemDecoration(adapter, R.layout.item_familiar_faces_sticky_date_member_videos) }

    override fun getLayoutRes(): Int = R.layout.fragment_familiar_faces_member_info

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Returns true only for the overflow item, which tells the menu host the click was
        // consumed.
        addMenuProvider(binding().myToolbar) { itemId ->
            if (itemId == R.id.item_menu) {
                presenter.dispatch(
                    MemberInfoAction.OnOpenDeleteEditBottomSheetAction,
                )
                true
            } else {
                false
            }
        }

        // A Behavior is installed when the layout params have none, so that a drag callback can be
        // attached. If the params are not CoordinatorLayout params, the block does nothing.
        binding().appbarLayout.apply {
            (layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                if (params.behavior == null) {
                    params.behavior = AppBarLayout.Behavior()
                }
                (params.behavior as? AppBarLayout.Behavior)?.setDragCallback(object :
                    AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        // Disable user-drag to expand/collapse the AppBarLayout
                        return false
                    }
                })
            }

        }

        // Expanding inserts a MemberInfoHeader at position 0 when the list is non-empty and does
        // not already start with one. Collapsing removes it again. Example: [Motion A, Motion B]
        // becomes [Header, A, B] on expand, and the sticky-date decoration is removed. On collapse
        // it goes back to [A, B] and the decoration is added again. Both steps skip the decoration
        // when the first real row is the MemberInfoEmpty placeholder.
        binding().appbarLayout.addOnOffsetChangedListener(
            AppbarOffsetListener(
                onExpand = {
                    binding().myToolbar.setNavigationIcon(
                        com.example.zxing.R.drawable.ic_arrow_left_light
                    )
                    setMenuItemVisible(true)
                    // While expanded, the list starts with the videos header
                    if (adapter.items.isNotEmpty() && adapter.getItem(0) !is Moment.MemberInfoHeader) {
                        val items = adapter.items
                        val title = context?.getString(R.string.v5_text_member_videos_header) ?: ""
                        items.add(0, Moment.MemberInfoHeader("0", title, 0L))
                        adapter.notifyItemInserted(0)
                        // The decoration removal and the scroll are posted, so they run after the
                        // insertion has been handed to the RecyclerView rather than in the middle
                        // of the offset callback.
                        binding().swipeRefresh.recyclerView.run {
                            if (this@MemberInfoFragment.adapter.itemAt(1, items) !is Moment.MemberInfoEmpty) {
                                post {
                                    removeItemDecoration(_itemDecoration)
                                }
                            }
                            post {
                                scrollToPosition(0)
                            }
                        }
                    }
                },
                owner = binding().appbarLayout,
                onCollapse = {
                    binding().myToolbar.setNavigationIcon(com.example.zxing.R.drawable.ic_arrow_left)
                    setMenuItemVisible(false)
                    if (adapter.items.isNotEmpty() && adapter.getItem(0) is Moment.MemberInfoHeader) {
                        val items = adapter.items
                        items.removeAt(0)
                        adapter.notifyItemRemoved(0)
                        if (adapter.itemAt(0, items) !is Moment.MemberInfoEmpty) {
                            binding().swipeRefresh.recyclerView.addItemDecoration(
                                _itemDecoration
                            )
                        }
                    }
                }))

        // oneWayInit attaches this fragment's adapter to the swipe-refresh list. The scroll
        // listener then drives load-more and the floating button.
        binding().swipeRefresh.apply {
            oneWayInit(
                this@MemberInfoFragment.adapter,
            )
            // Load-more first appends a BottomLoadMore placeholder, which
            // MemberInfoState.OnRemoveLoadMore later removes from the end. It then asks for items
            // older than the last Motion. Example: for [Header, Motion t=1000, Motion t=900],
            // lastTimestamp is 900. With no Motion in the list it is 0.
            registerAddOnScrollListener(loadMoreListener = {
                val items = this@MemberInfoFragment.adapter.items
                items.add(Moment.BottomLoadMore("bottomLoadMoreView", 0L))
                this@MemberInfoFragment.adapter.notifyItemInserted(items.size - 1)
                presenter.dispatch(
                    MemberInfoAction.OnLoadMoreItems(
                        lastTimestamp = (items.lastOrNull { it is Moment.Motion } as? Moment.Motion)?.startTime
                            ?: 0L, paging = pagingApi
                    )
                )
            }, showFloatActionButton = {
                binding().setVisible(true)
                binding().viewDisableTouchStickyHeader.setHiddenDeferred(false)
            }, hideFloatActionButton = {
                binding().setVisible(false)
                binding().viewDisableTouchStickyHeader.setHiddenDeferred(true)
            }
            )
        }
        // Every result is cast to Parcelable and handled by its concrete type. Types not listed
        // here are ignored.
        listenForResult(
            ""
        ) { bundle ->
            val result = bundle as Parcelable
            when (result) {
                is BottomSheetResult.OnMemberInfoDeleteEditProfileResult -> {
                    // The string ids here are the same numbers as the option ids used when the
                    // profile sheet is built in OnOpenDeleteEditBottomSheetState. An unknown id
                    // does nothing.
                    when (result.id) {
                        "0" -> {
                            presenter.dispatch(MemberInfoAction.OnDeleteProfileOption)
                        }

                        "1" -> {
                            presenter.dispatch(MemberInfoAction.OnEditProfileOption)
                        }

                        "2" -> {
                            presenter.dispatch(MemberInfoAction.OnUploadedPhotoOption)
                        }
                    }
                }

                is BottomSheetResult.OnMemberInfoShareDownloadVideoResult -> {
                    // toInt throws NumberFormatException for a non-numeric id. Id 1 means share,
                    // and any other number is treated as download.
                    when (result.id.toInt()) {
                        1 -> { //Share clicked, open dialogShareMoment
                            handleDownloadResult(result.memberId, true)
                        }

                        else -> { //Download clicked
                            handleDownloadResult(result.memberId, false)
                        }
                    }
                }

                is DialogResult.OnResult -> {
                    // The result id is used as a file path: that file is deleted, then its pending
                    // download is cancelled.
                    FileUtils.deleteFile(result.idResult)
                    _downloadReceive.cancelDownload(result.idResult)
                }

                is FamiliarFaceResultExtra.OnProfileInformationResultExtra -> {
                    // OnNavigationProfileInfo sends profile info with isAdded false, so edits
                    // coming back from that screen reach this branch and are saved through the
                    // presenter.
                    if (!result.isAdded) {
                        presenter.dispatch(MemberInfoAction.OnUpdateProfile(result))
                    }
                }

                is DataActivityResult.OnMarkAsRead -> {
                    // Each returned path refreshes its row in the adapter so the read state is
                    // redrawn.
                    adapter.apply {
                        result.arrayPathUrlOrUri.forEach { path ->
                            refreshItemByPath(path)
                        }
                    }
                }
            }
        }
        // Scrolls to the top and expands the app bar. Expanding also triggers the onExpand handler
        // above, which inserts the header row.
        binding().setClickCallback {
            binding().swipeRefresh.recyclerView.smoothScrollToPosition(INITIAL_VALUE)
            binding().appbarLayout.setExpanded(true, true)
        }
        // The floating button stays hidden until the scroll listener's show callback turns it on.
        binding().setVisible(false)
        // Starts loading. The member comes from the "BUNDLE ANY" argument, read with the typed
        // getParcelable overload on Tiramisu and newer and the older form below that. It is null
        // when arguments are missing. The shared pagingApi object is passed along, and showState
        // later updates that same object.
        presenter.dispatch(
            MemberInfoAction.OnExtra(
                if (isAtLeastTiramisu()) {
                    arguments?.getParcelable("BUNDLE ANY", FamiliarFaceParcelable::class.java)
                } else {
                    arguments?.getParcelable<FamiliarFaceParcelable>("BUNDLE ANY")
                },
                binding().swipeRefresh.pagingApi
            )
        )

        // Registered after the views and listeners are set up. It is unregistered in onDestroy.
        _downloadReceive.register(context)
    }

    /**
     * Looks the toolbar up by id on each call. The null-checked chain makes this do nothing when
     * the toolbar or the menu item is missing.
     */
    fun setMenuItemVisible(visible: Boolean) {
        binding().root.findViewById<MyToolbar>(R.id.my_toolbar)
            ?.menu
            ?.findItem(R.id.item_menu)
            ?.isVisible =
            visible
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MemberInfoContract.Callback) {
            callback = context
        }
    }

    /**
     * Builds the fragment component with this fragment as context, fragment-manager owner and MVP
     * view, then injects the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this@MemberInfoFragment))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this@MemberInfoFragment))
            .mvpFragmentModule(MvpFragmentModule(this@MemberInfoFragment))
            .build()
            .inject(this@MemberInfoFragment)
    }

    /**
     * The presenter is destroyed before the receiver is unregistered. Both live for the whole
     * fragment lifetime, not just the view's.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        _downloadReceive.unregister(context)
    }

    override fun showState(state: MemberInfoState) {
        when (state) {
            is MemberInfoState.OnLoading -> {
                // A true loading flag resets the activity. A false flag leaves the screen through
                // goBack.
                when {
                    state.loading -> {
                        resetActivity()
                    }

                    else -> {
                        goBack()
                    }
                }
            }

            is MemberInfoState.OnError -> {
                handleApiResult(state.apiFilterResultState)
            }

            is MemberInfoState.OnGetMemberInfo -> {
                binding().setMemberProfile(state.memberInfo.profile)
                // Uses the first image whose type is "avatar" or "mid". When neither exists, the
                // URL passed is the orEmpty result.
                binding().setImageUrl(state.memberInfo.images.firstOrNull { it.imageType == "avatar" || it.imageType == "mid" }?.url.orEmpty())
                // The empty placeholder is shown only when both the adapter and this page are
                // empty. A non-empty page is inserted, keeping only Moment entries. A later empty
                // page adds nothing to an existing list.
                if (adapter.items.isEmpty() && state.memberInfo.events.isEmpty()) {
                    adapter.updateListItem(
                        buildEmptyMemberVideos(requireContext())
                    )
                } else if (state.memberInfo.events.isNotEmpty()) {
                    adapter.insert(
                        state.memberInfo.events.filterIsInstance<Moment>()
                    )
                }

                (binding().swipeRefresh.pagingApi as? Paging.APISearchAfterTime)?.apply {
                    // A page shorter than limitOnPage marks the last page. Example: with a limit
                    // of 20, 12 results end paging and 20 results keep it open. searchAfterTime is
                    // the cursor for the next request.
                    isLoading = false
                    isLastPage =
                        state.membersSize < this.limitOnPage
                    searchAfterTime = state.searchAfter
                }

            }

            is MemberInfoState.OnOpenDeleteEditBottomSheetState -> {
                // The uploaded-photo option is offered only when the member has more than one
                // image. Example: one image gives delete and edit only, and three images also add
                // uploaded photo.
                val memberInfo = state.memberInfo
                FourBottomSheetFragment.newInstance(
                    BottomSheetTf.OnFourBS(
                        id = memberInfo.profile.id,
                        requestKey = "MemberInfoFragment",
                        type = "PROFILE_BOTTOM_SHEET",
                        fours = if (memberInfo.images.size > 1) listOf(
                            BottomSheetFourTf(
                                id = 0,
                                drawableId = com.alrovan.styles.R.drawable.v5_ic_delete_profile,
                                stringId = R.string.v5_text_delete_profile
                            ), BottomSheetFourTf(
                                id = 1,
                                drawableId = com.alrovan.styles.R.drawable.v5_ic_edit_profile,
                                stringId = R.string.v5_text_edit_profile
                            ), BottomSheetFourTf(
                                id = 2,
                                drawableId = com.alrovan.styles.R.drawable.v5_ic_uploaded_photo,
                                stringId = R.string.v5_text_uploaded_photo
                            )
                        ) else listOf(
                            BottomSheetFourTf(
                                id = 0,
                                drawableId = com.alrovan.styles.R.drawable.v5_ic_delete_profile,
                                stringId = R.string.v5_text_delete_profile
                            ), BottomSheetFourTf(
                                id = 1,
                                drawableId = com.alrovan.styles.R.drawable.v5_ic_edit_profile,
                                stringId = R.string.v5_text_edit_profile
                            )
                        )
                    )
                ).show(parentFragmentManager, "FourBottomSheetFragment")
            }

            is MemberInfoState.OnDeleteProfileFailed -> {
                showMessage(state.msg)
            }

            is MemberInfoState.OnDeleteProfileSuccess -> {
                callback.onError(state.memberId)
            }

            is MemberInfoState.OnNavigationProfileInfo -> {
                // The birthday string is parsed as dd/MM/yyyy into epoch seconds. isAdded is false
                // so the edited result is routed to OnUpdateProfile in the result listener.
                callback.onProfileLoaded(
                    FamiliarFaceParcelable.OnProfileInformation(
                        strangerId = state.memberProfile.id,
                        name = state.memberProfile.name,
                        relationship = state.memberProfile.relationship,
                        dateOfBirth = DateUtils.parseToEpochSeconds(
                            state.memberProfile.birthday,
                            "dd/MM/yyyy"
                        ),
                        phone = state.memberProfile.phoneNumber,
                        email = state.memberProfile.email,
                        address = state.memberProfile.address,
                        isAdded = false,
                    )
                )
            }

            is MemberInfoState.OnUpdateProfileSuccess -> {
                showMessage(state.msg)
                binding().setMemberProfile(state.memberProfile)

            }

            is MemberInfoState.OnUpdateProfileFailed -> {
                // Retry re-dispatches the same profile information that failed.
                showMessage(state.msg, false, getString(R.string.txt_retry)) {
                    presenter.dispatch(
                        MemberInfoAction.OnUpdateProfile(state.profileInformation)
                    )
                }
            }

            is MemberInfoState.OnNavigationUploadedPhoto -> {
                callback.onItemOpened(state.parcelable)
            }

            is MemberInfoState.OnHasUpdateProfile -> {
                // Notifies every fragment in the parent manager with the updated profile fields.
                parentFragmentManager.sendResultToAllFragments(
                    FamiliarFaceResultExtra.OnProfileUpdated(
                        id = state.memberProfile.id,
                        name = state.memberProfile.name,
                        relationship = state.memberProfile.relationship,
                        birthday = state.memberProfile.birthday,
                        phoneNumber = state.memberProfile.phoneNumber,
                        email = state.memberProfile.email,
                        address = state.memberProfile.address,
                    )
                )
            }

            is MemberInfoState.OnRemoveLoadMore -> {
                // Removes the last row, expecting it to be the BottomLoadMore placeholder appended
                // by the load-more listener.
                adapter.apply {
                    items.run {
                        val position = this.size - 1
                        this.removeAt(position)
                        notifyItemRemoved(position)
                    }
                }
            }

            is MemberInfoState.OnGetMemberInfoFailed -> {
                // Clears the image and replaces the whole list with the empty-videos placeholder.
                binding().setImageUrl("")
                adapter.updateListItem(
                    buildEmptyMemberVideos(requireContext())
                )
            }
        }
    }

    /**
     * key is a moment path. If no moment matches, nothing happens. isSelected records whether this
     * is a share or a download, and the receiver's callbacks read it when the download finishes.
     * The download is queued before any message or dialog is shown.
     */
    fun handleDownloadResult(key: String, isShare: Boolean) {
        key.let { downloadKey ->
            adapter.findMomentByPath(downloadKey)?.let {
                it.isSelected = isShare
                _downloadReceive.enqueueDownload(
                    it.pathUrlOrUri,
                    it.pathUriDownload
                )
                val pathUriString = it.pathUriDownload
                if (!isShare) {
                    showMessage(getString(R.string.txt_downloading))
                } else {
                    DialogShareFragment.newInstance(
                        context,
                        pathUriString,
                        "MemberInfoFragment"
                    ).show(parentFragmentManager, "DialogShareFragment")
                }
            }
        }
    }
}
