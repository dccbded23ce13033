/*
 * Stacks a video view, a zoomable TextureView that its own ExoPlayer draws into, and a zoomable
 * image view, and reorders them when the media player reports preview events. Construction reads
 * two optional resource ids from XML attributes. Attaching to a window uses them to look up a
 * controller and an error container among the parent's children. The TextureView's listener
 * attaches the ExoPlayer's video surface when the texture appears and clears it when the texture
 * goes away. Callers start playback with playLive or playVideoMotion and call release when
 * finished.
 */
package vn.belvelin.camera.lib.source

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import ftel.cmr.camera.R
import vn.belvelin.camera.lib.exo.ZoomableTextureView
import vn.belvelin.camera.lib.video3.Fun3VideoView
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.ExoPlayerListener
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.utils.binding.loadImageFromList
import vn.belvelin.camera.utils.binding.setBackgroundColorRes
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.widgets.zoom.ZoomImageView

class PreviewPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Added first, at index 0. The other two views are then inserted at index 0 or 1 around it.
     */
    val funPlayerView: Fun3VideoView = Fun3VideoView(context)
    private val zoomExoView by lazy {
        ZoomableTextureView(context)
    }
    /**
     * Built on first use: in setController or when the texture becomes available. Its listener
     * reports playback events to funPlayer.
     */
    private val internalExoPlayer by lazy { ExoPlayer.Builder(context).build().apply { addListener(ExoPlayerListener(funPlayer)) } }
    val zoomImageView by lazy {
        ZoomImageView(context, null)
    }
    private val defaultLayoutParam = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
    )
    /**
     * Holds -1 when the attribute is absent. onAttachedToWindow skips the lookup in that case.
     */
    private val controllerId: Int
    private val containerId: Int
    var container: FrameLayout? = null

    val funPlayer: Fun3MediaPlayer
        get() = funPlayerView.mediaPlayer

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        /**
         * Invoked when a [TextureView]'s SurfaceTexture is ready for use.
         *
         * @param surface The surface returned by
         * [TextureView.getSurfaceTexture]
         * @param width The width of the surface
         * @param height The height of the surface
         */
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // Wraps each newly available texture in a new Surface, so a recreated texture is
            // attached again.
            internalExoPlayer.setVideoSurface(Surface(surface))
        }

        /**
         * Invoked when the [SurfaceTexture]'s buffers size changed.
         *
         * @param surface The surface returned by
         * [TextureView.getSurfaceTexture]
         * @param width The new width of the surface
         * @param height The new height of the surface
         */
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {

        }

        /**
         * Invoked when the specified [SurfaceTexture] is about to be destroyed.
         * If returns true, no rendering should happen inside this method invocation.
         * If the client want to do some rendering, they can call
         * [TextureView.getSurfaceTexture]
         * and render with the method provided by the [SurfaceTexture] object.
         *
         * @param surface The surface about to be destroyed
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // Returning true lets the TextureView release the SurfaceTexture once the player has
            // stopped rendering into it.
            internalExoPlayer.clearVideoSurface()
            return true
        }

        /**
         * Invoked when the specified [SurfaceTexture] is updated through
         * [SurfaceTexture.updateTexImage].
         *
         * @param surface The surface just updated
         */
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

        }
    }

    /**
     * True means zoomExoView sits at index 0, under funPlayerView. False means it sits at index 1,
     * above it. The guards in onPreviewStop and onPreviewReset turn repeated events into no-ops.
     */
    private var previewVisible = false

    init {
        // Reads the styleable by position. Index 0 is the controller id and index 1 the container
        // id, so the attribute order must match.
        val array = context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.PreviewPlayerView, 0, 0)
        controllerId = array.getResourceId(0, -1)
        containerId = array.getResourceId(1, -1)
        array.recycle()

        addView(funPlayerView, defaultLayoutParam)
        // Touching zoomExoView here creates it, but it only joins the layout on the first
        // onPreviewReset. That happens because previewVisible starts true, so onPreviewStop
        // returns early until a reset has run.
        zoomExoView.apply {
            setFun3VideoView(funPlayerView)
            surfaceTextureListener = this@PreviewPlayerView.surfaceTextureListener
        }
        previewVisible = true
        funPlayer.previewPlayerViewListener = object : Fun3MediaPlayer.OnPreviewPlayerViewListener {
            override fun onPreviewStop() {
                if (previewVisible) return
                previewVisible = true
                zoomExoViewBottom()
            }

            override fun onPreviewReset() {
                if (!previewVisible) return
                previewVisible = false
                zoomExoViewTop()
            }

            override fun onPreviewMotion(
                videoMotion: VideoMotionInfo,
                mediaPlayer: Fun3MediaPlayer
            ) {
                with(zoomImageView) {
                    // A view can have only one parent, so it is detached first. It is then
                    // re-added at index 1, just above whichever view holds index 0.
                    this@PreviewPlayerView.removeView(this)
                    this@PreviewPlayerView.addView(this, 1, defaultLayoutParam)
                    loadImageFromList(
                        this, listOf(videoMotion.pathVideo), DEFAULT_INDEX
                    , R.drawable.drawable_moment_thumbnail,
                        R.drawable.drawable_moment_detail_image_thumbnail,
                        {
                            // On a successful load, the state is set to 3 before the image
                            // listener is notified, so the listener sees the updated state.
                            mediaPlayer.playState = 3
                            mediaPlayer.previewImageListener?.onImageLoaded(mediaPlayer)
                            resetPreview()
                        }, {
                            mediaPlayer.playState = 7
                            mediaPlayer.previewImageListener?.onImageLoaded(mediaPlayer)
                            this@PreviewPlayerView.resetPreview()
                            this@PreviewPlayerView.removeView(this)
                            // The error view is inflated without a parent. It is shown only when
                            // container was resolved; with a null container nothing is added.
                            val errorView =
                                this@PreviewPlayerView.layoutInflater().inflate(R.layout.layout_detail_image_error, null, false)
                            container?.removeView(errorView)
                            container?.addView(errorView)
                        })
                }
            }

            override fun onPreviewStart() {
                resetPreview()
            }
        }
        funPlayerView.exoPlayerListener = object : Fun3VideoView.OnExoPlayerListener {
            // Lets the video view read the TextureView's current zoom factor.
            override fun getPlaybackScale(): Float {
                return zoomExoView.saveScale
            }
        }
    }

    private fun zoomExoViewTop() {
        removeView(zoomExoView)
        addView(zoomExoView, 1, defaultLayoutParam)
    }

    private fun zoomExoViewBottom() {
        removeView(zoomExoView)
        addView(zoomExoView, 0, defaultLayoutParam)
    }

    /**
     * Links the controller and the player in both directions and hands the player this view's
     * ExoPlayer. This is the only place the ExoPlayer is given to funPlayer.
     */
    private fun setController(controller: Fun3MediaController) {
        funPlayer.apply {
            controllerListener = controller
            anchorView = controller
            exoPlayer = internalExoPlayer
        }
        controller.mediaPlayer = funPlayer
        funPlayerView.controller = controller
    }

    /**
     * Releases the media player and the ExoPlayer this view built for it.
     */
    fun release() {
        // Releases funPlayer first, then the ExoPlayer it was driving.
        funPlayer.release()
        internalExoPlayer.release()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * func runs first, so any playSpeed, currentSerial or playType it sets are overwritten by the
     * fixed live values below.
     */
    fun playLive(func: Fun3MediaPlayer.() -> Unit = {}) {
        funPlayer.apply {
            func()
            playSpeed = 0
            currentSerial = ""
            playType = 0
            preparePlayback(false)
        }
    }

    fun playVideoMotion(
        pathUrlOrUri: String,
        index: Int = -1,
        func: Fun3MediaPlayer.() -> Unit = {}
    ) {
        funPlayer.apply {
            func()
            // func runs before this, so when index is -1, getCurrentMotionInfo reflects whatever
            // func changed. For example, index 2 gives playType 2.
            currentSerial = pathUrlOrUri
            // -1 takes the type of the current motion
            playType = if (index == -1) getCurrentMotionInfo().getTypeCode() else index
            preparePlayback(false)
        }
    }

    fun forEachMotionWithPath(pathDownload: String, function: (VideoMotionInfo) -> Unit) {
        // Calls function once for each stored motion whose download path matches. If nothing
        // matches, it is never called.
        funPlayer._videoMotionsHashMap.values.forEach {
            if (pathDownload == it.pathUriDownload) {
                function(it)
            }
        }
    }

    fun resetPreview() {
        zoomImageView.saveScale = 1F
        val controller = funPlayerView.controller
        val mainMediaPlayer = funPlayerView.mediaPlayer
        val state = mainMediaPlayer.playState
        val mode = controller?.mode
        // The first matching branch wins. Preview state with mode 0 gives the player error color,
        // and with mode 3 the auto error color. A known non-video motion gives charcoal grey.
        // Anything else falls back to the error color if in preview state, or transparent
        // otherwise.
        val bgColorRes = when {
            mainMediaPlayer.isPreviewState() && mode == 0 -> {
                R.color.color_bg_player_error
            }
            mainMediaPlayer.isPreviewState() && mode == 3 -> {
                R.color.color_bg_auto_player_error
            }
            mainMediaPlayer.getCurrentMotionInfo().let { it !is VideoMotionInfo.UnKnown && !it.isVideo } -> {
                R.color.charcoal_grey
            }
            else -> if (mainMediaPlayer.isPreviewState())
                R.color.color_bg_player_error else R.color.transparent
        }
        setBackgroundColorRes(bgColorRes, funPlayerView)
        funPlayerView.resetScaleInfo()
        with(zoomExoView) {
            saveScale = 1F
            // setTranslate replaces the whole matrix, so this clears both the pan and any zoom
            // baked into the transform.
            transformMatrix.setTranslate(0F, 0F)
            setTransform(transformMatrix)
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (controllerId != -1) {
            // The parent must be a View. The id must resolve to a Fun3MediaController, otherwise
            // the cast throws.
            setController((parent as View).findViewById<View>(controllerId) as Fun3MediaController)
        }
        if (containerId != -1) {
            container = (parent as View).findViewById(containerId)
        }
    }
}
