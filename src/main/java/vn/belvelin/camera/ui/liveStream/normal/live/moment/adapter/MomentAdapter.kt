/*
 * Displays a list of Moment items in one of three modes fixed at construction: a live-stream
 * strip, a moment tab with an inline preview player, or a familiar-faces list that mixes headers,
 * sticky dates, empty rows and a load-more row. getItemViewType turns the mode, and in
 * familiar-faces mode the item's class, into a row type; onCreateViewHolder inflates the matching
 * holder and bindItem pushes the item into its data binding. The shared items list is also mutated
 * in place: isChecked and isRead flags are set by updatePlayingState, refreshItemByPath and
 * TabMomentViewHolder.prepare, and each change is followed by a notify call so rows rebind. User
 * actions and player events leave through MomentListener, and the sticky-header methods let
 * StickyDateItemDecoration draw the current date above the list.
 */
package vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.ClickDispatcher
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemBottomLoadingBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesEmptyMemberVideosBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesEventMemberVideosBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesMemberVideosHeaderBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesStickyDateMemberVideosBinding
import vn.belvelin.camera.databinding.ItemTabLivestreamMomentBinding
import vn.belvelin.camera.databinding.ItemTabMomentBinding
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.Moment.Manual
import vn.belvelin.camera.domain.entities.Moment.MemberInfoEmpty
import vn.belvelin.camera.domain.entities.Moment.MemberInfoHeader
import vn.belvelin.camera.domain.entities.Moment.Motion
import vn.belvelin.camera.domain.entities.Moment.SDCard
import vn.belvelin.camera.domain.entities.Moment.StickyDate
import vn.belvelin.camera.domain.entities.toVideoMotionInfoList
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.video3.Fun3VideoView
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.adapter.StickyDateItemDecoration
import vn.belvelin.camera.utils.FileUtils
import vn.belvelin.camera.utils.binding.setStickyDate
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.layoutInflater

