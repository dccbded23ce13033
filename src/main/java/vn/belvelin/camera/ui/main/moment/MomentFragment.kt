/*
 * Shows the moment list of the main screen inside a player recycler, with a paging loader row
 * appended through a ConcatAdapter. User actions and lifecycle events become MomentAction
 * dispatches to the injected presenter, which answers through showState by appending pages,
 * clearing the list, opening filter sheets or starting SD card lookups. Downloads finish through
 * two paths, the DownloadMomentBroadcastReceiver for URL downloads and the player's download
 * listener; both match the download path back to a moment before handleDownloadFinished or
 * onDownloadFailed runs. Injection in onCreate has to happen before onFragmentReady dispatches the
 * first fetch.
 */
package vn.belvelin.camera.ui.main.moment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import app.callbacks.SwitchCallback
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentMainMomentBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.buildBottomSheet
import vn.belvelin.camera.domain.entities.toVideoMotionInfoList
import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.download.DownloadMomentBroadcastReceiver
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.ui.bottomSheet.four.FourBottomSheetFragment
import vn.belvelin.camera.ui.dialog.v2.share.DialogShareFragment
import vn.belvelin.camera.ui.filter.calendar.CalendarFilterBottomSheetFragment
import vn.belvelin.camera.ui.filter.chips.FilterMomentBottomSheetFragment
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter
import vn.belvelin.camera.ui.main.MainContract
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.dismissShareDialogs
import vn.belvelin.camera.widgets.switcher.SysDevStateCompletedListener
import vn.belvelin.camera.widgets.switcher.VideoPlayerRecyclerView

class MomentFragment : BaseFragmentV3<FragmentMainMomentBinding>(), MomentContract.View {
    companion object {
        /**
         * Request key shared by the fragment-result listeners, the bottom sheets and the share
         * dialog opened here.
         */
        const val FM_MOMENT_HOME_FRAGMENT = "FM_MOMENT_HOME_FRAGMENT"
    }

    @Inject
    lateinit var presenter: MomentContract.Presenter
    /**
     * Both callbacks are set in onAttach only when the host implements them; otherwise a later use
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callback: MomentContract.Callback
    lateinit var mainCallback: MainContract.CallBack

    private val momentListener = object : MomentAdapter.MomentListener {
        override fun onMomentViewed(moment: Moment) {
            presenter.dispatch(MomentAction.OnMarkAsRead(moment))
        }

        // A tap offers share, download or delete for the moment; an SD card moment first needs
        // its camera online.
        override fun onItemClick(position: Int, item: Moment) {
            if (item is Moment.SDCard) {
                // The position travels with the request; openSdCardMoment later reads the adapter
                // at the id carried back in OnSysDevStateCompleted.
                presenter.dispatch(MomentAction.OnAPIGetStateCamera(item.serial, position))
            } else {
                showBottomSheet(item.buildBottomSheet(FM_MOMENT_HOME_FRAGMENT, false))
            }
        }

        override fun onItemStop(item: Moment) {}

        // The detail screen gets the moment played together with the whole list.
        override fun onItemPlay(item: Moment) {
            callback.onInformationLoaded(
                InformationMomentParcelable(item.pathUrlOrUri, adapter.items.filterIsInstance<Moment>())
            )
        }
    }

    val adapter: MomentAdapter by lazy { MomentAdapter(MomentAdapter.Type.TYPE_TAB_MOMENT, momentListener) }

    /**
     * Holds either no row or one BottomLoadingObj, shown after the moments while more pages
     * remain.
     */
    val bottomLoadingAdapter: BottomLoadingViewAdapter by lazy { BottomLoadingViewAdapter(0) }

    /**
     * The list inside the switcher; null while the fragment has no view.
     */
    val playerRecyclerView: VideoPlayerRecyclerView?
        get() = (binding as FragmentMainMomentBinding?)?.videoPlayerSwitcher?.recyclerView

    /**
     * Lazy so the receiver is built after the fragment is attached; finished and failed downloads
     * are matched back to moments by their download path.
     */
    val downloadReceiver = lazy {
        // The first callback receives the finished download path; a path that matches no moment is
        // ignored.
        DownloadMomentBroadcastReceiver(requireContext(), { pathUriDownload, _ ->
            adapter.findMomentByDownloadUri(pathUriDownload)?.let { handleDownloadFinished(it) }
        }, { pathUriDownload ->
            onDownloadFailed(pathUriDownload)
        })
    }

