/*
 * A GL surface view that shows camera video from a Fun3MediaPlayer and sends touch gestures to an
 * optional Fun3MediaController. Its surface callbacks drive the player's lifecycle. When the
 * surface is created, the view attaches its touch adapter, binds itself to the player, resets
 * duration and progress, and may prepare playback without playing. When the surface is destroyed,
 * it stops talk and playback, ends any live connection, detaches from the player and disables the
 * controller's pan-tilt, talk and record views. isSurfaceReady is true only between those two
 * callbacks and gates gesture handling.
 */
package vn.belvelin.camera.lib.video3

import android.content.Context
import android.util.TypedValue
import android.view.MotionEvent
import android.view.SurfaceHolder
import androidx.core.view.GestureDetectorCompat
import com.lib.FunSDK
import com.video.opengl.GLSurfaceView20
import ftel.cmr.camera.R
import vn.belvelin.camera.lib.video2.widget.ViewTouchListener
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.lib.video3.widget.doubleTap.DoubleTapGestureListener
import vn.belvelin.camera.utils.binding.setBackgroundColorRes
import vn.belvelin.camera.utils.exts.applyBackgroundColor

class Fun3VideoView : GLSurfaceView20 {

    /**
     * Long-clickable and focusable so that long presses and gestures reach this view; the scale
     * reset is posted, so it runs later on the UI thread.
     */
    constructor(context: Context) : super(context) {
        id = generateViewId()
        isLongClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        setBackgroundColorRes(R.color.transparent, this)
        resetScaleInfo()
        requestFocus()
    }

    /**
     * Set last in surfaceCreated and first in surfaceDestroyed, so gestures outside FaceDetect
     * moments only work on a fully set-up surface.
     */
    var isSurfaceReady = false

    var videoViewListener: OnFunViewListener? = null
        set(value) {
            field = value
            // Forwards the listener so double-tap callbacks reach it too; the first assignment
            // also creates the lazy gesture listener.
            _gestureListener.funViewListener = value
        }

    var exoPlayerListener: OnExoPlayerListener? = null
    /**
     * When false, long-press x is shifted right by 48dp before it reaches the controller.
     */
    var touchInParentView = false
    var controller: Fun3MediaController? = null

    private val onTabGestureListener = object : DoubleTapGestureListener.TabGestureListener {

        override fun isGestureEnabled(): Boolean {
            // For FaceDetect moments, gestures need the exoPlayerListener scale to be exactly 1.0,
            // and a null listener gives false. Otherwise they need an unzoomed bitmap and a ready
            // surface.
            val gestureEnabled =
                if (mediaPlayer.getCurrentMotionInfo().momentLabel == "FaceDetect") {
                    exoPlayerListener?.getPlaybackScale() == 1.0f
                } else {
                    bitmapScale == 1.0f && isSurfaceReady
                }

            return gestureEnabled
        }

        override fun onLongPress(event: MotionEvent) {
            // Without a controller, long presses are ignored.
            val myCtrl = controller ?: return

            val viewX = event.x
            val viewY = event.y

            // Outside the parent view the touch is shifted by 48dp
            val x = if (touchInParentView) viewX else viewX + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                context.resources.displayMetrics
            ).toInt()
            val y = viewY

            // At density 2.0, 48dp is 96 px, so a touch at x 10 outside the parent arrives as 106;
            // y is passed unchanged.
            myCtrl.onLongPress(x, y)
        }
    }

    private val _gestureListener: DoubleTapGestureListener by lazy {
        DoubleTapGestureListener(this, onTabGestureListener)
    }

    val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(context, _gestureListener)
    }

    var mediaPlayer = Fun3MediaPlayer()

    /**
     * Attached in surfaceCreated and removed in surfaceDestroyed, so raw touches are handled only
     * while a surface exists.
     */
    private val gestureListenerAdapter = ViewTouchListener(this, 2)

    companion object {
        const val defaultScaleFlag = 0
    }

    /**
     * Clearing videoViewListener through its setter also clears it on the gesture listener; the
     * player is released after all listeners are dropped.
     */
    fun release() {
        videoViewListener = null
        exoPlayerListener = null
        controller?.mediaControllerListener = null
        mediaPlayer.release()
    }

    interface OnFunViewLifecycleListener

    interface OnFunViewListener {

        fun onPlayerReady()
        fun onPlayerStopped()
        fun onSurfaceCreated()
        fun onSurfaceDestroyed()
        fun onPlaybackError()

        fun onDoubleTap()
    }

    interface OnExoPlayerListener {
        fun getPlaybackScale(): Float
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)

        setGestureListener(gestureListenerAdapter)

        mediaPlayer.surfaceView = this

        mediaPlayer.isReleased = true

        mediaPlayer.duration = 0
        mediaPlayer.progress = 0

        // This local shadows the property and holds the player's controllerListener. A null
        // listener skips preparation, as does canSeek returning true.
        val videoViewListener = mediaPlayer.controllerListener
        if (videoViewListener?.canSeek() == false) {
            mediaPlayer.preparePlayback(playWhenReady = false)
        }

        // If the controller's player is already playing, rotation resumes on the new surface.
        controller?.let { myCtrl ->
            if (myCtrl.mediaPlayer.isPlaying()) {
                myCtrl.startRotation()
            }
        }

        isSurfaceReady = true
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)

        isSurfaceReady = false
        // A black background covers the area while no surface exists.
        applyBackgroundColor(android.R.color.black, this)

        setGestureListener(null)

        mediaPlayer.isReleased = false

        // An active talk session is stopped and its handle zeroed, then sound is reapplied to the
        // media handle at the current volume.
        if (mediaPlayer.isTalking()) {
            FunSDK.DevStopTalk(mediaPlayer.talkHandle)
            mediaPlayer.talkHandle = 0
            mediaPlayer.applySound(mediaPlayer.mediaHandle, mediaPlayer.getSoundVolume())
        }

        mediaPlayer.stopPlayerAndClear()

        // Live sessions also disconnect the socket for the camera's serial; logout happens only if
        // the camera is logged in.
        if (mediaPlayer.isLive()) {
            mediaPlayer._playerSocket.disconnectSocket(mediaPlayer.liveInfo.serial)
            if (mediaPlayer.checkCameraLoggedIn()) {
                mediaPlayer.logoutCamera()
            }
        }

        mediaPlayer.surfaceView = null

        // Resets the controller UI so no pan-tilt, talk or record control stays usable without a
        // surface.
        controller?.let { myCtrl ->
            myCtrl.stopRotation()
            myCtrl.binding.viewPanTiltLandscape.apply {
                stopPanTilt()
                enablePTZ = false
            }
            myCtrl.binding.viewPanTiltLandscapeButton.apply {
                resetJoystick()
                setEnablePTZ(false)
            }
            myCtrl.panTiltPortraitView?.let { view ->
                view.resetJoystick()
                view.setEnablePTZ(false)
            }
            myCtrl.pushToTalkView?.stopTalking()
            myCtrl.binding.viewRippleLandscape.stopTalkAnimation()
            myCtrl.bottomNavigationView?.setEnableRecord(false)
        }
    }

    override fun resetScaleInfo() {
        post {
            // Copies the source size into the scaled size only when both dimensions are nonzero;
            // otherwise the scaled size is left as it is before the base reset runs.
            if (mSrcBitmapH != 0 && mSrcBitmapW != 0) {
                mScaleBitmapH = mSrcBitmapH
                mScaleBitmapW = mSrcBitmapW
            }
            super.resetScaleInfo()
        }
    }
}
