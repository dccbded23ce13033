/*
 * Drives one camera video view: live streams, cloud motion clips, SD card recordings and manual
 * clips played through the FunSDK native library, with an ExoPlayer alternative, plus camera
 * login, SD card searches, calendar queries, downloads, snapshots, recording and push-to-talk.
 * Requests go out as FunSDK calls tagged with playerId, and their answers come back later in
 * OnFunSDKResult, which switches on message.what, updates playState, progress and duration, and
 * notifies whichever optional listeners are set. The current item is the entry of the motion map
 * keyed by currentSerial, falling back to UnKnown, which with playType 0 marks the live view.
 * preparePlayback starts any item, and downloads sit in an insertion-ordered map keyed by their
 * id, which also serves as the SDK sequence number that ties results back to them.
 */
package vn.belvelin.camera.lib.video3.player

import android.opengl.GLSurfaceView
import android.os.Message
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.basic.G
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.FunSDK
import com.lib.IFunSDKResult
import com.lib.MsgContent
import com.lib.WebRtcAudio.WebRtcAudio
import com.lib.cloud.CloudDirectory
import ftel.cmr.camera.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils
import retrofit2.adapter.rxjava2.Result
import vn.alrovan.filehelper.currentTimestamp
import vn.alrovan.filehelper.storage.FPath
import vn.alrovan.filehelper.storage.FunPath
import vn.belvelin.camera.AppController
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.model.sdk.SDKCalendarBody
import vn.belvelin.camera.data.model.sdk.SDKMotionDto
import vn.belvelin.camera.data.model.sdk.SDKResponseDto
import vn.belvelin.camera.data.model.sdk.indexOfMotion
import vn.belvelin.camera.data.model.sdk.toCalendarData
import vn.belvelin.camera.data.model.sdk.toSDKMotions
import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.modelV16.factory.user.MotionInfo
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketConnectViewer
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.StreamingBody
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.data.remote.entities.dto.mapToDto
import vn.belvelin.camera.data.remote.entities.dto.toSdCardInfoList
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.sdk.findFileMapToMoment
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.video3.Fun3VideoView
import vn.belvelin.camera.lib.video3.controller.ControllerAnchorView
import vn.belvelin.camera.lib.video3.controller.PlayerControllerListener
import vn.belvelin.camera.lib.video3.entities.ChannelConfig
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.entities.VideoSdCard
import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload
import vn.belvelin.camera.lib.video3.socket.PlayerWebSocket
import vn.belvelin.camera.lib.video3.socket.initPlayerSocket
import vn.belvelin.camera.presentation.entities.sdk.SDKCalendarData
import vn.belvelin.camera.presentation.entities.sdk.SDKMotion
import vn.belvelin.camera.presentation.worker.camera.MediaMomentWorker
import vn.belvelin.camera.socket.SocketSupport
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.AudioRecordThread
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.executors.AppExecutorsSingleton
import vn.belvelin.camera.utils.network.NetworkUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap

/**
 * Registers itself with FunSDK when built (see playerId), so SDK results for that id are delivered
 * to OnFunSDKResult; release unregisters it.
 */
class Fun3MediaPlayer : IFunSDKResult, MediaPlayer, MediaPlayer.FUnSDK, MediaPlayer.Exo, Fun3VideoView.OnFunViewLifecycleListener {

    // Partition number of the SD card, passed on with the format result
    var sdPartNumber = 0

    /**
     * Position in seconds within the current item.
     */
    var progress = 0
        set(value) {
            // Clamped to 0..duration, so duration must be set first. With duration 60, assigning
            // 75 stores 60 and assigning -5 stores 0.
            val position = if (value <= 0) 0 else if (value >= duration) duration else value
            field = position
            controllerListener?.onProgressChanged(position, duration)
            // Every assignment, including progress = 0 during resets, also notifies the controller
            // and runs the SD-card progress callback.
            handleVideoPlaying(playMotionSDCard = ProgressLoopCallback(this))
        }

    var duration = 0
        set(value) {
            // A negative length is stored as 0. Progress is not clamped again here.
            val length = if (value < 0) 0 else value
            field = length
            controllerListener?.onMaxChanged(length)
        }

    var playSpeed = 0
        set(value) {
            field = value
            // Without an open stream only the field changes; the mediaHandle setter applies the
            // stored speed once a stream opens.
            if (mediaHandle != 0) {
                FunSDK.MediaSetPlaySpeed(mediaHandle, value, 0)
            }
            AppExecutorsSingleton.getInstance().mainThread.execute(PlayerActionTask(this, 7))
        }

    /**
     * Assigning a state runs side effects even if the value is unchanged, so code such as
     * playState = pausedState can trigger them. Values without a branch are only stored.
     */
    var playState = 0
        set(value) {
            field = value
            when (value) {
                3 -> {
                    // State 3 also clears the title and content labels of the current item before
                    // the preview callbacks run.
                    setInfoLabels("", "")
                    handleVideoPlaying(EXO = PreviewResetStartCallback(this), SDK = PreviewStopStartCallback(this))
                }
                7 -> handleVideoPlaying(EXO = PreviewResetStartCallback(this), SDK = PreviewStopStartCallback(this))
                // On 17 the media and ExoPlayer are paused only when the state saved before the
                // seek was 3.
                17 -> if (pausedState == 3) {
                    pauseMedia()
                    pausePlayer()
                }
                // Converts seconds to milliseconds for ExoPlayer: progress 12 seeks to 12000 ms.
                19 -> handleVideoPlaying(
                    EXO = { exoPlayer?.seekTo(progress * 1000L) },
                    SDK = { exoPlayer?.seekTo(progress * 1000L) })
                22 -> {
                    stopPlayerAndClear()
                    controllerListener?.onPlayerStopped(this)
                }
            }
        }

    /**
     * State saved while seeking and restored afterwards; onStreamStarted, onPlayInfo and
     * togglePauseOrPlay read it.
     */
    var pausedState = 0
    var isReleased = false
    /**
     * Cached login flag. Once true, checkCameraLoggedIn stops asking UserFss; logoutCamera sets it
     * back to false.
     */
    var isCameraLoggedIn = false
    /**
     * Number of delayed reconnect attempts made so far; retryConnect allows 3.
     */
    var retryCount = 0

    var socketListener: MediaPlayerSocketListener? = null
    var playerListener: Listener? = null
    var previewImageListener: OnPreviewImageLoaded? = null
    var controllerListener: PlayerControllerListener? = null
    var anchorView: ControllerAnchorView? = null

    // Download media file
    var downloadFileListener: MediaPlayDownloadFileListener? = null

    var mediaFileListener: OnFun3MediaFileListener? = null
    var mediaFileLastViewListener: OnFun3MediaFileLastViewListener? = null
    var sdCardListener: SdCardListener? = null
    var loginCameraListener: OnLoginCameraListener? = null
    var devFindFileDownloadListener: OnFun3DevFindFileDownloadOrShareListener? = null
    var devFindFilePlayListener: OnFun3DevFindFilePlayListener? = null
    var loginAutoPlayListener: OnFun3LoginAutoPlayListener? = null
    var previewPlayerViewListener: OnPreviewPlayerViewListener? = null
    var liveStreamingListener: OnFun3LiveStreaming? = null

    /**
     * Start of the last SD card search window, passed to findFileMapToMoment when the files come
     * back.
     */
    var searchStartTime = 0L
    var exoPlayer: ExoPlayer? = null
    var sdByMonthListener: OnFun3SDByMonthListener? = null
    var videoSdCardListener: OnFun3VideoSdCardListener? = null
    var sdCardCountByTimeListener: OnFun3VideoSdCardGetCountByTimeListener? = null
    var checkStatusCameraListener: OnFun3CheckStatusCameraListener? = null
    var sysDevStateListener: OnFun3SysGetDevState? = null
    var updateSdCardInMomentListener: OnUpdateFileSdCardInMoment? = null

    /**
     * Zero when no talk session is open; isTalking and stopPushToTalk test it.
     */
    var talkHandle = 0
    var audioRecordThread: AudioRecordThread? = null

    /**
     * The handle returned by the FunSDK play calls. Each assignment reapplies volume and speed, so
     * a newly opened stream picks up the current settings.
     */
    var mediaHandle = 0
        set(value) {
            field = value
            // applySound ignores a zero handle, so clearing the handle does not touch the SDK.
            applySound(value, getSoundVolume())
            if (field != 0) {
                FunSDK.MediaSetPlaySpeed(field, playSpeed, 0)
            }
            AppExecutorsSingleton.getInstance().mainThread.execute(PlayerActionTask(this, 7))
        }

    var isBusy = false
    /**
     * Last search request built by findSdCardFiles.
     */
    var sdCardData: ByteArray? = null
    /**
     * Compared against 5 in searchSdCardFiles and reset to 0 there when a search is sent or given
     * up.
     */
    var retryAttempts = 0

    var surfaceView: GLSurfaceView? = null

    var lastSeq = 0