    /**
     * Listener for downloads run by a row's player; it ends in the same two handlers as the
     * broadcast receiver.
     */
    val mediaDownloadListener = object : Fun3MediaPlayer.MediaPlayDownloadFileListener {
        override fun onDownloadSuccess(mediaFileDownload: MediaFileDownload) {
            adapter.findMomentByDownloadUri(mediaFileDownload.pathDownload)?.let { handleDownloadFinished(it) }
        }

        override fun onDownloadFailed(mediaFileDownload: MediaFileDownload) {
            this@MomentFragment.onDownloadFailed(mediaFileDownload.pathDownload)
        }
    }

    /**
     * One handler serves all three result registrations made in onFragmentReady.
     */
    private val resultListener = MomentResultHandler(this, 0)

    /**
     * Asks the presenter for the paging state when the list can no longer scroll down.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy > 0 limits this to downward scrolls, so reaching the bottom by layout or by
            // scrolling up never pages; the presenter answers with OnPagingPage.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                presenter.dispatch(MomentAction.OnGetPaging)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_main_moment

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().multipleSwipeRefreshMain.setOnRefreshListener(
            SwitchCallback(0, this, binding().multipleSwipeRefreshMain)
        )
        binding().videoPlayerSwitcher.recyclerView.apply {
            // The moments come first in the ConcatAdapter, so their positions match positions in
            // this.adapter, which openSdCardMoment relies on.
            this.adapter = ConcatAdapter(this@MomentFragment.adapter, bottomLoadingAdapter)
            addOnScrollListener(scrollListener)
        }
        // Registered here and unregistered in onDestroyView, so the registration follows the
        // view's lifetime.
        downloadReceiver.value.register(context)

        parentFragmentManager.setFragmentResultListener(FM_MOMENT_HOME_FRAGMENT, this, resultListener)
        // Both managers are listened to because the sheets shown here use childFragmentManager,
        // while other screens post to the parent.
        childFragmentManager.setFragmentResultListener(FM_MOMENT_HOME_FRAGMENT, this, resultListener)
        // The moment detail screen hands back removals and read marks under this key.
        parentFragmentManager.setFragmentResultListener("RMM", this, resultListener)

        // Initial load; onResume later dispatches only a conditional refetch.
        presenter.dispatch(MomentAction.OnFetchAction)
    }

    override fun showState(state: MomentState) {
        when (state) {
            is MomentState.OnLoading -> {
                if (state.status) resetActivity() else goBack()
            }

            is MomentState.OnShowMoments -> {
                // Each page is appended; refresh and filter changes clear the list beforehand.
                adapter.insert(state.moments.filterIsInstance<Moment>())
                // The loader row stays only while more pages follow; for example, isLastPage false
                // gives one BottomLoadingObj row.
                val paging = state.model.pagingApi
                bottomLoadingAdapter.updateItems(
                    if (paging.isLastPage) arrayListOf() else arrayListOf(BottomLoadingObj())
                )
                // Counted after inserting, so an empty page that follows earlier pages still
                // counts as having moments.
                val hasMoments = adapter.itemCount > 0
                binding().videoPlayerSwitcher.apply {
                    ensureVisibleView(hasMoments)
                    if (!hasMoments) {
                        setDrawable(state.filter.getEmptyIcon())
                        setTextContent(R.string.strings_moments_no_data)
                    }
                }
                // The player list is given the whole current list, not just the new page.
                playerRecyclerView?.setVideoMotions(adapter.items.filterIsInstance<Moment>().toVideoMotionInfoList())
            }

            is MomentState.OnNavigationFilter -> {
                // The filter sheet gets the current filter, the camera list and this fragment's
                // request key.
                FilterMomentBottomSheetFragment.newInstance(state.filter, state.cameras, FM_MOMENT_HOME_FRAGMENT)
                    .show(childFragmentManager, "FilterMomentBottomSheetFragment")
            }

            is MomentState.OnNavigationCalendar -> {
                CalendarFilterBottomSheetFragment.newInstance(state.filterParcelable)
                    .show(childFragmentManager, "CalendarFilterBottomSheetFragment")
            }

            is MomentState.OnError -> handleApiResult(state.status)

            is MomentState.OnGetInfoCameraSuccess -> {}

            is MomentState.OnClearMoments -> {
                playerRecyclerView?.stopCurrentPlayback()
                // Emptying both adapters drops the moments and the loader row, so the next
                // OnShowMoments starts from an empty list.
                adapter.updateListItem(listOf<Moment>())
                bottomLoadingAdapter.updateItems(arrayListOf<BottomLoadingObj>())
            }

            is MomentState.OnSysDevStateCompleted -> {
                // Only a successful camera state check opens the moment; a failed one does nothing
                // here.
                if (state.ok) openSdCardMoment(state.sysDevId)
            }

            is MomentState.OnPagingPage -> {
                // Skipped while a page is in flight or after the last page, so repeated scroll
                // events at the bottom do not queue duplicate loads.
                if (!state.api.isLoading && !state.api.isLastPage) {
                    presenter.dispatch(MomentAction.OnLoadMoreAction())
                }
            }

            is MomentState.OnAutoVideoMoment -> {
                playerRecyclerView?.playCenteredItem()
            }
        }
    }

    private fun showBottomSheet(tf: BottomSheetTf.OnFourBS) {
        FourBottomSheetFragment.newInstance(tf).show(childFragmentManager, "FourBottomSheetFragment")
    }

    /**
     * A file fetched from the card less than 180 seconds ago is offered again; otherwise the
     * camera's card is searched around the moment and the sheet opens when the search answers.
     */
    private fun openSdCardMoment(position: Int) {
        // Returns silently when the position is stale or the row there is not an SD card moment.
        val moment = adapter.items.getOrNull(position) as? Moment.SDCard ?: return
        // For example, timeQuery 1000 and a current time of 1100 give 100, below 180, so the sheet
        // opens without a new search.
        if (DateUtils.getTimestampCurrent() - moment.timeQuery < 180) {
            showBottomSheet(moment.buildBottomSheet(FM_MOMENT_HOME_FRAGMENT, false))
            return
        }
        // The search window runs from startTime minus startSearchInterval to startTime plus
        // duration plus endSearchInterval; for example, start 1000, duration 30 and intervals 10
        // and 20 give 990 to 1050. Without a bound row player nothing is searched.
        playerRecyclerView?.currentHolder?.binding?.previewPlayerView?.funPlayer?.findSdCardFiles(
            moment.startTime - moment.startSearchInterval,
            moment.startTime + moment.duration + moment.endSearchInterval,
            moment.serial,
            moment.sequenceFindFileBeforeDownloadOrShare,
            SysDevStateCompletedListener(binding().videoPlayerSwitcher, adapter) { showBottomSheet(it) }
        )
    }

