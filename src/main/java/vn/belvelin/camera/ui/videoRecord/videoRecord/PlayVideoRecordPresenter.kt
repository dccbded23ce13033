/*
 * Drives the recorded-video playback screen. It reads a VideoFullRecordLocal from the launching
 * bundle, builds record lists, feeds items to a PlayerMediaController and reports state to the
 * view. startPlayback picks one of two paths on playbackInfo.methodSdCard: the card path clears
 * the counters and shows the empty view, while the other waits one second and routes a page
 * request through PlayVideoRecordPresenterCallback into PlaybackObserver, which selects the first
 * item and appends records. checkCameraStatus stops the player, asks the server about the camera,
 * then either plays the file or resets the controller to a failed state. mediaController must be
 * assigned from outside before these methods run, since each dereferences it with !!. onDestroy
 * releases the download receiver and nulls the lists and the controller.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.lib.FunSDK
import ftel.cmr.camera.R
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import org.apache.commons.lang3.StringUtils
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.model.local.VideoFullRecordLocal
import vn.belvelin.camera.data.model.server.CameraItemPlayBack
import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.data.model.server.CameraStatusList
import vn.belvelin.camera.data.model.server.CameraStatusResponse
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver
import vn.belvelin.camera.domain.disposable.observer.DisposingSingleObserver
import vn.belvelin.camera.domain.entities.common.Failure
import vn.belvelin.camera.lib.FunSupport
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.widget.player.IDownloadDLDListener
import vn.belvelin.camera.lib.widget.player.PlayerMediaController
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
import vn.belvelin.camera.presentation.download.BroadcastDownloadReceive
import vn.belvelin.camera.ui.result.ResultTask
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.ResultFilterPredicate

/**
 * With a null bundle, init does nothing. videoRecord then stays uninitialized and the record lists
 * stay null, so callers need a bundle holding DATA_MOTION.
 */
