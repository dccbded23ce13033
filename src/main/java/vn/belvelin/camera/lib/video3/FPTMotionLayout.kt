/*
 * A MotionLayout that, once attached, finds sibling views in its parent through resource ids given
 * as XML attributes, registers itself with the preview player's callbacks, and keeps a detail
 * panel and background colors matched to the player's current item and orientation. Player events
 * post a detail update to this view's message queue, carrying the player's duration, current
 * motion info and preview state. Touches on the layout go to the player view's gesture detector
 * and controller. Colors are applied both when landscape is set and at the end of attach, after
 * the lookups, so they reach views that were found.
 */
package vn.belvelin.camera.lib.video3

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import vn.belvelin.camera.R
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.utils.binding.setBackgroundColorRes
import vn.belvelin.camera.utils.exts.applyBackgroundColor
import vn.belvelin.camera.widgets.moment.DetailView
import vn.belvelin.camera.widgets.toolbar.MyLinearToolbar

@Suppress("LeakingThis")
class FPTMotionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MotionLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Wraps the update in a MotionDetailUpdater and passes it to View.post, so it runs later
         * on the UI thread rather than inside the calling player callback.
         */
        fun postDetailUpdate(duration: Int, motion: FPTMotionLayout, info: VideoMotionInfo, isPreviewState: Boolean) {
            motion.post(
                MotionDetailUpdater(
                    duration,
                    motion,
                    info,
                    isPreviewState
                )
            )
        }
    }

    var thumbnailView: ImageView? = null
    var secondaryImageView: ImageView? = null
    var detailView: DetailView? = null
    var toolbar: MyLinearToolbar? = null
    var previewPlayerView: PreviewPlayerView? = null
    var mediaController: Fun3MediaController? = null
    /**
     * Both callbacks default to no-ops until a caller assigns them.
     */
    var detailMomentTransitionCallback: (isStart: Boolean) -> Unit = {}
    var callbackRead: (cam: VideoMotionInfo) -> Unit = {}

    /**
     * Each id falls back to -1 when its attribute is missing, and -1 makes onAttachedToWindow skip
     * that lookup, leaving the matching property null.
     */
    private val previewPlayerViewId: Int
    private val mediaControllerId: Int
    private val thumbnailViewId: Int
    private val secondaryImageViewId: Int
    private val detailViewId: Int
    private val toolbarId: Int
    private val textViewId: Int
    /**
     * Every assignment runs updateColors, even one that does not change the value.
     */
    var landscape = false
        set(value) {
            field = value
            updateColors()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FPTMotionLayout, DEFAULT_FLAGS, DEFAULT_FLAGS)
        previewPlayerViewId = array.getResourceId(6, -1)
        mediaControllerId = array.getResourceId(0, -1)
        thumbnailViewId = array.getResourceId(3, -1)
        secondaryImageViewId = array.getResourceId(4, -1)
        detailViewId = array.getResourceId(2, -1)
        toolbarId = array.getResourceId(5, -1)
        textViewId = array.getResourceId(1, -1)
        // The typed array must be recycled after the last read; its ids are copied into the fields
        // before that.
        array.recycle()
    }

    /**
     * Preparing, start, stop, next and seek completion each post a detail update with the player's
     * current state, while not-ready and resume do nothing.
     */
    private val onPlayerListener = object : Fun3MediaPlayer.Listener {

        override fun onPreparing(mediaPlayer: Fun3MediaPlayer) {
            val currentLayoutVM = mediaPlayer.getCurrentMotionInfo()
            val isPreviewState = mediaPlayer.isPreviewState()
            postDetailUpdate(mediaPlayer.duration, this@FPTMotionLayout, currentLayoutVM, isPreviewState)

            // callbackRead fires only when the current info is not yet marked read, and only after
            // markRead has been called on it.
            if (!currentLayoutVM.isRead) {
                currentLayoutVM.markRead()
                callbackRead(currentLayoutVM)
            }
        }

        override fun onPlayNotReady(mediaPlayer: Fun3MediaPlayer) {

        }

        override fun onPlayStarted(mediaPlayer: Fun3MediaPlayer) {
            val isPreviewState = mediaPlayer.isPreviewState()
            val duration = mediaPlayer.duration
            val currentLayoutVM = mediaPlayer.getCurrentMotionInfo()
            postDetailUpdate(duration, this@FPTMotionLayout, currentLayoutVM, isPreviewState)
        }

        override fun onPlayStopped(mediaPlayer: Fun3MediaPlayer) {
            val isPreviewState = mediaPlayer.isPreviewState()
            val duration = mediaPlayer.duration
            val currentLayoutVM = mediaPlayer.getCurrentMotionInfo()
            postDetailUpdate(duration, this@FPTMotionLayout, currentLayoutVM, isPreviewState)
        }

        override fun onPlayResumed(player: Fun3MediaPlayer) {
        }

        override fun onPlayNext(mediaPlayer: Fun3MediaPlayer) {
            val isPreviewState = mediaPlayer.isPreviewState()
            val duration = mediaPlayer.duration
            val currentLayoutVM = mediaPlayer.getCurrentMotionInfo()
            postDetailUpdate(duration, this@FPTMotionLayout, currentLayoutVM, isPreviewState)
        }

        override fun onSeekCompleted(mediaPlayer: Fun3MediaPlayer) {
            val isPreviewState = mediaPlayer.isPreviewState()
            val duration = mediaPlayer.duration
            val currentLayoutVM = mediaPlayer.getCurrentMotionInfo()
            postDetailUpdate(duration, this@FPTMotionLayout, currentLayoutVM, isPreviewState)
        }

    }

    private val onPreviewImageLoaded = object : Fun3MediaPlayer.OnPreviewImageLoaded {
        override fun onImageLoaded(mediaPlayer: Fun3MediaPlayer) {
            // actionNext goes through the controller's player and is called before the state is
            // read, so the posted update uses what the callback's player reports after that call.
            mediaController?.mediaPlayer?.actionNext()
            val isPreviewState = mediaPlayer.isPreviewState()
            val duration = mediaPlayer.duration
            val currentLayoutVM = mediaPlayer.getCurrentMotionInfo()
            postDetailUpdate(duration, this@FPTMotionLayout, currentLayoutVM, isPreviewState)

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent is cast to View and searched with findViewById, so targets may be siblings
        // anywhere under it; the cast throws if the parent is not a View.
        if (previewPlayerViewId != -1) {
            previewPlayerView = (parent as View).findViewById(previewPlayerViewId)
            // Listeners are attached only when both the player view and its funPlayer exist;
            // otherwise no detail updates are ever posted.
            previewPlayerView?.funPlayer?.apply {
                playerListener = onPlayerListener
                previewImageListener = onPreviewImageLoaded
            }
        }
        if (mediaControllerId != -1) {
            mediaController = (parent as View).findViewById(mediaControllerId)
        }
        if (thumbnailViewId != -1) {
            thumbnailView = (parent as View).findViewById(thumbnailViewId)
        }
        if (secondaryImageViewId != -1) {
            secondaryImageView = (parent as View).findViewById(secondaryImageViewId)
        }
        if (detailViewId != -1) {
            detailView = (parent as View).findViewById(detailViewId)
        }
        if (toolbarId != -1) {
            toolbar = (parent as View).findViewById(toolbarId)
        }
        if (textViewId != -1) {
            (parent as View).findViewById<TextView>(textViewId)
        }
        // Run after every lookup, because before it the views it recolors would still be null.
        updateColors()
    }

    /**
     * Always returns true, so the layout claims each gesture even when there is no player view to
     * forward it to.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        previewPlayerView?.funPlayerView?.apply {
            touchInParentView = true
            gestureDetector.onTouchEvent(event)
            // Only move and up are acted on: move drives pan and tilt, while up ends an active
            // push-to-talk session.
            when (event.action) {
                MotionEvent.ACTION_MOVE -> controller?.dispatchPanTiltTouch(event)
                MotionEvent.ACTION_UP -> controller?.apply {
                    if (isTalking()) {
                        pushToTalkView?.stopTalking()
                    }
                }
            }
        }
        return true
    }

    private fun updateColors() {
        previewPlayerView?.resetPreview()
        mediaController?.setPortrait(!landscape)

        val isLandScape = landscape
        // Charcoal grey is the fallback background for the layout.
        val toolbarColor = ftel.cmr.camera.R.color.charcoal_grey

        // Landscape gives the header charcoal grey; portrait gives it the status bar color.
        detailView?.let {
            setBackgroundColorRes(
                if (isLandScape) ftel.cmr.camera.R.color.charcoal_grey else ftel.cmr.camera.R.color.color_player_status_bar,
                it.binding.tvHeader
            )
        }

        previewPlayerView?.funPlayer?.apply {
            val currentLayoutVM = getCurrentMotionInfo()
            val isPreviewState = isPreviewState()
            // Landscape with a preview or video item uses the grid color; portrait, or landscape
            // with neither, uses charcoal grey. For example, landscape with isPreviewState false
            // and isVideo true gives the grid color, while portrait with both true gives charcoal
            // grey.
            val backgroundColor = if ((isPreviewState && isLandScape) || (isLandScape && currentLayoutVM.isVideo)) {
                ftel.cmr.camera.R.color.color_bg_live_stream_grid
            } else {
                toolbarColor
            }
            applyBackgroundColor(backgroundColor, this@FPTMotionLayout)
        }
    }

}