    fun scrollToTop() {
        playerRecyclerView?.scrollToPosition(0)
    }

    /**
     * Drops the moment from the list and from storage; fromDetail tells the user it was removed.
     */
    fun removeManualMoment(path: String, fromDetail: Boolean) {
        // The moment leaves the adapter first, then the presenter is asked to delete it.
        adapter.removeItemByPath(path)
        presenter.dispatch(MomentAction.OnRemoveMomentAction(path, 0))
        if (fromDetail) {
            showMessage(getString(R.string.txt_message_delete_moment))
        }
    }

    /**
     * A shared moment goes to the host's share sheet; a downloaded one is announced with a way to
     * open it.
     */
    fun handleDownloadFinished(moment: Moment) {
        // isSelected picks the share branch, which hands the download path and mime type to
        // callback.onSerialError.
        if (moment.isSelected) {
            callback.onSerialError(moment.pathUriDownload, moment.mimeType)
        } else {
            showMessage(
                moment.getFinishedMessage(context),
                true,
                getString(R.string.txt_view)
            ) {
                callback.onSerialSuccess(moment.pathUriDownload, moment.mimeType)
            }
        }
        // Any open share dialog is dismissed in both branches.
        childFragmentManager.dismissShareDialogs()
    }

    private fun onDownloadFailed(pathUriDownload: String) {
        // The moment may already be gone; a null moment falls back to the download-failed text.
        val moment = adapter.findMomentByDownloadUri(pathUriDownload)
        showMessage(
            if (moment?.isSelected == true) R.string.string_share_failed else R.string.string_download_failed,
            true
        )
        childFragmentManager.dismissShareDialogs()
    }

    /**
     * A download shows a message, a share shows the preparing dialog until the file is ready.
     */
    fun showDownloadingOrShareDialog(isDownload: Boolean, pathUriDownload: String) {
        if (isDownload) {
            showMessage(getString(R.string.txt_downloading), true)
        } else {
            // The dialog stays until handleDownloadFinished or onDownloadFailed dismisses the
            // share dialogs.
            DialogShareFragment.newInstance(context, pathUriDownload, FM_MOMENT_HOME_FRAGMENT)
                .show(childFragmentManager, "DialogShareFragment")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The two checks are separate, so a host may implement either interface, both or neither.
        if (context is MomentContract.Callback)
            callback = context
        if (context is MainContract.CallBack)
            mainCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onFragmentReady first uses the presenter.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen asks for a refetch that depends on a profile change.
        presenter.dispatch(MomentAction.OnFetchIfProfileChangedAction)
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the fragment leaves the foreground.
        playerRecyclerView?.stopCurrentPlayback()
    }

    override fun onDestroyView() {
        // Unregistered before the view goes, matching the registration in onFragmentReady.
        downloadReceiver.value.unregister(context)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed with the fragment rather than with its view, so it outlives
        // view recreation.
        presenter.destroy()
    }
}
