/*
 * Runs one FunSDK playback session that renders a video stream onto a GLSurfaceView and turns
 * numbered SDK result messages into listener callbacks. Construction and startPlayback register
 * this object through FunSDK.GetId, and the handle is kept in lastCode. startPlayback then sets
 * the local password and calls DevLogin. OnFunSDKResult reacts to message 5139 by starting
 * real-time play, keeps the play handle in lastStatus, and uses that handle later for snapshots.
 * Errors, saved images, motion searches and completion are passed on to the optional listeners.
 */
package vn.belvelin.camera.lib.video2.widget.media

import android.opengl.GLSurfaceView
import android.os.Message
import com.lib.FunSDK
import com.lib.MsgContent
import com.lib.decoder.DecoderManaer
import org.apache.commons.lang3.StringUtils
import vn.alrovan.filehelper.storage.FPath
import vn.alrovan.filehelper.storage.FunPath
import vn.belvelin.camera.lib.video2.obj.Video2Info
import vn.belvelin.camera.utils.network.NetworkUtils
import vn.belvelin.camera.utils.permission.isPermissionGranted

open class Fun2MediaPlayer(playerType: Int) : FunMediaPlayerBase(playerType) {

    /**
     * Render target for real-time play: with no surface, startPlayback returns early and message
     * 5139 starts nothing.
     */
    @JvmField
    var surfaceView: GLSurfaceView? = null

    /**
     * Both this and foreground must be true for the screen to stay on, and they take effect only
     * when updateKeepScreenOn is called.
     */
    @JvmField
    var windowVisible = false

    @JvmField
    var foreground = false

    @JvmField
    var videoInfo: Video2Info? = null

    @JvmField
    var infoListener: OnInfoListener? = null

    @JvmField
    var completionListener: OnCompletionListener? = null

    /**
     * Runs before completionListener on message 5509, so the state is already 4 when outside code
     * hears of completion.
     */
    val internalCompletionListener = OnCompletionListener {
        setState(4)
    }

    @JvmField
    var errorListener: OnErrorListener? = null

    @JvmField
    var saveImageListener: OnSaveImageFileListener? = null

    @JvmField
    var searchMotionsListener: OnSearchFileMotionsListener? = null