    /**
     * Obtained once per instance; every FunSDK request below passes it so its result is routed
     * back to this object.
     */
    val playerId: Int = FunSDK.GetId(0, this).also {
        FunSDK.SetFunIntAttr(6, it)
    }

    val apiPlayer = APIMediaPlayer(null)

    /**
     * Each assignment refreshes the anchor view: the 24h button, the pan/tilt label and
     * availability, and the push-to-talk state.
     */
    var liveInfo: VideoLiveInfo = VideoLiveInfo()
        set(value) {
            field = value
            val feature = value.featureInfo
            anchorView?.onButton24hChanged(feature.isButton24h)
            anchorView?.let { view ->
                val ptzAvailable = feature.hasPanTiltFeatureAndPermission()
                // Label order: usable pan/tilt first, then a missing feature, then a missing
                // permission.
                val label = surfaceView?.context?.getString(
                    if (feature.hasPanTiltFeatureAndPermission()) R.string.text_pan_tilt
                    else if (!feature.hasFeaturePanTilts) R.string.text_camera_not_support
                    else if (!feature.hasPermissionPanTilts) R.string.text_not_allowed_to_use
                    else 0
                ) ?: ""
                view.onPanTiltFeatureChanged(label, ptzAvailable, feature.hasFeaturePan, feature.hasFeatureTilt)
            }
            anchorView?.onPushToTalkStateChanged(feature.hasFeaturePushToTalk, feature.hasPermissionPushToTalk)
        }
    /**
     * defaultChannel indexes channels; switchChannel increments it and startRealPlay wraps it back
     * to 0.
     */
    var channelConfig = ChannelConfig()

    /**
     * Built on first use with the context, serial and socket listener present at that moment;
     * later changes to them do not reach the socket.
     */
    val _playerSocket: PlayerWebSocket by lazy { initPlayerSocket(surfaceView?.context, liveInfo.serial, socketListener, this) }
    /**
     * Insertion order matters: updatePlayProgress starts the oldest waiting download first.
     */
    val _mediaFileDownloadHashMap: LinkedHashMap<Int, MediaFileDownload> by lazy { LinkedHashMap<Int, MediaFileDownload>() }
    /**
     * Keyed by pathVideo. Insertion order defines next and previous for handleNextPrev.
     */
    val _videoMotionsHashMap: LinkedHashMap<String, VideoMotionInfo> by lazy { LinkedHashMap<String, VideoMotionInfo>() }
    /**
     * Returns the same map typed read-only, so callers see later changes.
     */
    val videoMotionMap: Map<String, VideoMotionInfo> get() = _videoMotionsHashMap
    val downloadMap: Map<Int, MediaFileDownload> get() = _mediaFileDownloadHashMap

    /**
     * 0 together with an UnKnown current item, or 10 on its own, counts as live in isLive and
     * elsewhere.
     */
    var playType = -1

    /**
     * Held as single instances so removeCallbacks can cancel exactly the posted task.
     */
    val liveRetryRunnable = PlayerActionTask(this, 2)
    var currentSerial = ""
    val seekBarRunnable = PlayerActionTask(this, 3)
    private val sdCardRetryRunnable = PlayerActionTask(this, 4)

    /**
     * Live uses the camera features; any other item uses its own.
     */
    val isAudioAvailable: Boolean get() = if (isUnknownMotion()) liveInfo.featureInfo.hasFeatureVolume else getCurrentMotionInfo().hasFeatureVolume
    fun isPreviewState() = playState == 7
    /**
     * 12 is set by preparePlayback and 18 by updateCardInfo.
     */
    fun isBuffering() = playState == 12 || playState == 18
    fun isPlaying() = playState == 3
    fun isReady() = playState == 3 || playState == 2 || playState == 1
    fun isSeekingState() = playState == 19
    fun isEnded() = playState == 1
    fun isTalking() = talkHandle != 0
    fun isRetrying() = playState == 21

    /**
     * The live view: no current motion with play type 0, or play type 10.
     */
    fun isLive() = isUnknownMotion() || playType == 10

    /**
     * The picture can be zoomed while it plays.
     */
    fun canZoom() = isPlaying()

    /**
     * Set by the screen while it records the stream.
     */
    var recording = false

    /**
     * Only DOWNLOADING counts; an entry marked START but not yet confirmed does not.
     */
    fun hasDownloadingFile(): Boolean = _mediaFileDownloadHashMap.any { it.value.statusDownload == "DOWNLOADING" }
    val isDownloading: Boolean get() = hasDownloadingFile()
    val playingInfo: VideoMotionInfo get() = getCurrentMotionInfo()

    fun hasNext(): Boolean {
        return handleNextPrev(_videoMotionsHashMap, isNext = true)
    }

    fun hasPrevious(): Boolean {
        return handleNextPrev(_videoMotionsHashMap, isNext = false)
    }

    /**
     * Checks the live camera first, then the camera of the current item; a camera that UserFss
     * does not know counts as not logged in.
     */
    fun checkCameraLoggedIn(): Boolean {
        if (!isCameraLoggedIn) {
            val fss = UserFss.findCameraBySerial(liveInfo.serial)
            isCameraLoggedIn = fss?.enabled ?: false
        }
        if (!isCameraLoggedIn) {
            val fss = UserFss.findCameraBySerial(getCurrentMotionInfo().deviceSerial)
            isCameraLoggedIn = fss?.enabled ?: false
        }
        return isCameraLoggedIn
    }

    /**
     * Live only needs a serial (and the account when the player is open). Every other mode needs a
     * surface and a current motion. Modes not listed leave the result false.
     */
    fun isReadyPlay(): Boolean {
        // Each action may set the flag; a mode with no action leaves it false.
        val isReady = Ref.BooleanRef()
        handleVideoPlaying(
            playMotionSDK = IsReadyPlayMotionSdkAction(isReady, this),
            playMotionExo = IsReadyPlayMotionExoAction(isReady, this),
            playMotionSDCard = IsReadyPlayMotionSdCardAction(isReady, this),
            playMotionManual = IsReadyPlayMotionManualAction(isReady, this),
            playLive = IsReadyPlayLiveAction(isReady, this),
            playMotionImage = IsReadyPlayMotionImageAction(isReady, this)
        )
        return isReady.element
    }

    /**
     * True for live: play type 0 and no entry in the map under currentSerial.
     */
    fun isUnknownMotion() = playType == 0 && getCurrentMotionInfo() is VideoMotionInfo.UnKnown

    fun applySound(hChannel: Int, volume: Int) {
        // Volume goes to the SDK only for a real handle on an item that has sound.
        if (isAudioAvailable && 0 != hChannel) FunSDK.MediaSetSound(hChannel, volume, 0)
    }