class MomentAdapter(
    private val viewType: Int,
    private val momentListener: MomentListener,
    private val okDownloadThumbnailListener: (SDCard, Int) -> Unit,
) : BaseMultipleTypeAdapter<Moment>(), StickyDateItemDecoration.StickyHeaderInterface {

    /**
     * Convenience constructor for screens that never need thumbnail downloads; it passes a
     * thumbnail callback that does nothing.
     */
    constructor(
        viewType: Int,
        listener: MomentListener,
    ) : this(viewType, listener, { _, _ -> })

    /**
     * Modes accepted by the primary constructor's viewType; any other value makes getItemViewType
     * throw UnknownViewTypeException.
     */
    object Type {
        const val TYPE_LIVE = 0
        const val TYPE_TAB_MOMENT = 1
        const val TYPE_FAMILIAR_FACES = 2
    }

    /**
     * Row types returned by getItemViewType and consumed by onCreateViewHolder; they form a
     * separate numbering from Type, so the two must not be mixed.
     */
    object ItemType {
        const val ITEM_VIEW_TYPE_LIVE = 0
        const val ITEM_VIEW_TYPE_TAB_MOMENT = 1
        const val ITEM_VIEW_TYPE_FAMILIAR_FACES_HEADER = 3
        const val ITEM_VIEW_TYPE_STICKY = 4
        const val ITEM_VIEW_TYPE_FAMILIAR_FACES_EVENT = 5
        const val ITEM_VIEW_TYPE_FAMILIAR_FACES_EMPTY = 6
        const val ITEM_VIEW_TYPE_BOTTOM_LOADING = 7
    }

    /**
     * In the live and tab-moment modes every position gets the same row type without reading the
     * item; only familiar-faces mode inspects the item, and any class not listed falls through to
     * the event row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            Type.TYPE_LIVE -> ItemType.ITEM_VIEW_TYPE_LIVE
            Type.TYPE_TAB_MOMENT -> ItemType.ITEM_VIEW_TYPE_TAB_MOMENT
            Type.TYPE_FAMILIAR_FACES -> {
                val item = getItem(position)
                when {
                    item is Moment.MemberInfoHeader -> ItemType.ITEM_VIEW_TYPE_FAMILIAR_FACES_HEADER
                    item is Moment.StickyDate -> ItemType.ITEM_VIEW_TYPE_STICKY
                    item is Moment.MemberInfoEmpty -> ItemType.ITEM_VIEW_TYPE_FAMILIAR_FACES_EMPTY
                    item is Moment.BottomLoadMore -> ItemType.ITEM_VIEW_TYPE_BOTTOM_LOADING
                    else -> ItemType.ITEM_VIEW_TYPE_FAMILIAR_FACES_EVENT
                }
            }

            else -> throw UnknownViewTypeException(viewType)
        }
    }

    /**
     * The viewType parameter here is the row type from getItemViewType and shadows the
     * constructor's mode property of the same name. Each binding is inflated with attachToRoot
     * false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.ITEM_VIEW_TYPE_LIVE -> TabLiveStreamViewHolder(
                ItemTabLivestreamMomentBinding.inflate(
                    parent.layoutInflater(),
                    parent,
                    false
                ), momentListener
            )

            ItemType.ITEM_VIEW_TYPE_TAB_MOMENT -> TabMomentViewHolder(
                ItemTabMomentBinding.inflate(
                    parent.layoutInflater(),
                    parent,
                    false
                ), momentListener
            )

            ItemType.ITEM_VIEW_TYPE_FAMILIAR_FACES_HEADER -> HeaderViewHolder(
                ItemFamiliarFacesMemberVideosHeaderBinding.inflate(
                    parent.layoutInflater(),
                    parent,
                    false
                )
            )

            ItemType.ITEM_VIEW_TYPE_FAMILIAR_FACES_EVENT -> FamiliarEventViewHolder(
                ItemFamiliarFacesEventMemberVideosBinding.inflate(
                    parent.layoutInflater(),
                    parent,
                    false
                ), momentListener
            )

            ItemType.ITEM_VIEW_TYPE_FAMILIAR_FACES_EMPTY -> EmptyViewHolder(
                ItemFamiliarFacesEmptyMemberVideosBinding.inflate(
                    parent.layoutInflater(),
                    parent,
                    false
                )
            )

            ItemType.ITEM_VIEW_TYPE_STICKY -> StickyDateViewHolder(
                ItemFamiliarFacesStickyDateMemberVideosBinding.inflate(
                    parent.layoutInflater(),
                    parent,
                    false
                )
            )

            ItemType.ITEM_VIEW_TYPE_BOTTOM_LOADING -> BottomLoadMoreViewHolder(
                ItemBottomLoadingBinding.inflate(
                    parent.layoutInflater(), parent, false
                )
            )

            else -> throw UnknownViewTypeException(viewType)
        }
    }

    /**
     * The casts in the familiar-faces branches rely on getItemViewType having chosen the holder
     * from the item's class; an item of another class reaching those holders would throw
     * ClassCastException. executePendingBindings applies the binding immediately so the row is
     * correct before it is drawn.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Moment) {
        when (holder) {
            is TabMomentViewHolder -> {
                holder.binding.apply {
                    momentInfo = item
                    // A rebound moment-tab row starts with buffering, playing and recording
                    // indicators all hidden, whatever the recycled view showed before.
                    setControlVisibility(this, false, false, false)
                }.executePendingBindings()
            }

            is TabLiveStreamViewHolder -> holder.binding.apply {
                moment = item
            }.executePendingBindings()
            is HeaderViewHolder -> holder.binding.apply {
                memberInfoHeader = item as MemberInfoHeader
            }.executePendingBindings()

            is EmptyViewHolder -> holder.binding.apply {
                member = item as MemberInfoEmpty
            }.executePendingBindings()

            is FamiliarEventViewHolder -> holder.binding.apply {
                moment = item
            }.executePendingBindings()

            is StickyDateViewHolder -> holder.binding.apply {
                stickyDate = item as StickyDate
            }.executePendingBindings()
            is BottomLoadMoreViewHolder -> {
                item as Moment.BottomLoadMore
            }
        }

        // Live rows for SDCard items whose local file is missing ask for a thumbnail download
        // once: the flag is cleared before the callback fires, so later rebinds of the same item
        // do not ask again.
        if (holder is TabLiveStreamViewHolder) {
            val adapterPosition = holder.bindingAdapterPosition
            if (item is SDCard && !FileUtils.fileExists(item.pathUrlOrUri)) {
                if (item.hasPermissionGetThumb) {
                    item.hasPermissionGetThumb = false
                    okDownloadThumbnailListener(item, adapterPosition)
                }
            }
        }
    }

    /**
     * The diff is computed while the current list is still in place, because areContentsTheSame
     * reads old items through getItem; only then is the list replaced and the updates dispatched.
     * Contents count as equal when the two items' hashCode values match.
     */
    override fun updateListItem(newListItems: List<Moment>, func: (List<Moment>) -> Unit) {
        val copyItems = items
        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<Moment>(copyItems, newListItems) {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return (this@MomentAdapter.getItem(oldItemPosition)
                    .hashCode() == this@MomentAdapter.getItemFromList(
                    newItemPosition,
                    newListItems
                ).hashCode())
            }
        })
        copyItems.clear()
        copyItems.addAll(newListItems)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Marks every item whose path equals currentPath as read and checked and unchecks all others.
     * markAsReadListener fires only for items that were unread, and indexVideoPlayingListener gets
     * each matching index. Every row is notified, so with 3 items and a match at index 1 the
     * listener gets 1 and all three rows rebind.
     */
    fun updatePlayingState(currentPath: String, indexVideoPlayingListener: (Int) -> Unit, markAsReadListener: (Moment) -> Unit) {
        items.forEachIndexed { index, item ->
            if (item.pathUrlOrUri == currentPath) {
                if (!item.isRead)
                    markAsReadListener(item)

                item.markRead()
                item.isChecked = true

                indexVideoPlayingListener(index)
            } else {
                item.isChecked = false
            }
            notifyItemChanged(index)
        }
    }

    /**
     * Appends items one at a time and notifies each insert at the last index; with 5 items,
     * inserting 2 notifies positions 5 and 6. func then runs with the whole items list as
     * receiver.
     */
    fun insert(newListItems: List<Moment>, func: List<Moment>.() -> Unit = {}) {
        newListItems.forEach {
            items.add(it)
            notifyItemInserted(itemCount - 1)
        }
        items.func()
    }

    /**
     * Removes the first item whose path matches and returns its index. With no match, or a null
     * path, the loop visits every item and the return value equals the list size, e.g. 4 for a
     * 4-item list.
     */
    fun removeItemByPath(path: String?): Int {
        val iterator = items.iterator()

        var index = 0
        while (iterator.hasNext()) {
            val current = iterator.next()

            if (path != null && path == current.pathUrlOrUri) {
                iterator.remove()
                notifyItemRemoved(index)
                break
            }

            index++
        }
        return index;
    }

    /**
     * Returns the first item with this download URI, or null when none matches.
     */
    fun findMomentByDownloadUri(pathUriDownload: String): Moment? {
        return items.find {
            pathUriDownload == it.pathUriDownload
        }
    }
    fun findMomentByPath(path: String): Moment? {
        return items.find { it.pathUrlOrUri == path }
    }

    /**
     * Marks every matching item read and rebinds only those rows; unlike updatePlayingState it
     * leaves isChecked untouched and calls no listener.
     */
    fun refreshItemByPath(path: String) {
        items.forEachIndexed { index, item ->
            if (item.pathUrlOrUri == path) {
                item.markRead()
                notifyItemChanged(index)
            }
        }
    }
    override fun isSticky(position: Int): Boolean {
        return getItem(position) is StickyDate
    }

    /**
     * Walks backwards from itemPosition to index 1 and returns the first sticky position found, or
     * 0 if none. With sticky dates at 0 and 4, position 6 gives 4, and position 3 checks 3, 2 and
     * 1 and then falls back to 0.
     */
    override fun getHeaderPosition(itemPosition: Int): Int {
        var headerPosition = 0
        var position = itemPosition
        while (position > 0) {
            if (this.isSticky(position)) {
                headerPosition = position
                break
            }
            position -= 1
        }
        return headerPosition
    }

    /**
     * Binds only when the header position holds a StickyDate; the header view must contain
     * text_sticky_date and view_shadow, or the non-null assertions throw. INVISIBLE hides the
     * shadow but keeps its layout space.
     */
    override fun bindHeader(holder: View, headerPosition: Int, isShowingShadow: Boolean) {
        val moment = getItem(headerPosition)
        if (moment is StickyDate) {
            setStickyDate(holder.findViewById<TextView>(R.id.text_sticky_date)!!, moment)
            holder.findViewById<View>(R.id.view_shadow)!!.visibility =
                if (isShowingShadow) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * position is set only by prepare and cleared by resetPlayer. The stop callback uses it, so
     * before prepare, or after a reset, getItem receives NO_POSITION.
     */
    inner class TabMomentViewHolder(
        val binding: ItemTabMomentBinding,
        val momentListener: MomentListener
    ) : BaseViewHolder<Moment>(binding.root), AutoPlayListener {
        /**
         * Read by onPlayerStopped to find which item was playing.
         */
        private var position = RecyclerView.NO_POSITION
        val currentPosition: Int
            get() = position
        /**
         * Stores the position before the lookup, so it stays set even when getItem returns null
         * and the method exits early.
         */
        fun prepare(position: Int) {
            this.position = position
            val item = getItem(position) ?: return
            // The first view of an unread item marks it read, rebinds momentInfo so the row shows
            // the new state, and reports it through onMomentViewed.
            if (!item.isRead) {
                item.markRead()
                binding.momentInfo = item
                momentListener.onMomentViewed(item)
            }
            // The completion block passes the whole items list, converted with
            // toVideoMotionInfoList, to updateVideoMotions with true.
            binding.previewPlayerView.playVideoMotion(item.pathUrlOrUri) {
                updateVideoMotions(items.toVideoMotionInfoList(), true)
            }
        }

        /**
         * Clearing position comes first, so a stop callback raised by pausePlayer already finds no
         * item. Progress and duration are zeroed and all three indicators hidden.
         */
        fun resetPlayer() {
            position = RecyclerView.NO_POSITION
            binding.previewPlayerView.funPlayer.run {
                cancelRetry()
                pausePlayer()
                duration = 0
                progress = 0
            }
            setControlVisibility(binding, false, false, false)
        }

        init {
            // One dispatcher instance, built from this holder and the adapter, serves all three
            // clickable views. Tagging the root with the holder lets code that only has the row
            // view get back to it.
            val clickListener = ClickDispatcher(8, this, this@MomentAdapter)
            binding.root.setTag(this)
            binding.apply {
                imageThumbnail.setOnClickListener(clickListener)
                imagePlay.setOnClickListener(clickListener)
                layoutContent.setOnClickListener(clickListener)

                previewPlayerView.apply {
                    funPlayerView.videoViewListener = object : Fun3VideoView.OnFunViewListener {
                        override fun onPlaybackError() {
                        }

                        override fun onPlayerReady() {
                        }

                        // Only the stop event is passed on; it reports the item at the position
                        // stored by prepare, and nothing when that lookup returns null.
                        override fun onPlayerStopped() {
                            val item = getItem(this@TabMomentViewHolder.position)
                            item?.let(momentListener::onItemStop)
                        }

                        override fun onDoubleTap() {
                        }

                        override fun onSurfaceCreated() {
                        }

                        override fun onSurfaceDestroyed() {
                        }
                    }
                    funPlayer.playerListener = object : Fun3MediaPlayer.Listener {

                        // Preview state shows the playing indicator and recording state shows the
                        // recording indicator; any other state resets the player and hides all
                        // indicators.
                        override fun onPlayStarted(mediaPlayer: Fun3MediaPlayer) {
                            if (mediaPlayer.isPreviewState()) {
                                setControlVisibility(binding, false, true, false)
                            } else if (mediaPlayer.recording) {
                                setControlVisibility(binding, false, false, true)
                            } else {
                                resetPlayer()
                            }
                        }

                        override fun onPlayStopped(mediaPlayer: Fun3MediaPlayer) {
                            resetPlayer()
                        }

                        override fun onSeekCompleted(mediaPlayer: Fun3MediaPlayer) {
                        }

                        override fun onPlayResumed(mediaPlayer: Fun3MediaPlayer) {
                        }

                        // While the player prepares, only the buffering indicator is shown.
                        override fun onPreparing(mediaPlayer: Fun3MediaPlayer) {
                            setControlVisibility(binding, true, false, false)
                        }

                        override fun onPlayNext(mediaPlayer: Fun3MediaPlayer) {
                        }

                        override fun onPlayNotReady(mediaPlayer: Fun3MediaPlayer) {
                        }
                    }
                    funPlayer.updateSdCardInMomentListener = object : Fun3MediaPlayer.OnUpdateFileSdCardInMoment {
                    }
                    funPlayer.devFindFilePlayListener =
                        object : Fun3MediaPlayer.OnFun3DevFindFilePlayListener {
                            override fun onFileReadyToPlay(
                                mediaPlayer: Fun3MediaPlayer,
                                pathUriDownload: String,
                                h264DvrFileData: H264_DVR_FILE_DATA,
                                iRequestCode: Int
                            ) {
                                // Matches the answer to the SDCard item whose
                                // sequenceFindFileBeforePlay equals the request code, taking the
                                // first such item. The inner type check gives the smart cast
                                // needed to set the SDCard fields, and timeQuery records when the
                                // file data arrived.
                                items.find {
                                    it is SDCard &&
                                            it.sequenceFindFileBeforePlay == iRequestCode
                                }?.let { moment ->
                                    if (moment is SDCard) {
                                        moment.h264DvrFileData = h264DvrFileData
                                        moment.pathUriDownload = pathUriDownload
                                        moment.timeQuery = DateUtils.getTimestampCurrent().toLong()
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    inner class BottomLoadMoreViewHolder(binding: ItemBottomLoadingBinding) :
        BaseViewHolder<Moment.BottomLoadMore>(binding.root)

    inner class HeaderViewHolder(val binding: ItemFamiliarFacesMemberVideosHeaderBinding) :
        BaseViewHolder<MemberInfoHeader>(binding.root)

    inner class EmptyViewHolder(val binding: ItemFamiliarFacesEmptyMemberVideosBinding) :
        BaseViewHolder<MemberInfoEmpty>(binding.root)

    inner class StickyDateViewHolder(val binding: ItemFamiliarFacesStickyDateMemberVideosBinding) :
        BaseViewHolder<StickyDate>(binding.root)

    inner class FamiliarEventViewHolder(
        val binding: ItemFamiliarFacesEventMemberVideosBinding,
        val momentListener: MomentListener,
    ) : BaseViewHolder<Moment>(binding.root) {

        init {
            val clickListener = ClickDispatcher(7, this, this@MomentAdapter)
            binding.apply {
                imageThumbnail.setOnClickListener(clickListener)
                cardMember.setOnClickListener(clickListener)
                imageAvatar.setOnClickListener(clickListener)
            }
        }

    }

    inner class TabLiveStreamViewHolder(
        val binding: ItemTabLivestreamMomentBinding,
        private val momentListener: MomentListener,
    ) :
        BaseViewHolder<Moment>(binding.root) {
        // Posted with a 300 ms delay so repeated taps trigger only one play request
        private val updateRunnable = Runnable {
            handleVideoPreparePlay()
        }


        init {
            binding.apply {
                // The position is read when the click happens, not when the row was bound; a
                // failed lookup or cast skips the callback.
                setOnItemClick {
                    val position = bindingAdapterPosition
                    val item = getItem(position) as? Moment
                    item?.let {
                        momentListener.onItemClick(position, it)
                    }
                }
                setOnItemPlay {
                    root.run {
                        // Removing the pending runnable before posting restarts the delay on each
                        // tap: taps at 0 and 200 ms produce one run at about 500 ms.
                        removeCallbacks(updateRunnable)
                        postDelayed(updateRunnable, 300)
                    }
                }
            }
        }

        /**
         * Reads the position when the delayed runnable runs, so it reflects any moves made in the
         * 300 ms since the tap.
         */
        private fun handleVideoPreparePlay() {
            val adapterPosition = bindingAdapterPosition
            val item = getItem(adapterPosition) ?: return

            val isEligibleForPlay = item is SDCard || item is Motion || item is Manual

            // Only SDCard, Motion and Manual items act. A video that is already checked is
            // skipped, so tapping the playing video again does nothing, while non-video items act
            // on every tap.
            if (isEligibleForPlay && (!item.isChecked || !item.isVideo)) {
                // Checks this item, unchecks all others and rebinds every row; both listeners are
                // empty because only the flag changes are needed here.
                updatePlayingState(
                    item.pathUrlOrUri,
                    { },
                    { }
                )

                // Videos are sent to onItemPlay; other eligible items are sent to onItemStop.
                if (item.isVideo) {
                    momentListener.onItemPlay(item)
                } else {
                    momentListener.onItemStop(item)
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call this on the class. Every call in this adapter shows at
         * most one of the three indicators.
         */
        @JvmStatic
        fun setControlVisibility(binding: ItemTabMomentBinding, isBuffer: Boolean, isPreview: Boolean, isRecording: Boolean) {
            binding.apply {
                setBuffering(isBuffer)
                setPlaying(isPreview)
                setRecording(isRecording)
            }
        }
    }

    /**
     * Empty marker interface; TabMomentViewHolder implements it.
     */
    interface AutoPlayListener {}

    /**
     * Callbacks from the rows: onMomentViewed comes from prepare on an item's first view,
     * onItemClick from live-row clicks, onItemPlay and onItemStop from live-row play taps, and
     * onItemStop also from the preview player's stop event.
     */
    interface MomentListener {
        fun onMomentViewed(moment: Moment)

        fun onItemClick(position: Int, item: Moment)

        fun onItemStop(item: Moment)

        fun onItemPlay(item: Moment)
    }

}
