package vn.belvelin.camera.widgets.live

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import vn.belvelin.camera.R
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.buildBottomSheet
import vn.belvelin.camera.domain.entities.toVideoMotionInfo
import vn.belvelin.camera.domain.entities.toVideoMotionInfoList
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.setImageRes
import vn.belvelin.camera.utils.exts.setLoadingVisible
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView

class LiveMomentView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    MultipleSwipeRefreshView(context, attrs) {

    /**
     * Callbacks for moment events.
     */
    var liveMomentListener: LiveMomentListener? = null

    /**
     * Lambda invoked by scroll-listener actions.
     */
    var listener: (LiveMomentView.Action) -> Unit = {}

    /**
     * Moment item listener: handles click, play, stop and view events.
     */
    private val onMomentListener = object : MomentAdapter.MomentListener {

        override fun onItemClick(position: Int, moment: Moment) {
            when (moment) {
                is Moment.SDCard -> liveMomentListener?.onSdCardClick(position, moment.serial)
                is Moment.Manual, is Moment.Motion -> {
                    // The tap sheet is built with false, while openMoment passes viewAll and
                    // onDownloadFinished passes isShareFile for this flag.
                    val bs = moment.buildBottomSheet(TAG, false)
                    liveMomentListener?.showBottomSheet(bs)
                }
                else -> {}
            }
        }

        override fun onMomentViewed(moment: Moment) {
        }

        override fun onItemPlay(item: Moment) {
            liveMomentListener?.onMomentChanged(item)
        }

        override fun onItemStop(item: Moment) {
            liveMomentListener?.onMomentChanged(item)
        }
    }

    /**
     * Adapter for bottom loading spinner.
     */
    private val _bottomLoadingAdapter: BottomLoadingViewAdapter by lazy {
        BottomLoadingViewAdapter(0)
    }

    /**
     * Primary adapter for moments list.
     */
    private val _momentAdapter: MomentAdapter by lazy {
        MomentAdapter(
            0,
            onMomentListener,
            { sd: Moment.SDCard, i: Int ->
                liveMomentListener?.onSdCardDownload(
                    sd.serial,
                    sd.pathUrlOrUri,
                    sd.h264DvrFileData,
                    i
                )
            }
        )
    }

    init {
        // The styled attributes are read and released right away; no attribute value is used.
        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.LiveMomentView, 0, 0
        )
        typeArray.recycle()

        /**
         * Setup base adapters with bottom loading and the empty state.
         * Refreshing clears the list and asks the listener to load again.
         */
        oneWayInit(
            ConcatAdapter(_momentAdapter, _bottomLoadingAdapter),
            descriptionEmptyId = ftel.cmr.camera.R.string.strings_moments_no_data,
            thumbEmpty = com.example.zxing.R.drawable.ic_status_nodata_available,
            colorSchemeId = ftel.cmr.camera.R.color.charcoal_grey,
            refreshListener = {
                post { clearAdapter() }
                liveMomentListener?.onLoadMore()
            }
        )
        binding.tvEmptyDescription.setTextColor(ContextCompat.getColor(context, ftel.cmr.camera.R.color.charcoal_grey))