class PlayVideoRecordPresenter(
    context: Context,
    bundle: Bundle?
) : BasePresenterV2<PlayVideoRecordContract.View>(),
    BroadcastDownloadReceive.IDownloadReceive,
    IDownloadDLDListener {

    companion object {
        // Handles a failed camera status response: resets the player and notifies the view
        @JvmStatic
        fun subscribeResult(
            presenter: PlayVideoRecordPresenter,
            index: Int,
            isSD: Boolean,
            result: Result<*>
        ): Boolean =
            presenter.handleApiError(result as Result<IPCRepositoryDto<*>>, object : OnErrorCallBackApi {
                // This reset matches the non-1 status branch of checkCameraStatus: playState 1,
                // both seek flags cleared, position 0, then onRecordPlayFailed if a listener is
                // set.
                override fun onError(code: Int, message: String?) {
                    presenter.mediaController!!.run {
                        playState = 1
                        seekDone = false
                        seekPending = false
                        currentPosition = 0
                        playerListener?.onRecordPlayFailed()
                    }
                    presenter.view.setDownloadVisible(false)
                    presenter.view.showRecordCount(index)
                    // isSD selects the report. The card case sends event 5 for currentIndex
                    // through notifyFileEvent, while the other case only refreshes the playback
                    // state for index.
                    if (isSD) {
                        presenter.notifyFileEvent(5, null)
                    } else {
                        presenter.view.showPlaybackState(index)
                    }
                }

                // onFailure is empty, so a Failure causes no view change through this handler.
                override fun onFailure(failure: Failure) {}
            })

    }

    /**
     * Set after each page by comparing pageIndex with the page's pageTotal, or set to true when
     * the page comes back null.
     */
    var isLastPage = false
    /**
     * Cleared when a page arrives in PlaybackObserver, or when PlaybackPageObserver receives a
     * non-null page. Nothing in this class sets it to true.
     */
    var isLoading = false
    /**
     * Read by onDownloadReceived when the matching download completes, together with fileName. It
     * must be set by then, as it is dereferenced with !!.
     */
    var downloadFile: File? = null
    var fileName: String? = null
    var mediaController: PlayerMediaController? = null
    var timeoutMs = 10000
    val pageSize = 30
    /**
     * Compared with pageTotal to decide isLastPage. Starting at 1, a result with pageTotal 1 marks
     * the last page on the first response.
     */
    var pageIndex = 1
    val context: Context = context
    /**
     * A value of -1 means no download is tracked. init and onDestroy both set it to -1, and
     * onDownloadReceived ignores completions unless the ids match.
     */
    var downloadId: Long = 0
    var downloadReceiver: BroadcastDownloadReceive? = null
    lateinit var videoRecord: VideoFullRecordLocal
    /**
     * Tracks records.size after each append. isLastIndex is derived from it as currentIndex ==
     * recordCount - 1.
     */
    var recordCount = 0
    var isReady = false
    var currentIndex = 0
    /**
     * For example, with 30 records and currentIndex 29 this is true. With recordCount 0 the target
     * index is -1, so an index of 0 leaves it false.
     */
    var isLastIndex = false

    @Volatile
    var records: MutableList<CameraItemPlayBack>? = null

    /**
     * Every item of each page handled by AnrRecordCallback or RecordPageCallback, including the
     * items with isAnr set that those callbacks remove from the page.
     */
    @Volatile
    var loadedRecords: ArrayList<CameraItemPlayBack>? = null

    /**
     * Items with isAnr set that were not scheduled on the device, because the camera is not
     * shared, playback is disabled or, in RecordPageCallback, the controller is null.
     */
    @Volatile
    var anrRecords: MutableList<CameraItemPlayBack>? = null

    /**
     * Index given to the next item built from the camera's card files.
     */
    var itemIndex = 0

    var isHd = false
    var isSoundOn = false
    /**
     * Taken from playbackInfo.cameraOnline in init. Together with isSharedCamera, it decides
     * whether items with isAnr set are scheduled on the device.
     */
    var isPlaybackEnabled = false
    var isSharedCamera = false
    /**
     * Initialized from playbackInfo, then overwritten by AnrRecordCallback from each page and
     * reset to false by PlaybackErrorHandler.
     */
    var isDecreasing = false

    override fun onDownloadProgress(name: String?, path: String?) {
        // StringUtils.isNotEmpty is false for both null and "", so the view only gets a date-range
        // update for a non-empty name.
        if (StringUtils.isNotEmpty(name))
            view.showDateRange(name, path)
    }

    override fun onDownloadStart() {}

    override fun onDownloadFinished(success: Boolean) {
        // Only a failed download reaches the view; a successful finish shows nothing here.
        if (!success)
            view.showErrorMessage(context.getString(R.string.txt_download_failed_anr))
    }

    override fun onDownloadReceived(intent: Intent?) {
        val downloadComplete = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        // Drops completions whose EXTRA_DOWNLOAD_ID differs from downloadId. It also drops all
        // completions while either value is -1, the default used when the extra is missing.
        if (downloadId == -1L || downloadComplete == -1L || downloadId != downloadComplete) return
        // fileName may be null here, but downloadFile must not be.
        view.showDateRange(fileName, downloadFile!!.path)
    }

    init {
        if (bundle != null) {
            // download helper
            downloadId = -1
            // Listens for ACTION_DOWNLOAD_COMPLETE, which feeds onDownloadReceived. onDestroy
            // unregisters this receiver and detaches its listener.
            downloadReceiver = BroadcastDownloadReceive(this)
            context.registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

            //camera record
            videoRecord = bundle.getParcelable<VideoFullRecordLocal>("DATA_MOTION")!!

            // playback model
            recordCount = 0
            isReady = true
            currentIndex = 0
            isLastIndex = false
            // All three lists start empty here, so the !! dereferences in the page callbacks hold
            // until onDestroy nulls records and loadedRecords.
            records = ArrayList<CameraItemPlayBack>()
            loadedRecords = ArrayList<CameraItemPlayBack>()
            anrRecords = ArrayList<CameraItemPlayBack>()

            // Makes this presenter the SDK's downloadListener, which is where the onDownload
            // callbacks above come from. onDestroy sets the listener back to null.
            FunSupport.sdkSupport.downloadListener = this

            // Copies three playbackInfo flags as they stand: isDownload into isHd, isAnr into
            // isSoundOn, and cameraOnline into isPlaybackEnabled.
            videoRecord.playbackInfo!!.apply {
                isHd = isDownload
                isSoundOn = isAnr
                isPlaybackEnabled = cameraOnline
            }

            val authSso = UserFss.authSso
            val cameraItem = UserFss.findCameraBySerial(videoRecord.cameraId)
            // A camera the SDK has logged in to (enabled) can be searched at once; a camera not
            // found for this serial needs a login first.
            isSharedCamera = cameraItem?.enabled ?: false
            isDecreasing = videoRecord.playbackInfo!!.isDecreasing
        }
    }

    /**
     * @param position videoPlayer position
     */
    fun checkCameraStatus(isPlay: Boolean, position: Int, file: H264_DVR_FILE_DATA) {
        // Status is requested for this one camera only, through a single-entry list holding its
        // cameraId.
        val devices = ArrayList<String>()
        devices.add(videoRecord.cameraId)
        val statusRequest = CameraStatusList(devices)
        // The player is stopped before the request is sent. Each outcome below then either plays
        // the file again or resets the controller.
        mediaController!!.stopPlayer()

        // The request runs on the io scheduler and is observed on the main thread, where the view
        // calls happen. Results that ResultFilterPredicate rejects never reach onSuccess.
        RestApiFactory.getInstance().client.checkCameraStatus(statusRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(
                ResultFilterPredicate(
                    this,
                    position,
                    isPlay,
                    2
                )
            )
            .subscribe(object :
                DisposingMaybeObserver<Result<IPCRepositoryDto<CameraStatusResponse>>>() {
                override fun onSuccess(t: Result<IPCRepositoryDto<CameraStatusResponse>>) {
                    BasePresenterV2.handleResult(t, object : OnResultApiCallBack<CameraStatusResponse> {
                        override fun onFinished(data: Any?) {
                        }

                        override fun onSuccess(data: Any?) {
                            // Status 1 plays the file at currentIndex, which onSubscribe has
                            // already set to position, and the check callback then sets the view
                            // state. Any other status resets the controller and reports a failure.
                            if ((data as CameraStatusResponse).status == 1) {
                                mediaController!!.playFile(
                                    currentIndex,
                                    videoRecord.cameraId,
                                    file,
                                    object :
                                        ICheckVideo {
                                        // Results that arrive while isPlaybackMode is false change
                                        // nothing in the view.
                                        override fun onCheckResult(isExist: Boolean) {
                                            if (mediaController!!.isPlaybackMode) {
                                                view.setDownloadVisible(isExist)
                                                view.showRecordCount(position)
                                                if (isPlay)
                                                    // With isPlay set, the view gets event 6 or 7
                                                    // depending on isExist; without it, only the
                                                    // playback state for position is shown.
                                                    notifyFileEvent(if (isExist) 6 else 7, file)
                                                else
                                                    view.showPlaybackState(position)
                                            }
                                        }

                                        // Unlike onCheckResult, this hides the download button and
                                        // refreshes the count and state for position whatever the
                                        // playback mode.
                                        override fun onCheckFinished() {
                                            view.setDownloadVisible(false)
                                            view.showRecordCount(position)
                                            view.showPlaybackState(position)
                                        }
                                    })
                            } else {
                                // Puts the controller into the same failed state as
                                // subscribeResult's error path before the view is told.
                                mediaController!!.run {
                                    playState = 1
                                    seekDone = false
                                    seekPending = false
                                    currentPosition = 0
                                    playerListener?.onRecordPlayFailed()
                                }
                                view.setDownloadVisible(false)
                                if (isPlay)
                                    notifyFileEvent(5, null)
                                else
                                    view.showPlaybackState(position)
                                view.showRecordCount(position)
                            }

                        }

                        override fun onData(list: List<CameraStatusResponse>?) {}
                        override fun onMessage(message: String?, code: Int, result: List<CameraStatusResponse>?) {}
                        override fun onResult(data: Any?, message: String?) {}
                    })
                }

                // onSubscribe runs before any emission, so currentIndex and isLastIndex already
                // point at position when onSuccess plays currentIndex. For example, recordCount 30
                // and position 29 give isLastIndex true.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    view.hideLoading()
                    currentIndex = position
                    isLastIndex = currentIndex == recordCount - 1
                }
            })
    }

    fun notifyFileEvent(event: Int, file: H264_DVR_FILE_DATA?) {
        // Always reports against currentIndex, not a passed position, so callers must set
        // currentIndex before calling.
        view.showFileData(currentIndex, event, file)
    }

    /**
     * The row's action sheet for the current file: 5 camera unreachable, 6 file on the card,
     * 7 file not found.
     */
    fun sendPlayerAction(event: Int, file: H264_DVR_FILE_DATA?) = notifyFileEvent(event, file)

    fun setPlayPosition(position: Int, source: String?, isFinished: Boolean) {
        // currentIndex is set before the controller is touched, and isLastIndex is only recomputed
        // after playback restarts.
        currentIndex = position
        mediaController!!.run {
            stopPlayer()
            // Both branches reset playState, seekDone and isPlaybackMode the same way. isFinished
            // only decides whether sourcePath becomes null or source.
            if (isFinished) {
                sourcePath = null
                playState = 0
                seekDone = false
                isPlaybackMode = false
            } else {
                sourcePath = source
                playState = 0
                seekDone = false
                isPlaybackMode = false
            }
            // Inside run, this call resolves to PlayerMediaController's own startPlayback if that
            // class declares one, and to this presenter's otherwise.
            startPlayback()

        }
        isLastIndex = currentIndex == recordCount - 1
    }

    @Synchronized
    fun startPlayback() {
        val isSD = videoRecord.playbackInfo!!.methodSdCard
        if (isSD) {
            // The card path clears the count and index and shows the empty view. It then appends
            // records as they stand, with the empty flag true because recordCount was just set to
            // 0.
            recordCount = 0
            currentIndex = 0
            mediaController!!.run {
                autoResume = true
                renderView.showEmptyView()
            }
            view.appendRecords(records!!, recordCount == 0)
            // A zero-delay timer on io runs ResultTask(this, 3) through doFinally once the timer
            // ends or is disposed. The subscription is kept in disposables.
            Single.timer(0, TimeUnit.MILLISECONDS)
                .doFinally(ResultTask(this, 3))
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposingSingleObserver<Long>() {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                })
        } else {
            // The server path waits one second, then uses PlayVideoRecordPresenterCallback with 0
            // in three roles: flatMap, doOnSuccess and filter. Each role gets a fresh instance, so
            // the three share nothing through that object.
            Single.timer(1, TimeUnit.SECONDS)
                .flatMap(
                    PlayVideoRecordPresenterCallback(
                        this,
                        0
                    ) as Function<Long, SingleSource<Result<IPCRepositoryDto<CameraPlayBack>>>>
                )
                .doOnSuccess(
                    PlayVideoRecordPresenterCallback(
                        this,
                        0
                    ) as Consumer<Result<IPCRepositoryDto<CameraPlayBack>>>
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(
                    PlayVideoRecordPresenterCallback(
                        this,
                        0
                    ) as Predicate<Result<IPCRepositoryDto<CameraPlayBack>>>
                )
                .subscribe(PlaybackObserver())
        }
    }

    /**
     * An inner class, so it reaches the presenter's view, disposables, records and controller
     * directly.
     */
    private inner class PlaybackObserver :
        DisposingMaybeObserver<Result<IPCRepositoryDto<CameraPlayBack>>>() {
        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
            view.hideLoading()
        }

        override fun onSuccess(response: Result<IPCRepositoryDto<CameraPlayBack>>) {
            BasePresenterV2.handleResult(response, object : OnResultApiCallBack<CameraPlayBack> {
                // The page is handled in onFinished, which also receives a null result. A null
                // page ends paging and appends an empty list.
                override fun onFinished(result: Any?) {
                    val data = result as CameraPlayBack?
                    isLoading = false
                    val filtered: List<CameraItemPlayBack>
                    if (data == null) {
                        isLastPage = true
                        filtered = ArrayList()
                    } else {
                        // For example, pageIndex 1 with pageTotal 3 leaves isLastPage false, and
                        // pageIndex 3 with pageTotal 3 sets it to true.
                        isLastPage = pageIndex == data.pageTotal
                        filtered = data.recordPage
                    }

                    if (filtered.isNotEmpty()) {
                        val item = filtered[0]
                        mediaController!!.run {
                            // Items with isAnr set, or with a duration above 1, use their url as
                            // the source. Other items get a null sourcePath with the same state
                            // reset.
                            if (item.isAnr || item.duration > 1) {
                                sourcePath = item.url
                                playState = 0
                                seekDone = false
                                isPlaybackMode = false
                            } else {
                                sourcePath = null
                                playState = 0
                                seekDone = false
                                isPlaybackMode = false
                            }
                        }
                        item.isSelected = true
                        currentIndex = 0
                    }
                    // Recreated if missing before the page is appended.
                    if (records == null)
                        records = ArrayList()

                    records!!.addAll(filtered)
                    recordCount = records!!.size
                    // This is true only when no records exist at all, so autoResume and the empty
                    // view are switched on together. An empty first page, for example, shows the
                    // empty view.
                    val isAutoPlay = recordCount == 0
                    mediaController!!.run {
                        autoResume = isAutoPlay
                        if (isAutoPlay) renderView.showEmptyView() else renderView.hideEmptyView()
                    }
                    view.appendRecords(records!!, recordCount == 0)
                }

                override fun onData(list: List<CameraPlayBack>?) {}
                override fun onSuccess(data: Any?) {}
                override fun onMessage(message: String?, code: Int, result: List<CameraPlayBack>?) {}
                override fun onResult(data: Any?, message: String?) {}
            })

        }
    }

    override fun onStop(owner: LifecycleOwner) {
        mediaController!!.run {
            // Only a player that is currently playing is paused, through FunSDK with its playId. A
            // stopped player is left alone.
            if (isPlaying())
                FunSDK.MediaPause(playId, 1, 0)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing downloadId first makes onDownloadReceived ignore any completion that still
        // arrives. The SDK listener and the receiver's listener are then cut before the references
        // are dropped.
        downloadId = -1
        FunSupport.sdkSupport.downloadListener = null
        // unregisters the broadcast receiver
        context.unregisterReceiver(downloadReceiver)
        downloadReceiver!!.listener = null
        downloadReceiver!!.clearAbortBroadcast()
        downloadReceiver = null
        records = null
        loadedRecords = null
        mediaController = null
        // The base class's onDestroy runs last, after this presenter's own fields are released.
        super.onDestroy(owner)
    }
}