    override fun OnFunSDKResult(message: Message?, content: MsgContent?): Int {
        // A null message throws here, and a negative arg1 counts as failure.
        val statusCode = message!!.arg1
        val success = statusCode >= 0
        when (message.what) {
            5139 -> {
                val path: String? = content?.str
                if (success && path != null) {
                    // Both videoInfo and its stream must be non-null, or this throws.
                    val video = videoInfo!!.stream!!
                    surfaceView?.let { view ->
                        if (-1 == lastStatus) {
                            var eventUrl = if (NetworkUtils.isIpAddress(path)) {
                                "real://$path:34567"
                            } else {
                                "real://$path"
                            }
                            if (StringUtils.isNotEmpty(eventUrl)) {
                                if ("://" in eventUrl) {
                                    // indexOf plus 3 skips past the "://" itself.
                                    eventUrl = eventUrl.substring(eventUrl.indexOf("://") + 3)
                                }
                            }
                            // The returned handle goes into lastStatus, which message 5517 later
                            // passes to MediaSnapImage.
                            lastStatus = FunSDK.MediaRealPlay(
                                lastCode,
                                eventUrl,
                                0,
                                video.streamType,
                                view,
                                0
                            )
                        }
                    }
                } else {
                    errorListener?.onError(statusCode)
                }
            }

            5506, 5507 -> {
                var needToUpdate = false
                var responseSeq = 0
                var responsePath: String? = ""
                content?.let {
                    if (StringUtils.isNotEmpty(it.str)) {
                        // A path is reported only when arg1 is exactly 0 and the content string is
                        // non-empty. Otherwise onImageSaved gets the content seq, or 0 when there
                        // is no usable content.
                        needToUpdate = message.arg1 == 0
                        responseSeq = it.seq
                        responsePath = it.str
                    }
                }
                if (needToUpdate) {
                    saveImageListener?.onImageSavedWithPath(responseSeq, responsePath)
                } else {
                    saveImageListener?.onImageSaved(responseSeq)
                }
            }

            6203 -> {
                // Motions count as found only with a non-negative status and non-null content.
                if (success && content != null) {
                    searchMotionsListener?.onMotionsFound()
                } else {
                    searchMotionsListener?.onMotionsNotFound()
                }
            }

            5103, 5513 -> {
                // These two messages are reported as errors whatever their status, even a
                // non-negative one.
                errorListener?.onError(statusCode)
            }

            5501 -> {
                if (!success) {
                    errorListener?.onError(statusCode)
                }
            }

            5509 -> {
                internalCompletionListener.onCompletion()
                completionListener?.onCompletion()
            }

            5517 -> {
                // A snapshot is taken only for supported types once a play handle exists. It is
                // named after the stream url inside the snapshot folder, which is created first.
                // The info listener is called in every case.
                if (isSupportedType()) {
                    videoInfo?.let {
                        it.stream?.apply {
                            if (-1 != lastStatus) {
                                val path = FunPath.getInstance().snapshotPictureDir
                                var imagePath = "$path/$url.jpg"
                                FPath.ensureDirectoryExists(path)
                                FunSDK.MediaSnapImage(lastStatus, imagePath, 2)
                            }
                        }
                    }
                }
                infoListener?.onInfo(this)
            }
        }
        // Always returns 0, whatever the message.
        return 0
    }

    /**
     * Returns silently without a stream or a surface. GetId is passed the existing lastCode, and
     * the login result comes back later through OnFunSDKResult.
     */
    fun startPlayback() {
        val video = videoInfo?.stream ?: return
        surfaceView ?: return
        // When isPermissionGranted is false, the hardware decoder setting is left as it was.
        if (isPermissionGranted()) {
            // Enable hw decode
            DecoderManaer.SetEnableHDec(true)
        }
        setState(2)
        lastCode = FunSDK.GetId(lastCode, this)
        FunSDK.SetFunIntAttr(6, lastCode)
        if (StringUtils.isNotEmpty(null)) {
            throw NullPointerException()
        }

        if (isSupportedType()) {
            val username = videoInfo?.userName
            val password = videoInfo?.password

            // The local password is set to the same credentials before DevLogin uses them.
            FunSDK.DevSetLocalPwd(video.url, username, password)

            FunSDK.DevLogin(
                lastCode,
                video.url,
                username,
                password,
                video.streamType
            )

        }
    }

    fun updateKeepScreenOn() {
        surfaceView?.let {
            it.setKeepScreenOn(windowVisible && foreground)
        }
    }


    interface OnInfoListener {
        fun onInfo(player: Fun2MediaPlayer?)
    }

    interface OnErrorListener {
        fun onError(errorCode: Int)
    }

    /**
     * Declared as a fun interface so it can be written as a lambda, as the internal listener above
     * is.
     */
    fun interface OnCompletionListener {
        fun onCompletion()
    }

    interface OnSaveImageFileListener {
        fun onImageSaved(seq: Int)
        fun onImageSavedWithPath(seq: Int, path: String?)
    }

    interface OnSearchFileMotionsListener {
        fun onMotionsFound()
        fun onMotionsNotFound()
    }

    interface OnSurfaceViewListener {
        fun onSurfaceReady()
        fun onSurfaceReleased()
    }

    /**
     * Registration happens at construction, so SDK messages can arrive before startPlayback, which
     * repeats these steps.
     */
    init {
        setState(2)
        lastCode = FunSDK.GetId(lastCode, this)
        FunSDK.SetFunIntAttr(6, lastCode)
    }
}