        /**
         * Register default pagination scroll listener.
         */
        registerAddOnScrollListenerWithDefaults(
            onLoadMore = { listener.invoke(Action.OnScrollLoadMoreItem) },
            onShowBottomNavigation = { listener.invoke(Action.OnScrollWithBottomNavigation(true)) },
            onHideBottomNavigation = { listener.invoke(Action.OnScrollWithBottomNavigation(false)) },
            onShowFloatActionButton = { listener.invoke(Action.OnScrollShowFloatActionButton) },
            onHideFloatActionButton = { listener.invoke(Action.OnScrollHideFloatActionButton) },
        )
    }

    private fun applyMoments(
        moments: List<Moment>,
        hasLoadMorePosition: Boolean,
        noDataImg: Int,
        addSourceVideoMotionOK: (List<VideoMotionInfo>) -> Unit,
        clearSourceVideoMotionOK: () -> Unit
    ) {
        // insert adds to the current items; refresh empties the list first through
        // clearAdapter.
        _momentAdapter.insert(moments)
        _bottomLoadingAdapter.setLoadingVisible(hasLoadMorePosition)
        binding.ivEmptyThumb.setImageRes(noDataImg)

        // The motion-info callback always receives the whole adapter list, not only the moments
        // just added, so the receiver can replace its source outright.
        if (_momentAdapter.items.isNotEmpty()) {
            addSourceVideoMotionOK(_momentAdapter.items.toVideoMotionInfoList())
        } else {
            clearSourceVideoMotionOK()
        }

        toggleContentView(_momentAdapter.items.isNotEmpty())
    }

    fun clearAdapter() {
        _momentAdapter.updateListItem(emptyList<Moment>()) {}
        // The bottom loader is cleared along with the moments, so an empty list shows no spinner.
        _bottomLoadingAdapter.updateItems(arrayListOf<BottomLoadingObj>())
    }

    /**
     * Asks the adapter to update the moment matching [path].
     *
     * @param path Path of the moment.
     */
    fun removeMomentByPath(path: String) {
        // Posting runs the change on the UI thread after any layout or scroll already queued,
        // which RecyclerView adapter updates need.
        post {
            _momentAdapter.refreshItemByPath(path)
        }
    }

    /**
     * Posts an update of the moment list, the bottom loading and the empty state.
     * @param moments list of moments to show
     * @param noDataImg image to show in no-data state
     * @param hasLoadMorePosition whether bottom loading should be visible
     * @param addSourceVideoMotionOK callback invoked with the motion info of the list when it is not empty
     * @param clearSourceVideoMotionOK callback invoked when the list is empty
     */
    fun updateMoments(
        moments: List<Moment> = emptyList(),
        noDataImg: Int,
        hasLoadMorePosition: Boolean,
        addSourceVideoMotionOK: (List<VideoMotionInfo>) -> Unit = {},
        clearSourceVideoMotionOK: () -> Unit = {}
    ) {
        // Updates are posted, so they apply in call order behind the clearAdapter posted by a
        // refresh and do not race it.
        post {
            applyMoments(moments, hasLoadMorePosition, noDataImg, addSourceVideoMotionOK, clearSourceVideoMotionOK)
        }
    }
    /**
     * Adds a motion moment at the top of the moments list and updates the UI.
     *
     * @param motion The moment to insert.
     * @param addSourceVideoMotionOK Callback invoked with the motion info of the updated list.
     */
    fun addMotionFirstPage(motion: Moment, addSourceVideoMotionOK: (List<VideoMotionInfo>) -> Unit = {}) {
        post {
            // The adapter list is changed directly and then notified for that one row, so the
            // RecyclerView animates the insert instead of rebinding the whole list.
            _momentAdapter.items.add(DEFAULT_POSITION, motion)
            _momentAdapter.notifyItemInserted(DEFAULT_POSITION)
            // The bottom loader is shown or hidden from the pager's last-page state each time a
            // moment is added at the top.
            _bottomLoadingAdapter.setLoadingVisible(!pagingApi.isLastPage)
            addSourceVideoMotionOK(_momentAdapter.items.toVideoMotionInfoList())
            toggleContentView(true)
            // The list jumps to the top only when no page load is in progress, so a running
            // load-more is not interrupted by the scroll.
            paginationScrollListener?.let {
                if (!it.loadTriggered)
                    binding.recycler.scrollToPosition(DEFAULT_POSITION)
            }
        }
    }

    /**
     * Updates the playing state of the item matching the given key.
     *
     * @param keyVideoPlaying Key of selected playing item
     */
    fun handleItemPlaying(keyVideoPlaying: String) {
        post {
            _momentAdapter.updatePlayingState(
                currentPath = keyVideoPlaying,
                indexVideoPlayingListener = { position ->
                    if (position == 0) {
                        resetPagination()
                    } else {
                        scrollRecyclerToPosition(position)
                    }
                },
                markAsReadListener = {
                    liveMomentListener?.onItemPlaying(it)
                }
            )
        }
    }

    /**
     * Removes a moment from the adapter and updates the content visibility.
     *
     * @param pathUrlOrUri Path of the moment to be removed.
     * @param viewAll If `true`, [deleteView] is invoked with the removed moment and its position.
     * @param deleteView Callback invoked after the removal.
     */
    fun deleteMoment(pathUrlOrUri: String, viewAll: Boolean, deleteView: (Moment, Int) -> Unit) {
        // An unknown path returns before anything is removed, so deleteView is only called for a
        // moment that was really in the list.
        val moment = findMomentByPath(pathUrlOrUri) ?: return
        val removePosition = _momentAdapter.removeItemByPath(pathUrlOrUri)

        toggleContentView(_momentAdapter.itemCount > 0)

        // At one item or fewer, paging starts over so the next scroll or refresh loads from the
        // first page again.
        if (_momentAdapter.itemCount <= 1) {
            resetPagination()
        }
        if (!viewAll) return
        deleteView(moment, removePosition)
    }

    /**
     * Opens the moment at the given position.
     *
     * For [Moment.SDCard]:
     *   - If less than 180 seconds passed since its last download, it opens the BottomSheet immediately.
     *   - Otherwise, it requests a new download for the moment's time range.
     */
    fun openMoment(position: Int, viewAll: Boolean) {
        // The cast throws if position holds no Moment; position must be a valid adapter index.
        val selectedMoment = _momentAdapter.getItem(position) as Moment
        when (selectedMoment) {
            is Moment.SDCard -> {
                // tStart is the time elapsed since the last download or share, in the units
                // DateUtils returns, since timeQuery is set from the same clock when a file is
                // fetched; below 180 the earlier file is reused and no new device search is
                // started.
                val tStart = DateUtils.getTimestampCurrent() - selectedMoment.timeQuery
                if (tStart < 180) {
                    val bs = selectedMoment.buildBottomSheet(TAG, viewAll)
                    liveMomentListener?.showBottomSheet(bs)
                } else {
                    // The search window runs from startSearchInterval before the moment to
                    // duration plus endSearchInterval after it; with startTime 1000,
                    // intervals 10 and 20 and duration 30, the range is 990 to 1050.
                    liveMomentListener?.requestDownload(
                        selectedMoment.startTime - selectedMoment.startSearchInterval,
                        selectedMoment.startTime + selectedMoment.duration + selectedMoment.endSearchInterval,
                        selectedMoment.serial,
                        selectedMoment.sequenceFindFileBeforeDownloadOrShare,
                        object : Fun3MediaPlayer.OnFun3DevFindFileDownloadOrShareListener {

                            // A progress event counts as a finished search that produced no file,
                            // so the BottomSheet opens without a share path; the sequence picks
                            // the moment to show it for.
                            override fun onDownloadProgress(sequence: Int) {
                                onDownloadFinished(false, sequence, null, null)
                            }

                            override fun onFileShare(
                                pathUriDownload: String, h264DvrFileData: H264_DVR_FILE_DATA, sequence: Int
                            ) {
                                onDownloadFinished(true, sequence, pathUriDownload, h264DvrFileData)
                            }
                        })
                }
            }

            is Moment.Manual, is Moment.Motion -> {
                // Nothing to do
            }

            else -> {}
        }
    }

    /**
     * Inserts a [Moment] into the moment list at the specified position and updates the UI accordingly.
     *
     * @param momentPosition The index at which the moment should be inserted.
     * @param moment The [Moment] to be inserted into the list.
     */
    fun insertMoment(momentPosition: Int, moment: Moment, addMotionFirst: (List<VideoMotionInfo>) -> Unit) {
        // momentPosition must lie between 0 and the current item count, or the list add throws
        // IndexOutOfBoundsException.
        _momentAdapter.items.add(momentPosition, moment)
        _momentAdapter.notifyItemInserted(momentPosition)
        binding.recycler.scrollToPosition(momentPosition)
        toggleContentView(_momentAdapter.itemCount > 0)

        addMotionFirst(_momentAdapter.items.toVideoMotionInfoList())
    }
    /**
     * Updates the SD card moment in the list with the provided data after download is completed.
     *
     * @param pathUriDownload The URI of the downloaded file.
     * @param h264DvrFileData The file metadata associated with the download.
     * @param sequence The sequence number used to find the moment to update.
     */
    fun updateDownloadedMoment(pathUriDownload: String, h264DvrFileData: H264_DVR_FILE_DATA, sequence: Int, addMotionFirst: (VideoMotionInfo) -> Unit) {
        // This looks up sequenceFindFileBeforePlay, not the download-or-share sequence used in
        // onDownloadFinished; a sequence that matches no SD card moment leaves the list unchanged
        // and skips the callback.
        val moment = _momentAdapter.items.firstOrNull { item ->
            item is Moment.SDCard && item.sequenceFindFileBeforePlay == sequence
        } as? Moment.SDCard

        moment?.let {
            it.h264DvrFileData = h264DvrFileData
            it.pathUriDownload = pathUriDownload
            // Resetting timeQuery starts the 180 window in openMoment, so reopening soon after
            // shows the BottomSheet directly.
            it.timeQuery = DateUtils.getTimestampCurrent()
            addMotionFirst(it.toVideoMotionInfo())
        }
    }

    /**
     * Opens the BottomSheet for the SD card moment matching [sequence] once the file search has finished.
     */
    fun onDownloadFinished(
        isShareFile: Boolean,
        sequence: Int,
        pathUriDownload: String?,
        h264DvrFileData: H264_DVR_FILE_DATA?
    ) {
        // Moments are matched by sequenceFindFileBeforeDownloadOrShare, the value passed to
        // requestDownload, so the reply reaches the moment that started the search even if the
        // list has shifted since.
        val moment = _momentAdapter.items.firstOrNull { item ->
            item is Moment.SDCard && item.sequenceFindFileBeforeDownloadOrShare == sequence
        } as? Moment.SDCard
        moment?.let {
            // The download time and path are stored only when all share data is present; otherwise
            // timeQuery keeps its old value, so the next open searches again.
            if (isShareFile && pathUriDownload != null && h264DvrFileData != null) {
                it.timeQuery = DateUtils.getTimestampCurrent()
                moment.pathUriDownload = pathUriDownload
            }
            val bs = it.buildBottomSheet(TAG, isShareFile)
            liveMomentListener?.showBottomSheet(bs)
        }
    }

    fun findMomentByPath(path: String): Moment? {
        return _momentAdapter.findMomentByPath(path)
    }

    fun findMoment(pathUrlOrUri: String?): Moment? {
        return _momentAdapter.findMomentByDownloadUri(pathUrlOrUri ?: return null)
    }

    /**
     * Actions emitted from scroll listeners.
     */
    sealed class Action {
        object OnScrollLoadMoreItem : Action()
        data class OnScrollWithBottomNavigation(val show: Boolean) : Action()
        object OnScrollShowFloatActionButton : Action()
        object OnScrollHideFloatActionButton : Action()
    }

    interface LiveMomentListener {
        fun onMomentChanged(moment: Moment)
        fun onLoadMore()
        fun onSdCardClick(position: Int, serial: String)
        fun onSdCardDownload(serial: String, pathUrlOrUri: String, h264DvrFileData: H264_DVR_FILE_DATA?, position: Int)
        fun onItemPlaying(moment: Moment)
        fun showBottomSheet(bs: BottomSheetTf.OnFourBS)
        fun requestDownload(
            startLogTimeStamp: Long,
            endLogTimeStamp: Long,
            id: String,
            sequenceFindFileBeforeDownloadOrShare: Int,
            callback: Fun3MediaPlayer.OnFun3DevFindFileDownloadOrShareListener
        )
    }

    companion object {
        private const val TAG = "LiveFragment"
        const val DEFAULT_POSITION = 0
    }
}
