/*
 * Shows one camera's recordings in a list under a player and serves as the view for
 * PlayVideoRecordPresenter. The presenter pushes lists in through showRecords and appendRecords,
 * which diff them into the adapter; row taps, long presses and download taps go back out as
 * presenter calls. onViewCreated hands the player's media controller to the presenter, and that
 * controller's deviceOptListener merges card search results into the presenter's loadedRecords and
 * records under a lock on the presenter. Downloads run through a WorkManager job or the SDK's file
 * download, and configuration changes switch between a 16:9 portrait player above the list and a
 * fullscreen landscape player.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.basic.G
import com.google.android.material.snackbar.ClickDispatcher
import com.lib.FunSDK
import ftel.cmr.camera.R
import java.io.File
import app.clicks.DispatchClickListener
import app.util.UiHelper
import vn.alrovan.filehelper.storage.FPath
import vn.alrovan.filehelper.storage.FunPath
import vn.belvelin.camera.GlideApp
import vn.belvelin.camera.data.model.local.VideoFullRecordLocal
import vn.belvelin.camera.data.model.server.CameraItemPlayBack
import vn.belvelin.camera.databinding.FragmentPlayFullRecordBinding
import vn.belvelin.camera.lib.FunSDKSupport
import vn.belvelin.camera.lib.FunSupport
import vn.belvelin.camera.lib.OnFunDeviceOptListener
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.widget.player.IPlayerViewController
import vn.belvelin.camera.lib.widget.player.PlayerMediaController
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2
import androidx.fragment.app.FragmentActivity
import vn.belvelin.camera.presentation.core.v3.ObserverDispatcher
import vn.belvelin.camera.presentation.worker.DownloadWorker
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.result.ResultTask
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher
import vn.belvelin.camera.ui.videoRecord.videoRecord.adapter.PlayBackDiffCallback
import vn.belvelin.camera.ui.videoRecord.videoRecord.adapter.PlayVideoRecordAdapter
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.executors.AppExecutors
import vn.belvelin.camera.utils.executors.AppExecutorsSingleton
import vn.belvelin.camera.utils.exts.isActivityAlive
import vn.belvelin.camera.utils.exts.setFragmentOrientation
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.notifcation.download.NotificationDownload
import vn.belvelin.camera.utils.permission.hasPermissions
import vn.belvelin.camera.utils.permission.requestPermissions
import vn.belvelin.camera.utils.permission.requiredPermissions
import vn.belvelin.camera.utils.uiHelper.orientation.PlayerOrientationListener
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar

class PlayVideoRecordFragment : BaseFragmentV2<PlayVideoRecordPresenter, FragmentPlayFullRecordBinding>(),
    PlayVideoRecordContract.View, PlayVideoRecordAdapter.VideoRecordListener, OnBackPressedHandler {

    /**
     * Created in onCreate; its items list is replaced as a whole by showList and showRecords
     * rather than appended to.
     */
    lateinit var adapter: PlayVideoRecordAdapter
    /**
     * Created in onCreate, enabled in onResume when it can detect orientation, and disabled in
     * onStop.
     */
    lateinit var orientationListener: PlayerOrientationListener
    /**
     * Handed to PlayerOrientationListener in onCreate as its callback.
     */
    val orientationCallback = ListenerDispatcher(this, 21)

    /**
     * The context and activity this screen works in; both are read only while it is attached.
     */
    val fragmentContext: Context get() = requireContext()
    val hostActivity: FragmentActivity get() = requireActivity()

    override
    /**
     * Uses requireContext, so it can only run while the fragment is attached; the view is set back
     * to this fragment so the presenter can call the View methods below.
     */
    fun createPresenter(): PlayVideoRecordPresenter {
        return PlayVideoRecordPresenter(fragmentContext, arguments).apply {
            view = this@PlayVideoRecordFragment
        }
    }

    override val layoutId: Int = R.layout.fragment_play_full_record

    override
    /**
     * Goes through the same full replacement as showList, so records must be the whole list to
     * show, not only the new page.
     */
    fun appendRecords(records: List<CameraItemPlayBack>, last: Boolean) {
        showList(records, last)
    }

    /**
     * After this call the adapter holds exactly records. The download column follows
     * presenter.isHd and the quality icon follows presenter.isReady.
     */
    fun showList(records: List<CameraItemPlayBack>, last: Boolean) {
        val presenter = presenter!!
        adapter.downloadEnabled = presenter.isHd
        val items = adapter.items
        // The diff runs before items is cleared because the callback compares the adapter's
        // current list with records; dispatching after the swap makes the adapter's notifications
        // match the new contents.
        val result = DiffUtil.calculateDiff(PlayBackDiffCallback(items as List<CameraItemPlayBack>, records))
        items.clear()
        items.addAll(records)
        result.dispatchUpdatesTo(adapter)
        binding.ivQualityAuto.setImageDrawable(
            ContextCompat.getDrawable(
                fragmentContext,
                if (presenter.isReady) com.example.zxing.R.drawable.ic_auto_on else com.example.zxing.R.drawable.ic_auto_off
            )
        )
        // Visibility follows last, not the item count: showVideoUrl passes an empty list with
        // true, which hides the list and shows the empty layout.
        binding.rvData.setVisibility(if (last) View.GONE else View.VISIBLE)
        if (last) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
    }

    override
    /**
     * Same update as showList, except that the empty state is judged from the adapter's count
     * after the swap.
     */
    fun showRecords(records: List<CameraItemPlayBack>) {
        val presenter = presenter!!
        adapter.downloadEnabled = presenter.isHd
        val items = adapter.items
        val result = DiffUtil.calculateDiff(PlayBackDiffCallback(items as List<CameraItemPlayBack>, records))
        items.clear()
        items.addAll(records)
        result.dispatchUpdatesTo(adapter)
        binding.ivQualityAuto.setImageDrawable(
            ContextCompat.getDrawable(
                fragmentContext,
                if (presenter.isReady) com.example.zxing.R.drawable.ic_auto_on else com.example.zxing.R.drawable.ic_auto_off
            )
        )
        // Example: 0 records hide the list and show the empty layout; 1 or more show the list and
        // hide it.
        binding.rvData.setVisibility(if (adapter.getItemCount() == 0) View.GONE else View.VISIBLE)
        if (adapter.getItemCount() == 0) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
    }

    fun showEmptyView() {
        // The empty layout is inflated only once; later calls find ll_empty and show it and the
        // container.
        var llEmpty = binding.frContainerEmpty.findViewById<LinearLayout>(R.id.ll_empty)
        if (llEmpty == null) {
            @SuppressLint("InflateParams") val emptyView = View.inflate(fragmentContext, R.layout.layout_empty, null)
            // The view is inflated without a parent, so it gets no layout params from its root;
            // match-parent is set by hand.
            emptyView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            llEmpty = emptyView.findViewById<LinearLayout>(R.id.ll_empty)!!
            val imgEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)!!
            val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_description_empty)!!
            GlideApp.with(fragmentContext).load(ContextCompat.getDrawable(fragmentContext, com.example.zxing.R.drawable.ic_cloud_null_data)).into(imgEmpty)
            tvEmpty.setText(getString(R.string.txt_empty_motion_detection))
            llEmpty.setVisibility(View.VISIBLE)
            binding.frContainerEmpty.addView(emptyView)
        }
        llEmpty.setVisibility(View.VISIBLE)
        binding.frContainerEmpty.setVisibility(View.VISIBLE)
    }

    fun hideEmptyView() {
        // When the empty layout was never inflated, only the container is hidden.
        val llEmpty = binding.frContainerEmpty.findViewById<LinearLayout>(R.id.ll_empty)
        if (llEmpty != null) {
            llEmpty.setVisibility(View.GONE)
            @SuppressLint("InflateParams") val emptyView = View.inflate(fragmentContext, R.layout.layout_empty, null)
            binding.frContainerEmpty.removeView(emptyView)
            binding.frContainerEmpty.requestLayout()
        }
        binding.frContainerEmpty.setVisibility(View.GONE)
    }

    override
    /**
     * Empties the list into the empty state (last is true) and shows text as a message.
     */
    fun showVideoUrl(text: String) {
        showList(ArrayList(), true)
        showMessage(text)
    }

    override
    /**
     * Only redraws the one row; the adapter's data is not changed here.
     */
    fun showRecordCount(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override
    /**
     * Moves the adapter's selectedPosition to this row and redraws it; playNext calls it once for
     * the old row and once for the new one.
     */
    fun showDownloadProgress(position: Int) {
        adapter.selectedPosition = position
        showRecordCount(position)
    }

    override
    fun showDateRange(startTime: String, endTime: String) {
        // Stays up for 7000 ms. The first argument only fills the message format, while the second
        // goes to the action's ClickDispatcher.
        val bar = CustomSnackBar.make(binding.lContainer, 7000, true)
        bar.setMessage(String.format(getString(R.string.txt_downloaded_finished), startTime))
        bar.setAction(getString(R.string.text_open_file), ClickDispatcher(19, this, endTime))
        bar.show()
    }

    override
    fun showFileData(position: Int, backId: Int, fileData: H264_DVR_FILE_DATA?) {
        val sheet = BottomSheetFragment.newInstance(backId)
        // A camera that could not be reached has no file to fetch.
        fileData?.let { sheet.callback = FileSelectedCallback(this, it) }
        sheet.show(parentFragmentManager, sheet.getTag())
        // Runs whether or not file data was given, so the list is updated even when the sheet has
        // no callback.
        showPlaybackState(position)
    }

    override
    fun showToast(message: String) {
        // Stays up for 5000 ms, the same as showErrorMessage.
        val bar = CustomSnackBar.make(binding.lContainer, 5000, true)
        bar.setMessage(message)
        bar.show()
    }

    override
    /**
     * A tap on a row other than currentIndex always goes through the camera check with true. A tap
     * on the current row chooses a player action from the controller state instead.
     */
    fun onItemPlayClicked(position: Int, item: CameraItemPlayBack) {
        val presenter = presenter!!
        val currentIndex = presenter.currentIndex
        val fileData = item.fileData
        if (position == currentIndex) {
            // Row 0 with playState 0 is handled like a newly chosen row and goes through the
            // camera check again.
            if (position == 0 && presenter.mediaController!!.playState == 0) {
                presenter.checkCameraStatus(true, position, fileData)
            } else {
                val controller = presenter.mediaController!!
                // The codes go to the presenter as they stand: 6 when the controller is in
                // playback mode and paused or ended, 5 when playState is 1, and 7 otherwise.
                // Example: currentIndex 2, tapping row 2 while paused in playback mode sends 6.
                if (controller.isPlaybackMode && (controller.isPaused() || controller.playState == PlayerMediaController.FUN_PLAYER_STATE_ENDED)) {
                    presenter.sendPlayerAction(6, fileData)
                } else if (presenter.mediaController!!.playState == 1) {
                    presenter.sendPlayerAction(5, fileData)
                } else {
                    presenter.sendPlayerAction(7, fileData)
                }
            }
        } else {
            presenter.checkCameraStatus(true, position, fileData)
        }
    }

    override
    fun onItemDownloadClicked(position: Int, item: CameraItemPlayBack) {
        val presenter = presenter!!
        // The last flag is true only for a non-ANR item with duration 1 or less. Example: duration
        // 1 gives true, duration 5 gives false, and any ANR item gives false.
        presenter.setPlayPosition(position, item.url, !item.isAnr && item.duration <= 1)
    }

    override
    fun onItemAnrClicked(item: CameraItemPlayBack) {
        val presenter = presenter!!
        // Storage permissions are checked only below Android Q (API 29); from Q on the download
        // proceeds without them.
        if (hasPermissions(fragmentContext, requiredPermissions) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val time = DateUtils.formatDate(DateUtils.parseEpochSecondsAsInt(item.startTime).toLong(), "ddMMyyyy-HHmmss")
            // The name is cameraName-ddMMyyyy-HHmmss.mp4 with outer spaces trimmed. It is stored
            // on presenter.fileName and also sent to the worker as iwantoplay-serial.
            presenter.fileName = (presenter.videoRecord.cameraName + "-" + time + ".mp4").trim()
            val workManager = WorkManager.getInstance(presenter.context)
            // The worker runs only once a network is connected. Its input carries the URL, the
            // file name and the enqueue time in milliseconds.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val data = Data.Builder()
                .putString("iwantoplay", item.url)
                .putString("iwantoplay-serial", presenter.fileName)
                .putLong("iwantoplay-time", System.currentTimeMillis())
                .build()
            val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()
            workManager.enqueue(request)
            // presenter.context is cast to LifecycleOwner, so it must be one, such as an activity,
            // or the cast throws; the observer stops with that owner's lifecycle.
            workManager.getWorkInfoByIdLiveData(request.id)
                .observe(presenter.context as LifecycleOwner, ObserverDispatcher(presenter, 1))
        } else {
            // On this path no work is enqueued.
            requestPermissions(this, permissionLauncher, IntentLaunchFunction(this, 1))
        }
    }

    override
    fun showErrorMessage(message: String) {
        val bar = CustomSnackBar.make(binding.lContainer, 5000, true)
        bar.setMessage(message)
        bar.show()
    }

    override
    fun setDownloadVisible(isShow: Boolean) {
        // Only the adapter flag changes here; rows pick it up when they are next bound.
        adapter.anrDownloadEnabled = isShow
    }

    override
    /**
     * The SDK download path: the file name adds System.currentTimeMillis(),
     * cameraName-ddMMyyyy-HHmmss-<ms>.mp4, so fetching the same file twice writes two separate
     * files.
     */
    fun onFileSelected(fileData: H264_DVR_FILE_DATA) {
        val presenter = presenter!!
        if (hasPermissions(fragmentContext, requiredPermissions) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showToast(getString(R.string.txt_downloading_anr))
            val dirPath = FunPath.getInstance().sdcardDownloadDir
            // The folder is created if needed and then checked again; if it still does not exist,
            // the failure is shown and nothing is fetched.
            FPath.ensureDirectoryExists(dirPath)
            val dir = File(dirPath)
            if (!dir.exists()) {
                // presenter.view is this fragment, so the error ends up in showErrorMessage.
                presenter.view.showErrorMessage(presenter.context.getString(R.string.txt_download_failed))
            } else {
                val time = DateUtils.formatDate(fileData.startTime(), "ddMMyyyy-HHmmss")
                val record: VideoFullRecordLocal = presenter.videoRecord
                val fileName = (record.cameraName + "-" + time + "-" + System.currentTimeMillis() + ".mp4").trim()
                val target = File(dir.getPath(), fileName)
                val support: FunSDKSupport = FunSupport.sdkSupport
                val targetPath = target.getPath()
                // The file entry goes to the SDK as the bytes from G.ObjToBytes, with the SDK
                // handle as the user id and cameraId as the serial.
                val bytes = G.ObjToBytes(fileData)
                val userId = support.sdkHandle
                val notification: NotificationDownload = support.notificationDownload.value
                val serial = record.cameraId
                // The notification id is the download's seq, so the SDK's progress and result
                // reach this notification.
                FunSDK.DevDowonLoadByFile(userId, serial, bytes, targetPath, notification.addDownload(serial, fileName, targetPath))
            }
        } else {
            requestPermissions(this, permissionLauncher, IntentLaunchFunction(this, 0))
        }
    }

    /**
     * Set as the media controller's deviceListener in onViewCreated; each callback reads the
     * presenter with !!, so it must exist whenever the controller reports.
     */
    val deviceOptListener: OnFunDeviceOptListener = object : OnFunDeviceOptListener {
        /**
         * The camera refused the login: its card cannot be played, so the run shows the empty
         * list.
         */
        override fun onDeviceOptFailed(cmdId: Int) {
            // isPlaybackEnabled is cleared before startPlayback runs again.
            presenter!!.isPlaybackEnabled = false
            presenter!!.startPlayback()
        }

        override fun onRecordFilesFound(cmdId: Int, files: Array<H264_DVR_FILE_DATA>?) {
            val presenter = presenter!!
            // Locking the presenter keeps two search results from interleaving their edits of
            // loadedRecords, records and the selection.
            synchronized(presenter) {
                // Works on a copy so the list shown to the adapter is rebuilt in one pass;
                // allItems is changed in step with it.
                val allItems = presenter.loadedRecords!!
                var list: MutableList<CameraItemPlayBack> = ArrayList(allItems)
                var index: Int
                // Example: allItems [A, P(index 7), B] with cmdId 7 gives index 1; P is removed,
                // and two files f1, f2 then go in at 1 and 2, giving [A, f1, f2, B]. When no entry
                // matches, the index falls back to 0, and an empty allItems also starts at 0.
                if (allItems != null && allItems.size > 0) {
                    // Locate the placeholder of this search; the returned files take its place
                    index = 0
                    while (true) {
                        if (index >= allItems.size) {
                            index = 0
                            break
                        }
                        if (cmdId == allItems[index].index) {
                            break
                        }
                        index++
                    }
                    allItems.removeAt(index)
                    val remaining = ArrayList(allItems)
                    val iterator = remaining.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // Search placeholders that never got file data are dropped from the
                        // visible list but stay in allItems.
                        if (item.isAnr && item.fileData == null) {
                            iterator.remove()
                        }
                    }
                    list = remaining
                } else {
                    index = 0
                }
                // With null or no files nothing below runs. The entry removed above stays out of
                // loadedRecords, while records and the screen keep their previous state.
                if (files != null && files.isNotEmpty()) {
                    if (presenter.isDecreasing) {
                        // The array is reversed in place, so the caller's array changes too,
                        // before the files are inserted in order.
                        files.reverse()
                    }
                    // This is decided once, before the loop. When index is at or past the end of
                    // the filtered list, every file is appended to both lists. Otherwise each file
                    // goes in at insertAt, which moves up one per file so the batch keeps its
                    // order.
                    val appendAtEnd = index >= list.size
                    var insertAt = index
                    for (data in files) {
                        // Each item takes the next presenter.itemIndex and gets its times
                        // formatted as yyyy-MM-dd HH:mm:ss; isAnr comes from the record's
                        // playbackInfo, not from the file.
                        val item = CameraItemPlayBack(presenter.itemIndex,
                            DateUtils.formatDate(data.startTime(), "yyyy-MM-dd HH:mm:ss"),
                            DateUtils.formatDate(data.endTime(), "yyyy-MM-dd HH:mm:ss"), data,
                            presenter.videoRecord.playbackInfo.isAnr)
                        if (appendAtEnd) {
                            list.add(item)
                            allItems.add(item)
                        } else {
                            list.add(insertAt, item)
                            allItems.add(insertAt, item)
                        }
                        insertAt++
                        presenter.itemIndex++
                    }
                    // On a later load that inserts at the top, the old selection is cleared and
                    // its row redrawn before records is replaced, as long as currentIndex is still
                    // inside records.
                    if (presenter.recordCount > 0 && index == 0 && presenter.records!!.size > presenter.currentIndex) {
                        presenter.records!![presenter.currentIndex].isSelected = false
                        presenter.view.showRecordCount(presenter.currentIndex)
                    }
                    // records is refilled in place when it already exists, so other holders of
                    // that list see the new contents.
                    if (presenter.records != null) {
                        presenter.records!!.clear()
                    } else {
                        presenter.records = ArrayList()
                    }
                    presenter.records!!.addAll(list)
                    // Only the first pending search with a matching command id is removed.
                    val pendingSearches = presenter.anrRecords
                    if (pendingSearches != null && pendingSearches.size > 0) {
                        val iterator = pendingSearches.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().index == cmdId) {
                                iterator.remove()
                                break
                            }
                        }
                    }
                    // From here only a merge at index 0 touches the player and the selection; a
                    // merge further down only refreshes the list.
                    val size = presenter.records!!.size
                    if (index == 0) {
                        // First load: records holds exactly these files and nothing was counted
                        // before. Example: three files merged into an empty list give size 3, 3 -
                        // 3 = 0 and recordCount 0.
                        if (size - files.size == 0 && presenter.recordCount == 0) {
                            if (size > 0) {
                                val first = presenter.records!![0]
                                val controller: PlayerMediaController = presenter.mediaController!!
                                controller.setSource(first.fileData, presenter.videoRecord.cameraId)
                                first.isSelected = true
                                presenter.currentIndex = 0
                            }
                            presenter.view.setDownloadVisible(true)
                            val controller: PlayerMediaController = presenter.mediaController!!
                            // autoResume is true only when the merge left no records, and the
                            // player's own empty view mirrors that.
                            val empty = size == 0
                            controller.autoResume = empty
                            if (empty) {
                                controller.renderView.showEmptyView()
                            } else {
                                controller.renderView.hideEmptyView()
                            }
                        } else {
                            // Later load at the top: the first record becomes the source and the
                            // selection, currentIndex goes back to 0 even when records is empty,
                            // and row 0 is highlighted and scrolled to.
                            if (size > 0) {
                                val first = presenter.records!![0]
                                val controller: PlayerMediaController = presenter.mediaController!!
                                controller.setSource(first.fileData, presenter.videoRecord.cameraId)
                                first.isSelected = true
                            }
                            presenter.view.setDownloadVisible(true)
                            presenter.currentIndex = 0
                            val controller: PlayerMediaController = presenter.mediaController!!
                            val empty = size == 0
                            controller.autoResume = empty
                            if (empty) {
                                controller.renderView.showEmptyView()
                            } else {
                                controller.renderView.hideEmptyView()
                            }
                            presenter.view.showDownloadProgress(presenter.currentIndex)
                            presenter.view.showItemIndex(presenter.currentIndex)
                        }
                    }
                    // recordCount is read on the next callback to tell a first load from a later
                    // one.
                    presenter.recordCount = size
                    presenter.view.showRecords(presenter.records!!)
                }
            }
        }

        /**
         * The camera took the login: the card search that waited for it goes out.
         */
        override fun onDeviceOptSuccess(pos: Int, fileName: String?) {
            try {
                val presenter = presenter!!
                presenter.isSharedCamera = true
                // isSharedCamera is set before the task is queued on the network executor; any
                // exception here is printed and dropped.
                AppExecutorsSingleton.getInstance().networkIO.execute { ResultTask(presenter, 3).run() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registered in a field initializer so it happens while the fragment is being created, which
     * the Activity Result API requires; registering after creation throws IllegalStateException.
     */
    val permissionLauncher = registerForActivityResult<Array<String>, Map<String, Boolean>>(
        ActivityResultContracts.RequestMultiplePermissions(),
        // The answer needs no handling here: a granted permission takes effect on the next tap.
        ActivityResultCallback { }
    )

    val playerViewController: IPlayerViewController = object : IPlayerViewController {
        override fun onPlaybackStart() {
            // Locks the orientation when playback starts: sensor portrait when isActivityAlive
            // returns true for this fragment, sensor landscape otherwise.
            setFragmentOrientation(
                this@PlayVideoRecordFragment,
                if (isActivityAlive(this@PlayVideoRecordFragment)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            )
        }

        override fun onPlaybackEnd() {
            // Finishing one recording moves on to the next through playNext.
            playNext()
        }
    }

    override
    fun showPlaybackState(pos: Int) {
        // The result is posted off the main thread through a RecordListScrollOrReenableAction with mode 1.
        // showItemIndex uses mode 0, posted on the RecyclerView.
        AppExecutors.createDefault().executor.execute(RecordListScrollOrReenableAction(this, pos, 1))
    }

    /**
     * The player is pinned to the top only, 16:9 across the width (its surface would take any
     * height it is offered), and the list bar lpc is shown below it.
     */
    fun setPortraitLayout() {
        // Fullscreen is turned off before the constraints are rebuilt; setLandscapeLayout turns it
        // on.
        UiHelper.setFullscreenMode(hostActivity, false)
        val constraint = ConstraintSet()
        constraint.clone(binding.clPlayer)
        // clear drops every earlier constraint on the player, including the BOTTOM link added by
        // setLandscapeLayout, which would otherwise stay alongside the ratio.
        constraint.clear(binding.playerView.getId())
        constraint.constrainWidth(binding.playerView.getId(), ConstraintSet.MATCH_CONSTRAINT)
        constraint.constrainHeight(binding.playerView.getId(), ConstraintSet.MATCH_CONSTRAINT)
        constraint.connect(binding.playerView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraint.connect(binding.playerView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraint.connect(binding.playerView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        // Width follows the parent and the ratio sets the height: on a 1080 px wide container the
        // player is about 607 px tall (1080 × 9 / 16 = 607.5).
        constraint.setDimensionRatio(binding.playerView.getId(), "16:9")
        // ivBackEvent gets the same box, so it lies exactly over the player.
        constraint.clear(binding.ivBackEvent.getId())
        constraint.constrainWidth(binding.ivBackEvent.getId(), ConstraintSet.MATCH_CONSTRAINT)
        constraint.constrainHeight(binding.ivBackEvent.getId(), ConstraintSet.MATCH_CONSTRAINT)
        constraint.connect(binding.ivBackEvent.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraint.connect(binding.ivBackEvent.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraint.connect(binding.ivBackEvent.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraint.setDimensionRatio(binding.ivBackEvent.getId(), "16:9")
        constraint.applyTo(binding.clPlayer)
        binding.lpc.setVisibility(View.VISIBLE)
    }

    /**
     * Fullscreen counterpart of setPortraitLayout. lpc is hidden, and the player and ivBackEvent
     * are pinned to all four sides of clPlayer with no ratio, since clear removes the one set for
     * portrait.
     */
    fun setLandscapeLayout() {
        UiHelper.setFullscreenMode(hostActivity, true)
        binding.lpc.setVisibility(View.GONE)
        val constraint = ConstraintSet()
        constraint.clone(binding.clPlayer)
        constraint.clear(binding.playerView.getId())
        constraint.constrainWidth(binding.playerView.getId(), ConstraintSet.MATCH_CONSTRAINT)
        constraint.constrainHeight(binding.playerView.getId(), ConstraintSet.MATCH_CONSTRAINT)
        constraint.connect(binding.playerView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraint.connect(binding.playerView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraint.connect(binding.playerView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraint.connect(binding.playerView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

        constraint.clear(binding.ivBackEvent.getId())
        constraint.constrainWidth(binding.ivBackEvent.getId(), ConstraintSet.MATCH_CONSTRAINT)
        constraint.constrainHeight(binding.ivBackEvent.getId(), ConstraintSet.MATCH_CONSTRAINT)
        constraint.connect(binding.ivBackEvent.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraint.connect(binding.ivBackEvent.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraint.connect(binding.ivBackEvent.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraint.connect(binding.ivBackEvent.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraint.applyTo(binding.clPlayer)
    }

    override
    /**
     * Only landscape and portrait switch layouts; any other orientation value leaves the current
     * layout in place.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeLayout()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitLayout()
        }
    }

    override
    /**
     * The adapter is created here, before any view exists, so showList and showRecords always find
     * it.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orientationListener = PlayerOrientationListener(context, orientationCallback)
        adapter = PlayVideoRecordAdapter(this)
    }

    override
    fun onResume() {
        super.onResume()
        // Enabled only when the device can report orientation; onStop disables it again.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    override
    /**
     * Order matters: the media controller is wired to deviceOptListener and playerViewController
     * and handed to the presenter before startPlayback, because the search callbacks read
     * presenter.mediaController with !!.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = presenter!!
        super.onViewCreated(view, savedInstanceState)
        binding.ivQualityAuto.setOnClickListener(DispatchClickListener(this, 14))

        val date = DateUtils.convertDate(presenter.videoRecord.date, "yyyy-MM-dd 00:00:00")
        binding.tvDate.setText(date)

        val layoutManager = createLinearLayoutManagerForFragment(this)
        binding.rvData.setLayoutManager(layoutManager)
        binding.rvData.setAdapter(adapter)
        // Scrolling near the end of the list asks RecordPaginationListener for the next page.
        binding.rvData.addOnScrollListener(RecordPaginationListener(this))
        // The sound control is shown only when the record's playbackInfo has the volume feature.
        binding.playerView.setVisibleSound(presenter.videoRecord.playbackInfo.hasFeatureVolume)

        val mediaController: PlayerMediaController = binding.playerView.getPlayerMediaController()
        mediaController.deviceListener = deviceOptListener
        mediaController.viewController = playerViewController
        presenter.mediaController = mediaController

        binding.playerView.initControls(fragmentContext, binding.ivBackEvent)
        // Same test as onPlaybackStart and onBackPressed: true starts in the landscape layout.
        if (isActivityAlive(this)) {
            setLandscapeLayout()
        } else {
            setPortraitLayout()
        }

        presenter.startPlayback()
    }

    /**
     * Advances to the next recording after one ends, but only while the presenter is ready and
     * currentIndex is not the last. Example: with currentIndex 2 of 5 records, row 2 is deselected
     * and redrawn, and row 3 is selected and started.
     */
    private fun playNext() {
        val presenter = presenter!!
        try {
            if (presenter.isReady && !presenter.isLastIndex) {
                var item = presenter.records!!.get(presenter.currentIndex)
                item.isSelected = false
                presenter.view.showDownloadProgress(presenter.currentIndex)
                presenter.currentIndex++
                item = presenter.records!!.get(presenter.currentIndex)
                item.isSelected = true
                if (item.isAnr) {
                    // A card recording is marked downloaded and the download column hidden, then
                    // started through the camera check with false as the first argument, the same
                    // way a long press starts one.
                    item.isDownloaded = true
                    presenter.view.setDownloadVisible(false)
                    val playRemoteVideo = false
                    val videoPath = item.fileData
                    presenter.checkCameraStatus(playRemoteVideo, presenter.currentIndex, videoPath)
                } else {
                    val videoPath = item.url
                    // Same flag as onItemDownloadClicked; this branch always has isAnr false, so
                    // only duration decides it.
                    val onlyPreview = !item.isAnr && item.duration <= 1
                    presenter.setPlayPosition(presenter.currentIndex, videoPath, onlyPreview)
                }
                presenter.view.showDownloadProgress(presenter.currentIndex)
                presenter.view.showItemIndex(presenter.currentIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override
    fun showItemIndex(position: Int) {
        if (binding != null) {
            // Posted on the RecyclerView so the scroll runs after pending layout work; mode 1 is
            // used by showPlaybackState.
            binding.rvData.post(RecordListScrollOrReenableAction(this, position, 0))
        }
    }

    override
    fun onItemLongClicked(position: Int, item: CameraItemPlayBack) {
        val presenter = presenter!!
        // A long press uses false as the first argument, where a tap on a new row uses true.
        presenter.checkCameraStatus(false, position, item.fileData)
    }

    override
    fun onStop() {
        super.onStop()
        // Stops orientation events while the screen is not visible; onResume turns them back on.
        orientationListener.disable()
    }

    override
    /**
     * When isActivityAlive returns true, back only forces portrait and consumes the event.
     * Otherwise it returns false so the host handles back.
     */
    fun onBackPressed(): Boolean {
        return if (isActivityAlive(this)) {
            setFragmentOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            true
        } else {
            false
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