    /**
     * Returns 0 for every message. Any exception thrown while handling one is printed and resets
     * duration to 0.
     */
    override fun OnFunSDKResult(message: Message, msgContent: MsgContent): Int {
        try {
            when (message.what) {
                5009 -> {
                    val serial = msgContent.str ?: ""
                    // arg1 of 100 or more counts as online. The cached time and online flag feed
                    // the 180-second check in checkStatusCameraBeforeStartPlaySD.
                    val isOnline = message.arg1 >= 100
                    UserFss.findCameraBySerial(serial)?.sdInfo?.let { sdInfo ->
                        sdInfo.timeQuery = DateUtils.currentEpochSeconds()
                        sdInfo.isOnline = isOnline
                    }
                    if (isOnline) {
                        checkStatusCameraListener?.onOnline()
                    } else {
                        checkStatusCameraListener?.onOffline()
                    }
                    sysDevStateListener?.onReceived(serial)
                    // Goes to whichever listener sysGetDevState registered last, so overlapping
                    // queries share one listener.
                    sysDevStateListener?.onResult(serial, isOnline)
                }
                5104, 5514 -> {
                    // Only a message naming the live camera ends the live streaming flag.
                    if (!msgContent.str.isNullOrEmpty() && msgContent.str == liveInfo.serial) {
                        handleVideoPlaying(playLive = { liveStreamingListener?.onLiveStreaming(false) })
                    }
                }
                5111 -> {
                    val result = message.arg1
                    // A negative result reports the error code and tears the talk down; otherwise
                    // the talk handle gets full volume and the microphone thread starts.
                    if (result < 0) {
                        controllerListener?.onPushToTalkError(result)
                        stopPushToTalk(false)
                    } else {
                        applySound(talkHandle, 100)
                        controllerListener?.onTalkStarted()
                        audioRecordThread?.let {
                            it.isStopped = false
                            it.start()
                        }
                    }
                }
                5131 -> {
                    val seqText = msgContent.seq.toString().substring(0)
                    if (seqText.isNotEmpty()) {
                        val first = seqText[0].toString()
                        // isDone is true when the first digit of seq is 2; for example seq 2035
                        // gives true and seq 1035 gives false.
                        sdByMonthListener?.onResult(toCalendarData(msgContent, liveInfo.serial), first.toInt() == 2)
                    } else {
                        sdByMonthListener?.onFailed()
                    }
                }
                5139 -> devLoginEUIMSG(message, msgContent)
                5501 -> updateCardInfo(message, msgContent)
                5503 -> onStreamStarted(message)
                5511 -> {
                    val result = message.arg1
                    // Code -400008 on an SD card item shows the offline message. Other negatives
                    // show the generic error. A success while seeking resumes if the saved state
                    // was 3 and pauses otherwise.
                    if (result == -400008 && getCurrentMotionInfo() is VideoMotionInfo.SDCard) {
                        showErrorMessage(R.string.str_player_sd_offline_title, R.string.str_player_sd_offline_content, false)
                    } else if (result < 0) {
                        showErrorMessage(
                            R.string.fun_player_issue_title_unknown_error_motion,
                            R.string.fun_player_issue_content_unknown_error_motion,
                            false
                        )
                    } else if (isSeekingState()) {
                        if (pausedState == 3) {
                            playState = 3
                            AppExecutorsSingleton.getInstance().networkIO.execute(PlayerActionTask(this, 5))
                        } else {
                            playState = 2
                            pauseMedia()
                        }
                    }
                }
                5523 -> handleVideoPlaying(playLive = { liveStreamingListener?.onLiveStreaming(false) })
                6203 -> handleSearchResult(msgContent.seq, msgContent.str ?: "")
                5101 -> devFindFileEUIMSG(message, msgContent)
                5102 -> (if (message.arg1 >= 0) VideoSdCard.parseRecordFiles(msgContent.pData) else emptyList<Any?>()).isEmpty()
                // Download start result, keyed by the download id used as seq. A failure drops the
                // entry; success marks it DOWNLOADING. Unknown ids are ignored.
                5116 -> {
                    val seq = msgContent.seq
                    val download = _mediaFileDownloadHashMap[seq]
                    if (download != null) {
                        if (message.arg1 < 0) {
                            _mediaFileDownloadHashMap.remove(seq)
                            downloadFileListener?.onDownloadFailed(download)
                        } else {
                            download.statusDownload = "DOWNLOADING"
                        }
                    }
                }
                // Download end result: the entry is reported and removed. The next waiting entry
                // is then started, even when seq matched nothing.
                5117 -> {
                    val seq = msgContent.seq
                    val download = _mediaFileDownloadHashMap[seq]
                    if (download != null) {
                        if (message.arg1 < 0) {
                            downloadFileListener?.onDownloadFailed(download)
                        } else {
                            downloadFileListener?.onDownloadSuccess(download)
                        }
                        _mediaFileDownloadHashMap.remove(seq)
                    }
                    updatePlayProgress()
                }
                5128 -> {
                    if (message.arg1 < 0) {
                        sdCardListener?.onGetInfoFailed()
                    } else {
                        val pData = msgContent.pData
                        // Keeps the partition number of the first storage entry, or 0 if there is
                        // none, for the later format result.
                        sdPartNumber = mapToDto(pData)?.storageInfo?.firstOrNull()?.partNumber ?: 0
                        sdCardListener?.onStorageInfo(msgContent.pData.toSdCardInfoList())
                    }
                }
                5129 -> sdCardListener?.onFormatResult(message.arg1 < 0, msgContent, sdPartNumber)
                5513 -> {
                    // Only acts for the live view and for messages from the current stream handle.
                    if (isUnknownMotion() && msgContent.sender == mediaHandle) {
                        stopPushToTalk(false)
                        showErrorMessage(0, R.string.text_err_retry, true)
                    }
                }
                5517 -> {
                    if (message.arg1 >= 0) {
                        // stopPlayer marks the state as 3 and reports playing.
                        stopPlayer()
                    }
                }
                5518 -> handleSeekResponse(message.arg1, true)
                // seq carries the file type and str the saved path; only arg1 0 counts as success.
                5506, 5507 -> onMediaFileSaved(msgContent.seq, msgContent.str, message.arg1 == 0)
                5508 -> onPlayInfo(message, msgContent)
                5509 -> {
                    // End of playback: state 1 (isEnded), position back to 0, and both listeners
                    // told.
                    playState = 1
                    progress = 0
                    controllerListener?.onPlayerStopped(this)
                    playerListener?.onPlayStopped(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            duration = 0
        }
        return 0
    }

    /**
     * Starts the first entry still marked WAITING, in insertion order, when no other download is
     * starting or running.
     */
    fun updatePlayProgress() {
        // A START entry blocks too, so a second download does not begin before the first has been
        // confirmed by 5116.
        if (hasDownloadingFile() || _mediaFileDownloadHashMap.any { it.value.statusDownload == "START" }) return
        for (download in _mediaFileDownloadHashMap) {
            download.value.apply {
                if (statusDownload == "WAITING") {
                    statusDownload = "START"
                    startDownload(this)
                    // Starts at most one entry per call.
                    return
                }
            }
        }
    }

    fun showErrorMessage(reasonTitle: Int, reasonContent: Int, showReconnectButton: Boolean) {
        // Without a surface nothing is shown and playState is left as it was.
        val context = surfaceView?.context ?: return
        // Resource ids of 0 or below give empty text, so callers pass 0 to omit the title.
        val title = if (reasonTitle <= 0) "" else context.getString(reasonTitle)
        val content = if (reasonContent <= 0) "" else context.getString(reasonContent)
        onError(title, content, showReconnectButton, true)
    }

    /**
     * Lets the handler for the current mode show the texts, then moves the state and tells both
     * listeners playback stopped.
     */
    fun onError(reasonTitle: String, reasonContent: String, showReconnectButton: Boolean, withRetry: Boolean) {
        handleVideoPlaying(
            playMotionSDK = OnErrorMotionSdkAction(this, reasonTitle, reasonContent),
            playMotionExo = OnErrorMotionExoAction(this, reasonTitle, reasonContent),
            playMotionSDCard = OnErrorMotionSdCardAction(this, reasonTitle, reasonContent),
            playMotionManual = OnErrorMotionManualAction(this, reasonTitle, reasonContent),
            playLive = OnErrorLiveAction(this, reasonTitle, reasonContent))
        // State 21 (isRetrying) only when a reconnect button is wanted and retry is allowed;
        // otherwise 7, which also runs the preview callbacks in the playState setter.
        // showErrorMessage(0, text_err_retry, true) therefore ends in 21.
        playState = if (showReconnectButton && withRetry) 21 else 7
        controllerListener?.onPlayerStopped(this)
        playerListener?.onPlayStopped(this)
    }

    fun stopPlayer() {
        // A stream that played resets the reconnect budget.
        retryCount = 0
        playState = 3
        controllerListener?.onPlayerPlaying(this)

        if (isUnknownMotion() || playType == 10) {
            // For live, a type 2 snapshot saves the current frame as the camera picture named by
            // serial.
            takeSnapshot(2)
        }
    }

    fun onStreamStarted(message: Message) {
        // Ignored when arg2 is negative, while the state is 17, or after the end (state 1).
        if (message.arg2 < 0) {
            return
        }
        if (playState == 17) {
            return
        }
        if (isEnded()) return
        when (message.arg1) {
            1 -> {
                if (isSeekingState()) {
                    // After a seek, play resumes only if the saved state was playing or buffering;
                    // otherwise it stays in the seek state.
                    if (pausedState == 3 || pausedState == 18 || pausedState == 12) {
                        playState = 3
                        pausedState = 0
                    }
                } else {
                    stopPlayer()
                }
            }
            2 -> {
                if (!isSeekingState() && !isEnded()) {
                    // arg1 2 pauses unless a seek or the end is in progress.
                    playState = 2
                    controllerListener?.onPlayerPaused(this)
                }
            }
        }
    }

    fun stopPlayback() {
        // Stops the tick before resetting so no late tick moves progress again.
        surfaceView?.removeCallbacks(seekBarRunnable)
        playState = 1
        progress = 0
        controllerListener?.onPlayerStopped(this)
        playerListener?.onSeekCompleted(this)
    }

    fun handleSeekResponse(code: Int, showReconnect: Boolean) {
        // Live (UnKnown with type 0, or type 10) skips the messages and retries the connection
        // instead.
        if (!isUnknownMotion() && playType != 10) {
            when (getCurrentMotionInfo()) {
                is VideoMotionInfo.Motion, is VideoMotionInfo.Manual -> {
                    if (showReconnect) {
                        showErrorMessage(0, R.string.str_player_sd_connection_unstable_content, true)
                    } else {
                        showErrorMessage(
                            R.string.fun_player_issue_title_unknown_error_motion,
                            R.string.fun_player_issue_content_unknown_error_motion,
                            false
                        )
                    }
                }
                is VideoMotionInfo.SDCard -> {
                    // SD card codes: -99988 gives the generic error, -10005 the offline message,
                    // and anything else the unstable-connection or generic message depending on
                    // showReconnect.
                    when (code) {
                        -99988 -> showErrorMessage(
                            R.string.fun_player_issue_title_unknown_error_motion,
                            R.string.fun_player_issue_content_unknown_error_motion,
                            false
                        )
                        -10005 -> showErrorMessage(
                            R.string.str_player_sd_offline_title,
                            R.string.str_player_sd_offline_content,
                            false
                        )
                        else -> if (showReconnect) {
                            showErrorMessage(0, R.string.str_player_sd_connection_unstable_content, true)
                        } else {
                            showErrorMessage(
                                R.string.fun_player_issue_title_unknown_error_motion,
                                R.string.fun_player_issue_content_unknown_error_motion,
                                false
                            )
                        }
                    }
                }
                else -> {}
            }
            // An open talk session is closed and the stream's volume restored, because talk
            // playback used full volume.
            if (isTalking()) {
                FunSDK.DevStopTalk(talkHandle)
                talkHandle = 0
                applySound(mediaHandle, getSoundVolume())
            }
            return
        }
        retryConnect()
    }

    fun onPlayInfo(message: Message, msgContent: MsgContent) {
        // Ignored for a negative arg1 or while the state is 17.
        if (message.arg1 < 0) {
            return
        }
        if (playState == 17) {
            return
        }
        try {
            // The first report after a seek restores the saved state and schedules task 5.
            if (isSeekingState()) {
                playState = pausedState
                pausedState = 0
                AppExecutorsSingleton.getInstance().networkIO.execute(PlayerActionTask(this, 5))
            } else if (!isPlaying()) {
                stopPlayer()
            } else {
                val info = getCurrentMotionInfo()
                if (info is VideoMotionInfo.Motion || info is VideoMotionInfo.SDCard) {
                    // parsePlayTime gives the wall time of the frame in epoch seconds; subtracting
                    // the item's start gives the offset. For a frame at 5025 and a start of 5000,
                    // progress is 25.
                    val position = parsePlayTime(msgContent.str).toInt() -
                        (if (info is VideoMotionInfo.Motion) info.getSeekPosition() else info.startTime.toInt())
                    progress = if (position < 0) 0 else position
                    // Reaching the length ends playback: state 1, progress 0, and both the SDK
                    // media and ExoPlayer paused.
                    if (progress >= duration) {
                        playState = 1
                        progress = 0
                        controllerListener?.onPlayerStopped(this)
                        playerListener?.onPlayStopped(this)
                        pauseMedia()
                        pausePlayer()
                    }
                } else if (info is VideoMotionInfo.Manual) {
                    // Manual clips report their own offset as arg2 minus arg1.
                    progress = message.arg2 - message.arg1
                }
            }
        } catch (e: Exception) {
            progress = 0
            e.printStackTrace()
        }
    }

    fun reconnectLive(withSPort: Boolean) {
        // Clearing currentSerial makes the current item UnKnown, so the player is in live mode
        // from here on.
        currentSerial = ""
        liveInfo.apply {
            // A closed player shows the texts already stored on liveInfo and does not connect.
            if (!playerIsOpen) {
                onError(playerTitle, playerContent, false, true)
                return
            }
            playerTitle = ""
            playerContent = ""
            if (withSPort) {
                // SDK path: plays at once when logged in; otherwise the login result in
                // devLoginEUIMSG starts the live play.
                if (checkCameraLoggedIn()) {
                    startRealPlay(liveInfo.serial)
                } else {
                    loginCurrentCamera()
                }
            } else {
                // Socket path: subscribes this camera with its owner flag and lets the player
                // socket listen for the answer; an empty serial sends nothing.
                val socket = _playerSocket
                val isOwner = liveInfo.cameraOwner
                val serial = liveInfo.serial
                if (serial.isNotEmpty()) {
                    val builder = SocketConnectViewer.Builder()
                    builder.cameraList.addAll(listOf(SocketConnectViewer.SocketInfoCamera(isOwner, serial)))
                    val viewer = SocketConnectViewer(builder)
                    val webSocket = SocketSupport.instance
                    webSocket.addListener(socket.onWebSocketSubscribeListener)
                    webSocket.subscribe(viewer)
                }
            }
        }
    }

    /**
     * Plays the given item: it becomes the current one and is prepared.
     */
    override fun playVideo(myCurrentVideoMotionInfo: VideoMotionInfo) {
        currentSerial = myCurrentVideoMotionInfo.pathVideo
        preparePlayback(false)
    }

    fun addVideoMotion(source: VideoMotionInfo) {
        _videoMotionsHashMap[source.pathVideo] = source
    }

    /**
     * Starts live streaming of the camera with the given serial.
     */
    fun startRealPlay(serial: String) {
        val url = if (StringUtils.isEmpty(serial)) null else {
            val address = if (NetworkUtils.isIpAddress(serial)) "real://${serial}:34567" else "real://${serial}"
            if (StringUtils.isNotEmpty(address) && address.contains("://")) address.substring(address.indexOf("://") + 3) else address
        }

        val channel = channelConfig.run {
            // No configured channels plays channel 1. An index past the end wraps to 0: with 2
            // channels and defaultChannel raised to 2 by switchChannel, it becomes 0 and
            // channels[0] is used.
            if (channels.isEmpty()) 1
            else {
                if (channels.size <= defaultChannel) defaultChannel = 0
                channels[defaultChannel].channelId
            }
        }

        val streamType = 0
        val hChannel = FunSDK.MediaRealPlay(playerId, url, streamType, channel, surfaceView, 0)
        mediaHandle = hChannel
    }

    fun playSdCardRecord(source: VideoMotionInfo.SDCard) {
        // A search result younger than 180 seconds is reused
        if (DateUtils.currentEpochSeconds() - source.timeQuery < 180L && source.hasSdkRange()) {
            val jCmd = G.ObjToBytes(source.videoFile)
            mediaHandle = FunSDK.MediaNetRecordPlay(playerId, source.deviceSerial, jCmd, surfaceView, 0)
        } else {
            source.timeQuery = DateUtils.currentEpochSeconds()
            // Search window around the recording: start 1000, intervals 30 and 30 and duration 60
            // give 970 to 1090. The answer arrives as 5101, and devFindFileEUIMSG matches a file
            // and calls this method again with the fresh timeQuery.
            val startTime = source.startTime - source.startSearchInterval
            val endTime = source.startTime + source.endSearchInterval + source.duration
            findSdCardFiles(startTime, endTime, source.deviceSerial, source.sequenceFindFileBeforePlay, null)
        }
    }

    /**
     * Moves to the next playable entry in insertion order; does nothing if there is none.
     */
    fun actionNext() {
        handleNextPrev(_videoMotionsHashMap, true) { info ->
            currentSerial = info.pathVideo
            preparePlayback(false)
        }
    }

    fun actionPrevious() {
        handleNextPrev(_videoMotionsHashMap, false) { info ->
            currentSerial = info.pathVideo
            preparePlayback(false)
        }
    }

    /**
     * Seeks the open item to position (seconds from its start).
     */
    fun seekTo(position: Int) {
        // The progress setter clamps the target before the seek uses it.
        progress = position
        handleVideoPlaying(EXO = { exoPlayer?.seekTo(progress * 1000L) }, SDK = ActionSeekbarChangedSelected(this))
    }

    /**
     * Prepares the current item again after an error.
     */
    fun retry() {
        preparePlayback(false)
    }

    /**
     * Moves the live view to the next channel (quality) when the camera allows switching.
     */
    fun switchChannel() {
        channelConfig.apply {
            // Only when the config allows switching; the index wraps inside startRealPlay.
            if (isSwitch) {
                defaultChannel++
                preparePlayback(true)
            }
        }
    }

    fun actionPauseOrPlay() {
        // Both branches behave the same: pause while playing, otherwise resume or start the tick.
        handleVideoPlaying(
            EXO = { if (isPlaying()) pausePlayer() else togglePauseOrPlay() },
            SDK = { if (isPlaying()) pausePlayer() else togglePauseOrPlay() })
    }

    fun togglePauseOrPlay() {
        // Ignored while the state is 17.
        if (playState == 17) {
            return
        }
        if (isSeekingState()) {
            // During a seek, the saved state decides: anything but 3 settles on paused (2); 3
            // restarts ExoPlayer and calls again, and since the state is now 3, that call goes to
            // onProgressTick.
            val needResume = pausedState == 3
            playState = pausedState
            if (!needResume) {
                playState = 2
                pausePlayer()
                controllerListener?.onPlayerPaused(this)
            } else {
                exoPlayer?.play()
                togglePauseOrPlay()
            }
        } else {
            onProgressTick()
        }
    }

    /**
     * Playback runs (after a resume, or when ExoPlayer is ready): the state becomes playing and the
     * 1-second progress tick starts.
     */
    fun onProgressTick() {
        playState = 3
        controllerListener?.onPlayerPlaying(this)
        val m = getCurrentMotionInfo()
        // The duration comes from ExoPlayer in seconds and is capped at maxDuration. It falls
        // back to maxDuration when there is no player. For example, 95 s with a maximum of 60
        // gives 60. Non-motion videos keep their current duration.
        val length = if (m is VideoMotionInfo.Motion) {
            (exoPlayer?.duration?.div(1000)?.toInt() ?: m.duration).let { if (it <= m.duration) it else m.duration }
        } else duration
        duration = length
        playerListener?.onPlayStarted(this)
        // Removing before posting keeps only one tick queued, however often this runs.
        surfaceView?.run {
            removeCallbacks(this@Fun3MediaPlayer.seekBarRunnable)
            post(this@Fun3MediaPlayer.seekBarRunnable)
        }
    }

    /**
     * Always tears down the old stream first, so calling it twice restarts cleanly.
     */
    fun preparePlayback(playWhenReady: Boolean) {
        stopPlayerAndClear()
        setInfoLabels("", "")
        surfaceView?.removeCallbacks(seekBarRunnable)
        progress = 0
        duration = 0
        // Not ready: state 0, and only live reports onPlayNotReady.
        if (!isReadyPlay()) {
            playState = 0
            pausedState = 0
            if (isUnknownMotion()) {
                playerListener?.onPlayNotReady(this)
            }
            return
        }
        // Checked before setting 12, so a prepare that starts from a buffering state does not show
        // the preparing UI again.
        if (!isBuffering()) {
            controllerListener?.onPlayerPreparing(this)
        }
        playState = 12
        pausedState = 0
        playerListener?.onPreparing(this)
        retryCount = 0
        // The handler for the current mode starts the actual play; each path reports back through
        // OnFunSDKResult.
        handleVideoPlaying(
            playMotionSDK = PreparePlayMotionSdkAction(this),
            playMotionExo = PreparePlayMotionExoAction(this),
            playMotionSDCard = {
                (getCurrentMotionInfo() as? VideoMotionInfo.SDCard)?.let { card ->
                    UserFss.findCameraBySerial(card.serial)?.let { checkStatusCameraBeforeStartPlaySD(it, card) }
                }
            },
            playMotionManual = PlayManualCallback(this),
            playLive = { reconnectLive(playWhenReady) },
            playMotionImage = PreviewMotionCallback(this),
            EXO = { exoPlayer?.play() },
            SDK = { exoPlayer?.play() })
    }

    fun querySdCalendar(body: SDKCalendarBody, vendor: Int) {
        // Without a login the listener fails at once and no login is started.
        if (!checkCameraLoggedIn()) {
            sdByMonthListener?.onFailed()
            return
        }
        val serial = liveInfo.serial
        val str = Gson().toJson(body)
        val seq = body.buildCode(vendor)
        // Sent on the network executor; the answer comes back as message 5131 with this seq.
        AppExecutorsSingleton.getInstance().networkIO.execute {
            FunSDK.DevCmdGeneral(playerId, serial, 1446, "OPSCalendar", 4096, 10000, str.toByteArray(), -1, seq)
        }
    }

    fun updateVideoMotions(sources: List<VideoMotionInfo>, clearAll: Boolean) {
        // With clearAll the new list replaces the map; otherwise entries with the same pathVideo
        // are overwritten in place and keep their position.
        if (clearAll) clearVideoMotions()
        sources.forEach { source ->
            addVideoMotion(source)
        }
    }

    fun clearVideoMotions() {
        _videoMotionsHashMap.clear()
    }

    /**
     * Stops queued downloads and unregisters playerId, so no more SDK results reach this object.
     * Dropping the listeners and the surface turns later callbacks, error messages and posted
     * tasks into no-ops.
     */
    fun release() {
        stopDownload()
        FunSDK.UnRegUser(playerId)
        progress = 0
        duration = 0
        currentSerial = ""
        isReleased = false
        controllerListener = null
        playerListener = null
        socketListener = null
        downloadFileListener = null
        mediaFileListener = null
        sdCardListener = null
        sdByMonthListener = null
        videoSdCardListener = null
        sdCardCountByTimeListener = null
        checkStatusCameraListener = null
        sysDevStateListener = null
        surfaceView = null
    }

    /**
     * Up to 3 retries are made, 15 seconds apart. After that the user gets a reconnect prompt.
     * retryCount is reset by stopPlayer and preparePlayback.
     */
    fun retryConnect() {
        // Task 1 runs after 15 seconds; the fourth call in a row shows the reconnect prompt
        // instead.
        if (retryCount < 3) {
            retryCount++
            surfaceView?.postDelayed(PlayerActionTask(this, 1), 15000L)
        } else {
            showErrorMessage(0, R.string.text_err_retry, true)
        }
    }

    /**
     * Reached through 6203 with the request seq as hId.
     */
    fun handleSearchResult(hId: Int, jsonResult: String) {
        try {
            var result: List<SDKMotionDto> = emptyList()

            try {
                Gson().fromJson<SDKResponseDto>(jsonResult, object : TypeToken<SDKResponseDto>() {}.type)
                    ?.alarmCenter?.body?.videoArrays?.let { result = it }
            } catch (e: RuntimeException) {
                // an unreadable answer counts as an empty result
            }
            // toSDKMotions turns the parsed entries into motions; an unreadable answer leaves the
            // list empty.
            val motions = toSDKMotions(result)

            // -2 marks the search made to play the current motion
            if (hId == -2) {
                getCurrentMotionInfo().let { motionInfo ->
                    if (motionInfo is VideoMotionInfo.Motion) {
                        // Copies the SDK start and stop times of the matching motion onto the
                        // current item.
                        val matchIndex = indexOfMotion(motionInfo.startTime, motions)
                        if (matchIndex != -1 && matchIndex < motions.size) {
                            val motion = motions[matchIndex]
                            motionInfo.sdkStartTime = motion.startTime
                            motionInfo.sdkEndTime = motion.stopTime
                        }
                        if (motionInfo.hasSdkRange()) {
                            val name = motionInfo.serial
                            val startSecond = motionInfo.getSeekPosition()
                            val endSecond = motionInfo.sdkEndTime.toInt()
                            // Plays the cloud recording from the seek position to the SDK end time
                            // on the surface.
                            val hChannel: Int = FunSDK.MediaCloudRecordPlay(
                                playerId, name, 0, "Main", startSecond, endSecond, surfaceView, 0
                            )
                            mediaHandle = hChannel
                        } else {
                            showErrorMessage(
                                R.string.strings_moments_player_title_video_not_ready,
                                R.string.strings_moments_player_content_video_not_ready,
                                false
                            )
                        }
                    }
                }
            } else {
                // Any other seq is a download id set by addDownload.
                updateMotionDownload(hId, motions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkStatusCameraBeforeStartPlaySD(fss: CameraFss, source: VideoMotionInfo.SDCard) {
        val data = fss.sdInfo
        // The last known online state is trusted for 180 seconds
        if (data.isOnline && data.timeQuery != 0L && (DateUtils.currentEpochSeconds() - data.timeQuery <= 180L)) {
            playSdCardRecord(source)
        } else {
            val seq = fss.credentialsHash()
            // This listener replaces sysDevStateListener and receives the next 5009 result.
            sysGetDevState(fss.serial, seq, object : OnFun3SysGetDevState {
                override fun onResult(serial: String?, isOnline: Boolean) {
                    if (isOnline) {
                        playSdCardRecord(source)
                    } else {
                        showErrorMessage(R.string.str_player_sd_offline_title, R.string.str_player_sd_offline_content, false)
                    }
                }

                override fun onReceived(serial: String?) {}
            })
        }
    }

    fun onMediaFileSaved(type: Int, url: String, success: Boolean) {
        // Type 1 picks the record messages; every other type picks the capture messages.
        val messageRes = if (type == 1) {
            if (success) R.string.record_video_success_message else R.string.record_video_failed_message
        } else if (success) {
            R.string.capture_video_success_message
        } else {
            R.string.capture_video_failed_message
        }
        if (!success) {
            // Type 2 reports to the last-view listener, all others to the media file listener.
            if (type == 2) {
                mediaFileLastViewListener?.onFailed()
            } else {
                mediaFileListener?.onFailed(messageRes)
            }
            return
        }
        val view = surfaceView ?: return
        val workManager = WorkManager.getInstance(view.context)
        // NOT_REQUIRED lets the work run without a network.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()
        val info = liveInfo
        // The worker receives the camera serial, the saved path, the camera name and the file
        // type.
        val data = workDataOf(
            "SERIAL" to info.serial,
            "URL" to url,
            "cmr name" to info.cameraName,
            "PK_KEY" to type
        )
        val request = OneTimeWorkRequestBuilder<MediaMomentWorker>()
            .setConstraints(constraints)
            .setInputData(data)
            .build()
        workManager.enqueue(request)
        // The saved result of other types is reported by MediaMomentObserver once the work
        // succeeds. This happens only while the view has a lifecycle owner.
        if (type == 2) {
            // Type 2 is reported as saved as soon as the work is queued.
            mediaFileLastViewListener?.onSaved(url)
        } else {
            val liveData = workManager.getWorkInfoByIdLiveData(request.id)
            val owner = view.findViewTreeLifecycleOwner() ?: return
            // MediaFileObserver follows the work state for this request.
            liveData.observe(owner, MediaFileObserver(this, messageRes, url))
        }
    }

    fun controlPtz(direction: Int, isStop: Boolean) {
        // PTZ commands are only sent while playing.
        if (!isPlaying()) {
            return
        }
        val feature = liveInfo.featureInfo
        // Directions 0 to 3 map to the camera's own tilt and pan commands; any other value is sent
        // as the command itself.
        val command = when (direction) {
            0 -> feature.ptzTiltTop
            1 -> feature.ptzTiltBottom
            2 -> feature.ptzPanLeft
            3 -> feature.ptzPanRight
            else -> direction
        }
        // isStop sends 1 to end the movement and 0 to start it.
        FunSDK.DevPTZControl(playerId, liveInfo.serial, 0, command, if (isStop) 1 else 0, 4, 100)
    }

    fun searchSdCardFiles(seq: Int, serial: String, searchData: ByteArray) {
        // Cancels a pending retry so only one search is outstanding.
        surfaceView?.removeCallbacks(sdCardRetryRunnable)
        if (checkCameraLoggedIn() && serial.isNotEmpty()) {
            retryAttempts = 0
            // The result arrives as message 5101 with this seq.
            AppExecutorsSingleton.getInstance().networkIO.execute {
                FunSDK.DevFindFile(playerId, serial, searchData, 10000, 20000, seq)
            }
        } else if (isUnknownMotion()) {
            // Live without a login retries after 2 seconds while the attempt count is 5 or less;
            // past that it gives up and fails.
            if (retryAttempts <= 5) {
                surfaceView?.postDelayed(sdCardRetryRunnable, 2000L)
            } else {
                retryAttempts = 0
                videoSdCardListener?.onFailed()
            }
        } else {
            // For any other item, an empty result with this seq is passed straight to
            // devFindFileEUIMSG. arg1 is 0 and pData is missing, so no moments are found and the
            // waiting listeners still get their empty-result callback.
            val content = MsgContent()
            content.str = serial
            content.seq = seq
            devFindFileEUIMSG(Message(), content)
        }
    }

    /**
     * Records the playing stream into the record folder until stopRecord; the saved file comes back
     * as message 5506 with seq 1.
     */
    fun startRecord() {
        recording = true
        // The file name is the current timestamp, so each recording gets its own file.
        FunSDK.MediaStartRecord(mediaHandle, "${FunPath.getInstance().snapshotRecordDir}/${currentTimestamp()}.mp4", 1)
    }

    fun stopRecord() {
        recording = false
        // Clears the flag before the SDK stops, so the UI state does not depend on the save
        // result.
        FunSDK.MediaStopRecord(mediaHandle, 1)
    }

    /**
     * Resumes the media that pauseMedia paused.
     */
    fun resume() {
        AppExecutorsSingleton.getInstance().networkIO.execute(PlayerActionTask(this, 5))
    }

    fun removeMotionMap(path: String) {
        _videoMotionsHashMap.remove(path)
    }

    /**
     * Drops the pending unstable-connection check.
     */
    fun cancelRetry() {
        surfaceView?.removeCallbacks(liveRetryRunnable)
    }

    fun pauseMedia() {
        // Also cancels the pending live retry, so a paused view is not reconnected.
        AppExecutorsSingleton.getInstance().networkIO.execute(PlayerActionTask(this, 0))
        surfaceView?.removeCallbacks(liveRetryRunnable)
    }

    fun findSdCardFiles(startTime: Long, endTime: Long, serial: String, seq: Int, listener: OnFun3DevFindFileDownloadOrShareListener?) {
        searchStartTime = startTime
        // Replaces the earlier listener; passing null removes it.
        devFindFileDownloadListener = listener
        val searchData = VideoSdCard.toFindInfoBytes(startTime, endTime)
        sdCardData = searchData
        searchSdCardFiles(seq, serial, searchData)
    }

    /**
     * Searches the cloud for motion videos. For time 1000, before 10, after 20 and length 30 the
     * window is 990 to 1050. The answer arrives as 6203 with seq and goes to handleSearchResult.
     */
    fun findSdCardFilesByMotion(serial: String, time: Long, before: Int, after: Int, length: Int, seq: Int) {
        CloudDirectory.SearchMediaByTime(
            playerId, serial, 0, "",
            FunSDK.ToTimeType(toTimeArray(time - before)),
            FunSDK.ToTimeType(toTimeArray(time + (after + length))),
            seq
        )
    }

    fun devFindFileEUIMSG(message: Message, content: MsgContent) {
        // Empty results go to the download listener as progress; any files go to the SD card
        // listener.
        val onFound: (List<*>) -> Unit = { moments ->
            if (moments.isEmpty()) {
                devFindFileDownloadListener?.onDownloadProgress(content.seq)
            } else {
                videoSdCardListener?.onFiles(moments)
            }
        }
        val serial = content.str ?: ""
        val motionInfo = UserFss.findCameraBySerial(serial)?.motionInfo ?: MotionInfo()
        val motionDetect = motionInfo.hasFeatureVolume
        val humanDetect = motionInfo.isDownload
        // The seq tells the searches apart: a match on startSearchIndex is a search to play, a
        // match on endSearchIndex a search to download or share.
        val playInfo = _videoMotionsHashMap.values.firstOrNull { content.seq == it.startSearchIndex }
        val downloadInfo = _videoMotionsHashMap.values.firstOrNull { content.seq == it.endSearchIndex }
        val pData = content.pData
        // No serial or no data gives an empty list.
        val moments = if (serial.isNotEmpty() && pData != null && pData.isNotEmpty()) {
            val name = UserFss.findCameraBySerial(serial)?.cameraName ?: ""
            findFileMapToMoment(message.arg1, pData, serial, humanDetect, motionDetect, name, searchStartTime)
        } else {
            emptyList()
        }
        // Reports the file count, then plays, shares or lists the files depending on which search
        // the seq belongs to.
        val findMomentsSd: (Any?) -> Unit = {
            sdCardCountByTimeListener?.onSdCardCountByTime(moments.size, content.seq)
            if (playInfo != null) {
                matchSdCardFile(this, playInfo, moments, { info ->
                    info as VideoMotionInfo.SDCard
                    playSdCardRecord(info)
                    // After playback has been requested, the play listener receives the matched
                    // file.
                    devFindFilePlayListener?.onFileReadyToPlay(this, info.pathUriDownload, info.videoFile, content.seq)
                }, { onFound(moments) })
            } else if (downloadInfo != null) {
                matchSdCardFile(this, downloadInfo, moments, { info ->
                    devFindFileDownloadListener?.onFileShare(info.pathUriDownload, (info as VideoMotionInfo.SDCard).videoFile, content.seq)
                }, { onFound(emptyList<Moment>()) })
            } else {
                onFound(moments)
            }
        }
        val api = apiPlayer
        // The moments are already computed on the calling thread; the Single only delivers them on
        // the main thread.
        Single.just(moments)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { found -> findMomentsSd(found) }
        api.listener?.onSuccess()
    }

    fun updateMotionDownload(seq: Int, motions: ArrayList<SDKMotion>) {
        val download = _mediaFileDownloadHashMap[seq]
        // Only cloud motion downloads are updated; other kinds with the same id are ignored.
        if (download is MediaFileDownload.Motion) {
            val index = indexOfMotion(download.startTime, motions)
            if (index != -1) {
                val motion = motions[index]
                download.sdkStartTime = motion.startTime
                download.sdkEndTime = motion.stopTime
            }
            // With both SDK times known the download starts unless another one is DOWNLOADING;
            // without them it is reported as failed.
            if (download.sdkStartTime != 0L && download.sdkEndTime != 0L) {
                if (!hasDownloadingFile()) {
                    download.statusDownload = "START"
                    startDownload(download)
                }
            } else {
                downloadFileListener?.onDownloadFailed(download)
            }
        }
    }

    fun getDevConfig(configName: String) {
        // When not logged in, this starts a login and does not send the request; the caller has to
        // ask again.
        if (checkCameraLoggedIn()) {
            val info = liveInfo
            FunSDK.DevGetConfigByJson(playerId, info.serial, configName, 4096, -1, 10000, info.credentialHash)
        } else {
            loginCurrentCamera()
        }
    }

    fun loginCurrentCamera() {
        val info = liveInfo
        devLogin(info.serial, info.accountName, info.accountPw, info.credentialHash, null)
    }

    fun devLogin(serial: String, user: String, password: String, seq: Int, listener: OnFun3LoginAutoPlayListener?) {
        loginAutoPlayListener = listener
        // Already logged in: a success message (arg1 100) is built and sent through the same
        // handler, so listeners and live play react as after a real login.
        if (checkCameraLoggedIn()) {
            val message = Message()
            message.arg1 = 100
            val content = MsgContent()
            content.seq = seq
            content.str = serial
            devLoginEUIMSG(message, content)
            return
        }
        // An empty user or password sends nothing, and no callback follows.
        if (user.isNotEmpty() && password.isNotEmpty()) {
            FunSDK.DevSetLocalPwd(serial, user, password)
            FunSDK.DevLogin(playerId, serial, user, password, seq)
        }
    }

    fun devLoginEUIMSG(message: Message, content: MsgContent) {
        val isFailed = message.arg1 < 0
        // A failed login carries no usable serial, so the live serial is used, or the current
        // item's if that is empty.
        val serial = if (isFailed) {
            liveInfo.serial.ifEmpty { getCurrentMotionInfo().deviceSerial }
        } else {
            content.str ?: ""
        }
        UserFss.findCameraBySerial(serial)?.enabled = !isFailed
        val result = message.arg1
        // For these three codes the cached camera is dropped and its streaming info fetched again.
        // The service depends on the user's permission, and on success ApiResultFilter runs
        // loginCurrentCamera.
        if (result == -11301 || result == -11302 || result == -11303) {
            val camera = UserFss.findCameraBySerial(serial)
            UserFss.instanceCameras.values.remove(camera)
            val onStreaming: (Any?) -> Unit = { loginCurrentCamera() }
            val api = apiPlayer
            val body = StreamingBody(mode = "single", serialList = arrayListOf(serial))
            val single: Single<Result<RepositoryDto<CameraDto>>> = if (FUserFactory.getInstance().isFullPermission()) {
                AppController.instance().apiServiceSettingCameraFml.getStreamingInfo(body)
            } else {
                AppController.instance().apiServiceSettingCameraSme.getStreamingInfo(body)
            }
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ApiResultFilter(onStreaming, api, 1))
                .subscribe()
            api.listener?.onSuccess()
        }
        loginCameraListener?.onLogin(serial, isFailed)
        loginAutoPlayListener?.onLogin(serial)
        // In live mode the stream starts once logged in; otherwise a delayed retry is scheduled.
        if (isUnknownMotion() || playType == 10) {
            if (checkCameraLoggedIn()) {
                startRealPlay(liveInfo.serial)
            } else {
                retryConnect()
            }
        }
    }

    /**
     * Ends the SDK login of the live camera.
     */
    fun logoutCamera() {
        FunSDK.DevLogout(playerId, liveInfo.serial, 0)
        // Clears both the UserFss flag and the cache, so the next checkCameraLoggedIn reports
        // false.
        UserFss.findCameraBySerial(liveInfo.serial)?.enabled = false
        isCameraLoggedIn = false
    }

    fun setStorageConfig(json: String) {
        // Writes the storage settings JSON only when logged in; otherwise it logs in and sends
        // nothing.
        if (checkCameraLoggedIn()) {
            val info = liveInfo
            FunSDK.DevSetConfigByJson(playerId, info.serial, "OPStorageManager", json, 0, 60000, info.credentialHash)
        } else {
            loginCurrentCamera()
        }
    }

    fun stopDownload() {
        // Drops every entry not COMPLETED, so waiting and running downloads are forgotten before
        // the SDK download stops.
        val iterator = _mediaFileDownloadHashMap.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value.statusDownload != "COMPLETED") {
                iterator.remove()
            }
        }
        FunSDK.DevStopDownLoad(playerId)
    }

    /**
     * Runs on the disk executor. idDownload is passed as seq, so the 5116 and 5117 results find
     * this entry again; kinds other than SD and Motion start nothing.
     */
    fun startDownload(download: MediaFileDownload) {
        if (download is MediaFileDownload.SD) {
            AppExecutorsSingleton.getInstance().diskIO.execute {
                FunSDK.DevDowonLoadByFile(playerId, download.serial, G.ObjToBytes(download.h264DvrFileData), download.pathDownload, download.idDownload)
            }
        } else if (download is MediaFileDownload.Motion) {
            AppExecutorsSingleton.getInstance().diskIO.execute {
                FunSDK.MediaCloudRecordDownload(playerId, download.serial, 0, "Main", download.sdkStartTime.toInt(), download.sdkEndTime.toInt(), download.pathDownload, download.idDownload)
            }
        }
    }

    fun takeSnapshot(type: Int) {
        if (-1 != mediaHandle) {
            // Type 2 writes the camera picture under its serial, replacing the previous one; other
            // types write a new picture named by timestamp.
            val path = if (2 == type) {
                val serial = liveInfo.serial
                val dir = FunPath.getInstance().avatarCameraDir
                val file = "$dir/$serial.jpg"
                FPath.ensureDirectoryExists(dir)
                file
            } else {
                val dir = FunPath.getInstance().snapshotPictureDir
                val file = "$dir/${currentTimestamp()}.jpg"
                FPath.ensureDirectoryExists(dir)
                file
            }
            FunSDK.MediaSnapImage(mediaHandle, path, type)
        }
    }

    fun addDownload(mediaFileDownload: MediaFileDownload, pathUrlOrUri: String) {
        // An entry with the same id replaces the old one.
        _mediaFileDownloadHashMap[mediaFileDownload.idDownload] = mediaFileDownload
        if (mediaFileDownload is MediaFileDownload.Motion) {
            // A cloud motion download takes the SDK range from the matching motion item when it
            // has one.
            val motionInfo = _videoMotionsHashMap[pathUrlOrUri] ?: VideoMotionInfo.UnKnown
            if (motionInfo is VideoMotionInfo.Motion) {
                if (motionInfo.hasSdkRange()) {
                    mediaFileDownload.sdkStartTime = motionInfo.sdkStartTime
                    mediaFileDownload.sdkEndTime = motionInfo.sdkEndTime
                    if (!hasDownloadingFile()) {
                        mediaFileDownload.statusDownload = "START"
                    }
                }
            }
            // With a range it can start now; without one the range is searched first, and
            // handleSearchResult passes the answer to updateMotionDownload.
            if (mediaFileDownload.sdkStartTime != 0L && mediaFileDownload.sdkEndTime != 0L) {
                // Start download
                if (!hasDownloadingFile()) {
                    mediaFileDownload.statusDownload = "START"
                }
            } else {
                findSdCardFilesByMotion(
                    mediaFileDownload.serial,
                    mediaFileDownload.startTime,
                    mediaFileDownload.startSearchInterval,
                    mediaFileDownload.endSearchInterval,
                    mediaFileDownload.duration,
                    mediaFileDownload.idDownload
                )
            }
        } else if (mediaFileDownload is MediaFileDownload.SD) {
            // SD card downloads need no search and start unless another is DOWNLOADING.
            if (!hasDownloadingFile()) {
                mediaFileDownload.statusDownload = "START"
            }
        }
        // Entries not marked START keep their status and wait for updatePlayProgress.
        if (mediaFileDownload.statusDownload == "START") {
            startDownload(mediaFileDownload)
        }
    }

    fun pausePlayer() {
        // Pausing stops only the tick and ExoPlayer; the SDK stream is paused by pauseMedia.
        surfaceView?.removeCallbacks(seekBarRunnable) // stop progressbar
        exoPlayer?.pause()
    }

    fun updateCardInfo(message: Message, msgContent: MsgContent) {
        // A negative result is treated like a failed seek without a reconnect button.
        if (message.arg1 < 0) {
            handleSeekResponse(message.arg1, false)
            return
        }
        // Stream info arrived: state 18 (buffering), and the length is computed again for the
        // current item.
        playState = 18
        progress = 0
        duration = 0
        val info = getCurrentMotionInfo()
        var progressDuration = 0
        when (info) {
            is VideoMotionInfo.Motion -> {
                val aduration = info.sdkEndTime - info.getSeekPosition()
                val videoDuration = info.duration
                // Remaining SDK length capped at the item's duration: SDK end 1090 with seek
                // position 1000 gives 90, and a duration of 60 gives 60.
                progressDuration = if (aduration <= videoDuration) aduration.toInt() else videoDuration
            }
            is VideoMotionInfo.SDCard -> {
                val data = msgContent.str?.split(";")?.toTypedArray()
                var startTime = 0L
                var endTime = 0L
                // Needs exactly four ";" fields; the second and third are "key=value" times.
                // Anything else leaves both times 0 and the length 0.
                if (null != data && data.size == 4) {
                    val startPlitArr = data[1].split("=")
                    startTime = if (startPlitArr.size == 2) DateUtils.parseToEpochSeconds(startPlitArr[1], "yyyy-MM-dd_HH:mm:ss") else 0
                    val endPlitArr = data[2].split("=")
                    endTime = if (endPlitArr.size == 2) DateUtils.parseToEpochSeconds(endPlitArr[1], "yyyy-MM-dd_HH:mm:ss") else 0
                }
                progressDuration = (endTime - startTime).toInt()
                if (progressDuration > info.duration) {
                    progressDuration = info.duration
                }
            }
            is VideoMotionInfo.Manual -> {
                val data = msgContent.str?.split(";")?.toTypedArray()
                // The fourth field holds the length after "="; its text must be a number.
                if (null != data && data.size == 4) {
                    val userId = data[3]
                    if (userId.contains("=")) {
                        val name = userId.substring(userId.indexOf("=") + 1)
                        progressDuration = name.toInt()
                    }
                }
            }
            else -> {}
        }
        duration = progressDuration
        playerListener?.onPlayNext(this)
    }

    fun getCurrentMotionInfo(): VideoMotionInfo {
        // A missing key returns the shared UnKnown object.
        return _videoMotionsHashMap[currentSerial] ?: VideoMotionInfo.UnKnown
    }

    fun stopPlayerAndClear() {
        // Clearing the handle goes through the setter, which posts task 7 to the main thread.
        if (mediaHandle != 0) {
            FunSDK.MediaStop(mediaHandle)
            mediaHandle = 0
        }
        surfaceView?.removeCallbacks(seekBarRunnable)
        exoPlayer?.stop()
    }

    /**
     * Only 100 or 0: sound must be on in the user's sound config and supported by the camera for
     * live, or by the item otherwise.
     */
    fun getSoundVolume(): Int {
        if (isUnknownMotion()) {
            val soundConfig = FUserFactory.getInstance().soundConfig
            if (soundConfig.hasSound && liveInfo.featureInfo.hasFeatureVolume) return 100
        } else {
            val info = getCurrentMotionInfo()
            val soundConfig = FUserFactory.getInstance().soundConfig
            if (soundConfig.hasSound && info.hasFeatureVolume) return 100
        }
        return 0
    }

    fun stopPushToTalk(showError: Boolean) {
        // Stops the microphone thread before the talk session closes.
        if (null != audioRecordThread) {
            audioRecordThread?.stopRecord()
            audioRecordThread = null
        }
        if (isTalking()) {
            if (showError) controllerListener?.onPushToTalkError(0)
            WebRtcAudio.UnInit()
        }
        // Tested again after the audio teardown; closing the talk restores the stream's own
        // volume.
        if (isTalking()) {
            FunSDK.DevStopTalk(talkHandle)
            talkHandle = 0
            applySound(mediaHandle, getSoundVolume())
        }
    }

    fun sysGetDevState(serial: String, seq: Int, listener: OnFun3SysGetDevState?) {
        println("Fun3MediaPlayer sysGetDevState serial $serial - seq $seq")
        // The listener replaces the previous one; the answer is message 5009.
        sysDevStateListener = listener
        FunSDK.SysGetDevState(playerId, serial, seq)
    }

    fun setInfoLabels(title: String, content: String) {
        getCurrentMotionInfo().apply {
            this.playerTitle = title
            this.playerContent = content
        }
    }

    /**
     * @param isNext true looks for the next video, false for the previous one
     * @return true if a playable next or previous video was found
     */
    fun handleNextPrev(
        hashmapVideo: LinkedHashMap<String, VideoMotionInfo>,
        isNext: Boolean,
        playAtIndex: (VideoMotionInfo) -> Unit = {}
    ): Boolean {
        var keys = hashmapVideo.keys
        // Empty map, or a current item not in the map, gives false.
        if (keys.size < 1) return false
        val currentIndex = keys.indexOf(currentSerial)
        if (currentIndex == -1) return false
        if (isNext) {
            if (currentIndex == keys.size - 1) return false
            // Walks forward in insertion order and skips non-video entries: with keys A, B, C,
            // current A, and B not a video, C is chosen.
            for (next in (currentIndex + 1) until keys.size) {
                val key = keys.elementAt(next).takeIf { hashmapVideo.containsKey(it) } ?: return false
                val info = hashmapVideo[key] ?: return false
                if (info.isVideo) {
                    playAtIndex(info)
                    return true
                }
            }
        } else {
            if (currentIndex == 0) return false
            // Same walk backwards toward the first entry.
            for (prev in currentIndex - 1 downTo 0) {
                val key = keys.elementAt(prev).takeIf { hashmapVideo.containsKey(it) } ?: return false
                val info = hashmapVideo[key] ?: return false
                if (info.isVideo) {
                    playAtIndex(info)
                    return true
                }
            }
        }
        return false
    }

    companion object {

        @JvmStatic
        fun parsePlayTime(info: String?): Long {
            val parts = info?.split(";")?.toTypedArray() ?: arrayOf<String>()
            return if (parts.isNotEmpty() && parts[0].contains("-")) {
                DateUtils.parseToEpochSeconds(parts[0], "yyyy-MM-dd HH:mm:ss")
            } else 0L
        }

        @JvmStatic
        fun toTimeArray(time: Long): IntArray {
            val calendar = DateUtils.getCalendar(time)
            return intArrayOf(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
            )
        }

        // Finds the SD card file around the event time of the given info
        @JvmStatic
        fun matchSdCardFile(
            player: Fun3MediaPlayer,
            info: VideoMotionInfo,
            moments: List<*>,
            onFound: (VideoMotionInfo) -> Unit,
            onNotFound: () -> Unit
        ) {
            // Other item types call neither callback.
            if (info is VideoMotionInfo.SDCard) {
                val eventTime = info.startTime
                val index = moments.indexOfFirst {
                    val fileData = (it as Moment.SDCard).h264DvrFileData
                    // A file matches when the event falls between 10 seconds before its start and
                    // its end: a file from 1000 to 1060 matches an event at 995, since 990 is not
                    // later than 995.
                    fileData.startTime() - 10 <= eventTime && eventTime <= fileData.endTime()
                }
                if (index != -1 && index < moments.size) {
                    val data = (moments[index] as Moment.SDCard).h264DvrFileData
                    // The matched file data and its local file path are stored on the item before
                    // onFound runs.
                    info.videoFile = data
                    info.pathUriDownload = FunPath.buildCameraFilePath(data.startTime(), info.cameraName)
                    onFound(info)
                } else {
                    onNotFound()
                }
            }
        }
    }

    interface OnFun3MediaFileListener {
        fun onFailed(messageRes: Int)

        fun onSuccess(messageRes: Int, url: String?)
    }

    interface OnFun3MediaFileLastViewListener {
        fun onFailed()
        fun onSaved(url: String?)
    }

    fun interface OnLoginCameraListener {
        fun onLogin(serial: String?, isFailed: Boolean)
    }

    fun interface OnFun3LoginAutoPlayListener {
        fun onLogin(serial: String?)
    }

    interface OnFun3SDByMonthListener {
        /**
         * isDone comes from the first digit of the answer's seq being 2.
         */
        fun onResult(data: SDKCalendarData?, isDone: Boolean)

        fun onFailed()
    }

    interface OnFun3VideoSdCardListener {
        fun onFiles(files: List<*>?)

        fun onFailed()
    }

    fun interface OnFun3VideoSdCardGetCountByTimeListener {
        fun onSdCardCountByTime(currentMotionCount: Int, month: Int)
    }

    interface OnFun3CheckVideoSdCardListener

    interface OnFun3CheckStatusCameraListener {
        fun onOnline()
        fun onOffline()
    }

    interface OnFun3SysGetDevState {
        fun onResult(serial: String?, isOnline: Boolean)
        fun onReceived(serial: String?)
    }

    interface OnFun3ThumbnailSdCardListener

    interface OnFun3DevFindFileDownloadOrShareListener {
        fun onDownloadProgress(sequence: Int)
        fun onFileShare(pathUriDownload: String, h264DvrFileData: H264_DVR_FILE_DATA, sequence: Int)
    }

    fun interface OnFun3DevFindFilePlayListener {
        fun onFileReadyToPlay(mediaPlayer: Fun3MediaPlayer, pathUriDownload: String, h264DvrFileData: H264_DVR_FILE_DATA, iRequestCode: Int)
    }

    interface OnPreviewImageLoaded {
        fun onImageLoaded(mediaPlayer: Fun3MediaPlayer)
    }

    interface OnPreviewPlayerViewListener {
        fun onPreviewStop()
        fun onPreviewReset()
        fun onPreviewMotion(videoMotion: VideoMotionInfo, mediaPlayer: Fun3MediaPlayer)
        fun onPreviewStart()
    }

    interface OnUpdateFileSdCardInMoment

    interface OnFun3LiveStreaming {
        fun onLiveStreaming(flag: Boolean)
    }

    /**
     * Playback events, called from the state changes above.
     */
    interface Listener {
        fun onPreparing(mediaPlayer: Fun3MediaPlayer)

        fun onPlayNotReady(mediaPlayer: Fun3MediaPlayer)

        fun onPlayStarted(mediaPlayer: Fun3MediaPlayer)

        fun onPlayResumed(player: Fun3MediaPlayer)

        fun onPlayStopped(mediaPlayer: Fun3MediaPlayer)

        fun onPlayNext(mediaPlayer: Fun3MediaPlayer)

        fun onSeekCompleted(mediaPlayer: Fun3MediaPlayer)
    }

    interface MediaPlayDownloadFileListener {
        fun onDownloadSuccess(mediaFileDownload: MediaFileDownload)
        fun onDownloadFailed(mediaFileDownload: MediaFileDownload)
    }

    interface MediaPlayerSocketListener {
        fun onLostPermission(info: ApiFilterResultState.OnLostPermissionPlaceOrCamera)
    }

    interface SdCardListener {
        fun onGetInfoFailed()

        /**
         * isFailed is true for a negative result; partNumber is the one kept from the last storage
         * info.
         */
        fun onFormatResult(isFailed: Boolean, msgContent: MsgContent?, partNumber: Int)

        fun onStorageInfo(list: ArrayList<*>?)
    }
}
