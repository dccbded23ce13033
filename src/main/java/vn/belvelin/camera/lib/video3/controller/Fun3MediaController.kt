/*
 * Draws and drives the control overlay laid over a Fun3MediaPlayer's picture: step and pause
 * buttons, seek bar, quality, volume, speed and rotation controls, labels, warning texts, and in
 * landscape live view the talk, record and pan-tilt tools. Most player callbacks and taps end in
 * postOverlayRunnable, which cancels whichever show or hide runnable is pending and queues one, so
 * the last request wins. The show runnable redraws every control through updateOverlayShown and,
 * while playing, queues a hide three seconds later. Views outside this layout, such as the
 * toolbar, banner and portrait talk and pan-tilt panels, are found under the parent by attribute
 * ids on attach and stay null before that. Three landscape mode flags, at most one true at a time,
 * choose the tool, ripple button and warning text the redraw shows, and the integer mode from 0 to
 * 4 picks visibility rules and warning styles.
 */
package vn.belvelin.camera.lib.video3.controller

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.databinding.MediaControllerBinding
import vn.belvelin.camera.lib.FunConfig
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.lib.video3.speed.SpeedBottomSheetFragment
import vn.belvelin.camera.lib.video3.widget.DurationTextView
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.PushToTalkView
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.RippleBackground
import vn.belvelin.camera.ui.playerTest.view.BottomNavigationPlayerView
import vn.belvelin.camera.ui.playerTest.view.BottomRecordImageView
import vn.belvelin.camera.utils.binding.setBackgroundColorRes
import vn.belvelin.camera.utils.exts.goneIf
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.utils.exts.setImageRes
import vn.belvelin.camera.utils.exts.visibleIf
import vn.belvelin.camera.utils.uiHelper.orientation.v3.PlayerOrientationEvent
import vn.belvelin.camera.widgets.banner.BannerView
import vn.belvelin.camera.widgets.pantilt.LayoutPanTiltLandscape
import vn.belvelin.camera.widgets.pantilt.PanTiltLandscapeView
import vn.belvelin.camera.widgets.pantilt.PanTiltPortraitView
import vn.belvelin.camera.widgets.snackBar.SnackBar
import vn.belvelin.camera.widgets.snackBar.makeSnackBar
import vn.belvelin.camera.widgets.toolbar.MyToolbar

/**
 * onAttachedToWindow casts the parent to View and searches it for the ids given in the attributes,
 * so the toolbar, banner and panels are found only if they sit somewhere under that parent.
 */
class Fun3MediaController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PlayerControllerListener, ControllerAnchorView, ActionController, PTZListener {

    /**
     * Inflated with attachToParent true, so the binding's views become children of this layout;
     * every method reads its controls through this one binding.
     */
    val binding: MediaControllerBinding =
        MediaControllerBinding.inflate(layoutInflater(), this, true)

    /**
     * The first eight of these references start null and are filled in onAttachedToWindow only
     * when the matching attribute id was given. Every use goes through a null-safe call, so a
     * missing view just skips its update.
     */
    var toolbar: MyToolbar? = null
    var banner: BannerView? = null
    var bottomNavigationView: BottomNavigationPlayerView? = null
    var pushToTalkView: PushToTalkView? = null
    var panTiltPortraitView: PanTiltPortraitView? = null
    var backgroundGroup: ViewGroup? = null
    var durationView: DurationTextView? = null
    var coordinatorLayout: CoordinatorLayout? = null
    /**
     * Holds the last talk-error snackbar; setPortrait dismisses it, and onPushToTalkError shows a
     * new one only when none is showing.
     */
    var snackBar: SnackBar? = null

    /**
     * Replacing the player also hands it to the binding, so layout expressions bound to it follow
     * the new instance.
     */
    var mediaPlayer: Fun3MediaPlayer = Fun3MediaPlayer()
        set(value) {
            field = value
            binding.mediaPlayer = value
        }
    /**
     * Read from attribute index 2 with true as default; while true, startRotation and
     * onPlayerPreparing switch orientation sensing off.
     */
    var lockOrientationRotation: Boolean = true
    /**
     * Kept in step with binding.portrait by setPortrait; it starts true, the same value the
     * binding is seeded with in init.
     */
    private var portrait: Boolean = true
    /**
     * Set only inside the show and hide runnables, not by updateOverlayShown, so
     * showOverlayImmediately leaves it unchanged; toggleOverlay, handleLabel and updateWarning
     * read it.
     */
    private var overlayVisible = false

    // Cached once the feature info reports pan-tilt support
    private var enablePanTilt = false
        get() {
            // While false, every read asks the feature info again, so support that arrives later
            // is picked up; once true, the query is skipped.
            if (!field) field = mediaPlayer.liveInfo.featureInfo.hasPanTiltFeatureAndPermission()
            return field
        }

    /**
     * Marks the overlay visible and redraws with scheduleHide true, which notifies
     * onOverlayUpdated and, while playing, queues the hide three seconds later. It is posted
     * through postOverlayRunnable and exposed as refreshRunnable.
     */
    private val _runnableOverlapShow by lazy {
        Runnable {
            overlayVisible = true
            updateOverlayShown(true)
        }
    }
    /**
     * Public, unlike the show runnable. It collapses the overlay to what must stay: the scrim
     * during an auto-moment retry, the labels, the loading spinner and, in landscape live view,
     * the tools a user may be holding.
     */
    val _runnableOverlapHidden by lazy {
        Runnable {
            overlayVisible = false
            FunConfig.PlaybackState.checkState(mediaPlayer.playState)
            val isLive = mediaPlayer.isLive() && mediaPlayer.isReady()
            // The scrim stays only when both hold, mode 3 and a retrying player; any other case
            // hides it.
            binding.viewOverlay.goneIf(!isAutoMoment() || !mediaPlayer.isRetrying())
            // isLive here means live and ready; handleLabel receives it as show for the left
            // label.
            handleLabel(isLive)
            binding.flowV50.goneIf(true)
            binding.tvDuration.goneIf(true)
            binding.viewDuration.goneIf(true)
            binding.asbProgress.goneIf(true)
            binding.ivRotation.goneIf(true)
            binding.ivVolume.visibleIf(false)
            binding.ivSpeed.visibleIf(false)
            binding.ivFhdSolution.goneIf(true)
            binding.ivVolumeFake.visibleIf(false)
            // Only landscape live view keeps tools after hiding; any other case hides the ripple
            // button and the pan-tilt pad button.
            if (!portrait && isLive) {
                val featureInfo = mediaPlayer.liveInfo.featureInfo
                // In record mode the ripple button goes away with the overlay; otherwise it stays
                // only while isTalking is true.
                if (recordEnabled) {
                    binding.viewRippleLandscape.goneIf(true)
                } else {
                    binding.viewRippleLandscape.goneIf(!mediaPlayer.isTalking())
                }
                // The pad button stays only if pan-tilt mode is selected, the pad reports itself
                // active and the feature and permission are present.
                binding.viewPanTiltLandscapeButton.visibleIf(
                    panTiltEnabled && binding.viewPanTiltLandscapeButton.panTiltActive && featureInfo.hasPanTiltFeatureAndPermission()
                )
            } else {
                binding.viewPanTiltLandscapeButton.goneIf(true)
                binding.viewRippleLandscape.goneIf(true)
            }
            binding.ivPrevious.goneIf(true)
            binding.ivPause.goneIf(true)
            binding.ivNext.goneIf(true)
            // Playing state 15 or an ended item keeps the spinner; otherwise it follows buffering.
            // updateOverlayShown uses the same rule, so hiding leaves the spinner as showing
            // would.
            if (mediaPlayer.playState == 15 || mediaPlayer.isEnded()) {
                binding.cpbLoading.goneIf(false)
            } else {
                binding.cpbLoading.goneIf(!mediaPlayer.isBuffering())
            }
            // A portrait banner gets a charcoal toolbar behind it; every other case leaves the
            // toolbar transparent, as in updateOverlayShown.
            if (banner?.showBanner == true && portrait) {
                toolbar?.let { setBackgroundColorRes(ftel.cmr.camera.R.color.charcoal_grey, it) }
            } else {
                toolbar?.let { setBackgroundColorRes(ftel.cmr.camera.R.color.transparent, it) }
            }
            // The show path always passes true; here true is passed only in preview state or under
            // a portrait banner, so in those cases the toolbar stays as it was while shown.
            toolbar?.slideToolbar(mediaPlayer.isPreviewState() || (portrait && banner?.showBanner == true))
            mediaControllerListener?.onOverlayHidden()
            // Runs after overlayVisible became false, so the landscape feature-unavailable texts,
            // which updateWarning fills only while visible, are cleared.
            updateWarning()
        }
    }

    /**
     * Shared by the landscape ripple button, set in init, and the portrait talk view, set on
     * attach. Stopping goes straight to the player with true; starting goes only to
     * pushToTalkListener, so the session is begun outside this class.
     */
    private val onPushToTalkListener = object : RippleBackground.PushToTalkListener {
        override fun onTalkStop() {
            mediaPlayer.stopPushToTalk(true)
        }

        override fun onTalkStart() {
            pushToTalkListener?.onPushToTalk()
        }
    }

    /**
     * Attached to the portrait pad on attach; presses and releases pass straight to the player
     * with no overlay change, unlike the landscape pads.
     */
    private val onPanTiltPortraitListener = object : PanTiltPortraitView.PanTiltListener {
        override fun onDirectionChanged(keyCode: Int, action: Boolean) {
            mediaPlayer.controlPtz(keyCode, action)
        }
    }

    val orientationEvent = PlayerOrientationEvent(context)

    /**
     * At most one of these three landscape modes is true: each tool click clears the other two
     * before toggling its own, and setPortrait forces talk mode while a session is open. They pick
     * the tool icons, the ripple button's role, the pad button and the warning texts.
     */
    private var panTiltEnabled = false
    private var pushToTalkEnabled = false
    private var recordEnabled = false

    /**
     * Resource ids read once in init, NO_ID when the attribute is absent; onAttachedToWindow
     * compares them with -1, the value of NO_ID, and skips the lookup.
     */
    private val toolbarId: Int
    private val bannerId: Int
    private val bottomNavigationId: Int
    private val pushToTalkId: Int
    private val panTiltPortraitId: Int
    private val backgroundId: Int
    private val durationId: Int
    private val coordinatorId: Int

    /**
     * Told when the overlay hides and when it is redrawn with scheduleHide; showOverlayImmediately
     * notifies neither.
     */
    var mediaControllerListener: Listener? = null
    var pushToTalkListener: PushToTalkListener? = null
    var recordListener: BottomRecordImageView.RecordListener? = null

    /**
     * Read from attribute index 0, defaulting to TYPE_LIVE_STREAMING, and fixed after init. Mode 3
     * is what isAutoMoment tests, mode 2 gets the live grid label and the reduced control set,
     * mode 4 skips the show on rotation, and only mode 0 gets the side labels.
     */
    val mode: Int

    /**
     * Posted after the moment list changes: the overlay is drawn again, so previous and next follow
     * the new list.
     */
    val refreshRunnable: Runnable get() = _runnableOverlapShow

    /**
     * Each step or pause tap disables its button and queues one of these 500 ms later; removing
     * first keeps a single pending re-enable per button.
     */
    private val runnableEnablePause = Runnable { binding.ivPause.isEnabled = true }
    private val runnableEnableNext = Runnable { binding.ivNext.isEnabled = true }
    private val runnableEnablePrevious = Runnable { binding.ivPrevious.isEnabled = true }
    /**
     * The retry itself waits 500 ms after the tap, with the button disabled until it runs.
     */
    private val runnableRetry = Runnable {
        binding.ivWarningRetry.isEnabled = true
        mediaPlayer.retry()
    }
    /**
     * A quality switch gets the same delay; the spinner is shown at tap time, before switchChannel
     * runs.
     */
    private val runnableSwitchQuality = Runnable {
        binding.ivFhdSolution.isEnabled = true
        mediaPlayer.switchChannel()
    }

    init {
        // Transparent so the picture under this layout shows wherever no control is drawn.
        setBackgroundColorRes(ftel.cmr.camera.R.color.transparent, this)

        // Attributes are read by index from the styleable array, and the array is recycled before
        // any other setup.
        val ta = context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.Fun3MediaController, 0, 0)

        toolbarId = ta.getResourceId(9, NO_ID)
        bannerId = ta.getResourceId(3, NO_ID)
        bottomNavigationId = ta.getResourceId(4, NO_ID)
        pushToTalkId = ta.getResourceId(7, NO_ID)

        durationId = ta.getResourceId(10, NO_ID)
        backgroundId = ta.getResourceId(6, NO_ID)
        coordinatorId = ta.getResourceId(8, NO_ID)

        lockOrientationRotation = ta.getBoolean(2, true)

        panTiltPortraitId = ta.getResourceId(5, NO_ID)

        // Default true; applied to the spinner near the end of init, after the listeners are set.
        val showLoading = ta.getBoolean(1, true)
        mode = ta.getInt(0, TYPE_LIVE_STREAMING)

        // Recycled after the last read; the TypedArray may not be used afterwards.
        ta.recycle()

        // One ripple button serves both talk and record; this listener handles its record
        // gestures, and the talk listener is set further down.
        binding.viewRippleLandscape.setRecordListener(object : BottomRecordImageView.RecordListener {
            override fun onLongPress() {
                // Start and stop events reach the outer listener only while record mode is
                // selected. A tap is always passed on.
                if (recordEnabled) recordListener?.onLongPress()
            }

            override fun onRecordStop() {
                if (recordEnabled) recordListener?.onRecordStop()
            }

            override fun onSingleTap() {
                recordListener?.onSingleTap()
            }
        })

        // Seeded so bound layout expressions start right before setPortrait is first called.
        binding.portrait = portrait
        // One listener serves every button, matched by view identity; handleClick in the companion
        // routes to it, and a view not listed here has no effect.
        binding.onClick = View.OnClickListener { view ->
            when (view) {
                // The button is off for 500 ms, but the action runs at once.
                binding.ivPause -> {
                    binding.ivPause.isEnabled = false
                    removeCallbacks(runnableEnablePause)
                    postDelayed(runnableEnablePause, 500L)
                    mediaPlayer.actionPauseOrPlay()
                }

                binding.ivPrevious -> {
                    binding.ivPrevious.isEnabled = false
                    removeCallbacks(runnableEnablePrevious)
                    postDelayed(runnableEnablePrevious, 500L)
                    // While playing, the hide is pushed back to three seconds from this tap so the
                    // overlay stays up for another tap.
                    if (mediaPlayer.isPlaying()) postOverlayRunnable(_runnableOverlapHidden, 3000L)
                    mediaPlayer.actionPrevious()
                }

                binding.ivNext -> {
                    binding.ivNext.isEnabled = false
                    removeCallbacks(runnableEnableNext)
                    postDelayed(runnableEnableNext, 500L)
                    if (mediaPlayer.isPlaying()) postOverlayRunnable(_runnableOverlapHidden, 3000L)
                    mediaPlayer.actionNext()
                }

                binding.ivSpeed -> {
                    // findFragment throws when this view is not inside a fragment. The sheet gets
                    // the current speed under PK_KEY and the host fragment's tag, or an empty
                    // string, under TAG.
                    val fragment = findFragment<Fragment>()
                    val speed = mediaPlayer.playSpeed
                    val tag = fragment.tag
                    SpeedBottomSheetFragment().apply {
                        arguments = bundleOf(
                            "PK_KEY" to speed,
                            "TAG" to if (tag.isNullOrEmpty()) "" else tag
                        )
                    }.show(fragment.childFragmentManager, "FunSpeedBottomSheetFragment")
                }

                binding.ivRotation -> {
                    // Posted to the root so the rotation runs after this click has finished
                    // dispatching.
                    binding.root.post { orientationEvent.rotate() }
                }

                binding.ivWarningRetry -> {
                    binding.ivWarningRetry.isEnabled = false
                    removeCallbacks(runnableRetry)
                    postDelayed(runnableRetry, 500L)
                }

                binding.ivFhdSolution -> {
                    binding.ivFhdSolution.isEnabled = false
                    binding.cpbLoading.visibleIf(true)
                    removeCallbacks(runnableSwitchQuality)
                    postDelayed(runnableSwitchQuality, 500L)
                }

                // Toggles talk mode and clears the other two; any open session and its animation
                // stop first. Turning talk on enables the ripple on the landscape button, and the
                // redraw with scheduleHide true queues a hide while playing.
                binding.ivTalk -> {
                    recordEnabled = false
                    panTiltEnabled = false
                    pushToTalkEnabled = !pushToTalkEnabled
                    binding.viewRippleLandscape.stopTalkAnimation()
                    if (pushToTalkEnabled) {
                        binding.viewRippleLandscape.setEnableRipple(true)
                        binding.viewRippleLandscape.refresh(false)
                    }
                    mediaPlayer.stopPushToTalk(false)
                    updateOverlayShown(true)
                }

                // Record mode uses the same ripple button with the ripple off; toggling it also
                // ends any talk session.
                binding.ivRecord -> {
                    pushToTalkEnabled = false
                    panTiltEnabled = false
                    recordEnabled = !recordEnabled
                    binding.viewRippleLandscape.stopTalkAnimation()
                    if (recordEnabled) {
                        binding.viewRippleLandscape.setEnableRipple(false)
                        binding.viewRippleLandscape.refresh(false)
                    }
                    mediaPlayer.stopPushToTalk(false)
                    updateOverlayShown(true)
                }

                // Pan-tilt mode changes only the flags; the redraw then applies the ripple and pad
                // settings for the new mode.
                binding.ivPanTilt -> {
                    pushToTalkEnabled = false
                    recordEnabled = false
                    panTiltEnabled = !panTiltEnabled
                    binding.viewRippleLandscape.stopTalkAnimation()
                    mediaPlayer.stopPushToTalk(false)
                    updateOverlayShown(true)
                }

                // Flips the shared sound setting; the player's volume is updated only when no talk
                // session is open. Both icons then show mute whenever getSoundVolume returns 0.
                binding.ivVolume, binding.ivVolumeFake -> {
                    val setting = FUserFactory.getInstance().soundConfig
                    setting.hasSound = !setting.hasSound
                    if (!mediaPlayer.isTalking()) {
                        mediaPlayer.applySound(mediaPlayer.mediaHandle, mediaPlayer.getSoundVolume())
                    }
                    binding.ivVolume.setImageRes(
                        if (mediaPlayer.getSoundVolume() == 0) com.example.zxing.R.drawable.ic_media_speaker_mute
                        else com.example.zxing.R.drawable.ic_media_speaker
                    )
                    binding.ivVolumeFake.setImageRes(
                        if (mediaPlayer.getSoundVolume() == 0) com.example.zxing.R.drawable.ic_media_speaker_mute
                        else com.example.zxing.R.drawable.ic_media_speaker
                    )
                }
            }
        }
        // The same listener object goes to the portrait talk view on attach, so both talk buttons
        // behave alike.
        binding.viewRippleLandscape.setPushToTalkListener(onPushToTalkListener)
        // A single tap on the picture (the double-tap overlay passes it on as a click) shows or
        // hides the controls.
        binding.viewOverlayDoubleTap.setOnClickListener { toggleOverlay() }
        // The flag goes to onSeekbarTracking, which shows the seek controls on false and queues
        // the hide on true.
        binding.asbProgress.setSeekbarChangedListener { startTrackingTouch ->
            onSeekbarTracking(startTrackingTouch)
        }
        binding.asbProgress.setSeekbarPositionChangedListener { position ->
            mediaPlayer.seekTo(position)
        }
        // A press moves the camera; on release the talk controls are enabled only while playing,
        // both talk animations stop, and the talk session is stopped with true.
        binding.viewPanTiltLandscape.setPanTiltListener(object : PanTiltLandscapeView.PanTiltListener {
            override fun onDirectionChanged(keyCode: Int, actionPress: Boolean) {
                mediaPlayer.controlPtz(keyCode, actionPress)
                if (!actionPress) {
                    val enabled = mediaPlayer.isPlaying()
                    pushToTalkView?.apply {
                        setCanPushToTalk(enabled)
                        binding.viewRippleBackground.stopTalkAnimation()
                    }
                    binding.viewRippleLandscape.apply {
                        setEnableButton(enabled)
                        stopTalkAnimation()
                    }
                    mediaPlayer.stopPushToTalk(true)
                }
            }
        })
        // Both the start and the end of a move hide the overlay at once; direction presses go
        // straight to the player.
        binding.viewPanTiltLandscapeButton.setPanTiltListener(object : LayoutPanTiltLandscape.PanTiltListener {
            override fun onDirectionChanged(keyCode: Int, actionPress: Boolean) {
                mediaPlayer.controlPtz(keyCode, actionPress)
            }

            override fun onMoveStarted() {
                postOverlayRunnable(_runnableOverlapHidden, 0L)
            }

            override fun onMoveEnded() {
                postOverlayRunnable(_runnableOverlapHidden, 0L)
            }

        })

        // The spinner starts as the showLoading attribute says; later redraws set it from player
        // state.
        binding.cpbLoading.visibleIf(showLoading)
        // Start enters seek mode, offsets move only the shown position, and end seeks the player
        // to the seek bar's value and leaves seek mode.
        binding.viewOverlayDoubleTap.setOverlayDoubleTapListener(object : OverlayDoubleTapListener {
            override fun onSeekEnd() {
                mediaPlayer.seekTo(binding.asbProgress.getProgress())
                onSeekbarTracking(true)
            }

            override fun onSeekStart() {
                onSeekbarTracking(false)
            }

            override fun onSeekOffset(i: Int) {
                // The target is clamped to 0..duration. With progress 5000, duration 60000 and
                // offset -8000, the sum -3000 becomes 0; with offset +58000 the sum 63000 becomes
                // 60000. Only the display moves here.
                val currentPosition = mediaPlayer.progress + i
                val newCurrentPosition: Int =
                    if (currentPosition <= 0) 0 else if (currentPosition >= mediaPlayer.duration) mediaPlayer.duration else currentPosition
                onProgressChanged(newCurrentPosition, mediaPlayer.duration)
            }
        })
    }

    /**
     * The image is set only when shown: live artwork for a live item, playback artwork otherwise.
     */
    private fun handleLabelLeft(show: Boolean) {
        binding.ivLabelLeft.goneIf(!show)
        if (show) {
            binding.ivLabelLeft.apply {
                setImageRes(
                    if (mediaPlayer.isLive()) com.example.zxing.R.drawable.ic_media_player_livestream_label_landscape
                    else com.example.zxing.R.drawable.ic_media_player_playback
                )
            }
        }
    }

    /**
     * True only in mode 3.
     */
    override fun isAutoMoment() = mode == 3

    /**
     * A live item, or an item not prepared yet (state 0, as when it was asked to play before its
     * surface existed), cannot be sought; the view prepares it once its surface exists.
     */
    override fun canSeek() = !mediaPlayer.isLive() && mediaPlayer.playState != 0

    /**
     * Talk is the landscape mode selected.
     */
    fun isPushToTalkActive() = pushToTalkEnabled

    /**
     * Rotation sensing follows the lock setting while the item plays, and stops with the surface.
     */
    fun startRotation() {
        orientationEvent.setActive(!lockOrientationRotation)
    }

    fun stopRotation() {
        orientationEvent.setActive(false)
    }

    private fun handleLabelRight(show: Boolean) {
        binding.ivLabelRight.goneIf(!show)
        if (show) {
            binding.ivLabelRight.apply {
                setImageRes(
                    if (mediaPlayer.isLive()) com.example.zxing.R.drawable.ic_media_player_livestream_label_portrait
                    else com.example.zxing.R.drawable.ic_media_player_playback
                )
            }
        }
    }

    private fun handleLabelLive(show: Boolean) {
        binding.ivLabelLiveGrid.visibleIf(show)
    }

    /**
     * Hides the overlay at once; pan-tilt, record and talk controls are enabled only for a live
     * item, so playback leaves them disabled.
     */
    override fun onPlayerPlaying(mp: Fun3MediaPlayer) {
        postOverlayRunnable(_runnableOverlapHidden, 0L)
        val enabled = mp.isLive()
        binding.viewPanTiltLandscape.setEnablePTZ(enabled)
        binding.viewPanTiltLandscapeButton.setEnablePTZ(enabled)
        panTiltPortraitView?.setEnablePTZ(enabled)
        bottomNavigationView?.setEnableRecord(enabled)
        pushToTalkView?.setCanPushToTalk(enabled)
        binding.viewRippleLandscape.apply {
            setEnableButton(enabled)
            refresh(false)
        }
    }

    /**
     * Rotating moves the talk state to the view for the new orientation. In portrait with an open
     * session the portrait view shows it; otherwise that view stops animating and is set
     * INVISIBLE, not GONE, in landscape or when it cannot show. The landscape button mirrors this.
     */
    fun setPortrait(portrait: Boolean) {
        this.portrait = portrait
        binding.portrait = this.portrait
        snackBar?.dismiss()
        // Read once before any change, so both views and the mode flags use the same session
        // state.
        val showPushToTalk = mediaPlayer.isTalking()
        pushToTalkView?.apply {
            val vp = binding
            if (portrait && showPushToTalk) {
                setPushToTalkActive(true)
                vp.viewRippleBackground.startTalkAnimation()
                vp.viewRippleBackground.showTalkActive()
            } else {
                vp.viewRippleBackground.stopTalkAnimation()
                visibility =
                    if (!portrait || !this@apply.canShow) View.INVISIBLE
                    else View.VISIBLE
            }
        }
        binding.viewRippleLandscape.apply {
            needReset = true
            if (!portrait && showPushToTalk) {
                startTalkAnimation()
                showTalkActive()
            } else {
                stopTalkAnimation()
            }
        }

        // An open session forces talk mode, so the landscape redraw shows the talk tool selected.
        if (showPushToTalk) {
            recordEnabled = false
            panTiltEnabled = false
            pushToTalkEnabled = true
        }
        // Every mode but 4 shows the overlay after a rotation.
        if (mode != 4) postOverlayRunnable(_runnableOverlapShow, 0L)
        // The portrait pad shows only in portrait and while it reports itself active.
        panTiltPortraitView?.let { it.goneIf(!(it.panTiltActive && portrait)) }
    }

    /**
     * Disables every remote-control tool, stops both talk animations and shows the overlay, which
     * draws the warning texts and retry button.
     */
    override fun onPlayerError(mp: Fun3MediaPlayer) {
        binding.viewPanTiltLandscape.setEnablePTZ(false)
        binding.viewPanTiltLandscapeButton.setEnablePTZ(false)
        panTiltPortraitView?.setEnablePTZ(false)
        bottomNavigationView?.setEnableRecord(false)
        pushToTalkView?.apply {
            setCanPushToTalk(false)
            binding.viewRippleBackground.stopTalkAnimation()
        }
        binding.viewRippleLandscape.apply {
            setEnableButton(false)
            stopTalkAnimation()
        }
        postOverlayRunnable(_runnableOverlapShow, 0L)
    }

    /**
     * Hides the overlay and resets the background; the tools stay disabled until onPlayerPlaying.
     * Talk controls are left alone while a session is open, and a non-live item switches off the
     * portrait pan-tilt and talk panels.
     */
    override fun onPlayerPreparing(mp: Fun3MediaPlayer) {
        orientationEvent.setActive(!lockOrientationRotation)
        postOverlayRunnable(_runnableOverlapHidden, 0L)
        backgroundGroup?.let { setBackgroundColorRes(ftel.cmr.camera.R.color.color_bg_player_v3, it) }
        binding.viewPanTiltLandscape.setEnablePTZ(false)
        binding.viewPanTiltLandscapeButton.setEnablePTZ(false)
        panTiltPortraitView?.setEnablePTZ(false)
        bottomNavigationView?.setEnableRecord(false)
        if (!mediaPlayer.isTalking()) {
            pushToTalkView?.setCanPushToTalk(false)
            binding.viewRippleLandscape.apply {
                setEnableButton(false)
                refresh(false)
            }
        }
        if (!mp.isLive()) {
            panTiltPortraitView?.setPanTiltActive(false)
            pushToTalkView?.setPushToTalkActive(false)
        }
    }

    /**
     * Releases any held direction on all three pads through stopPanTilt or resetDirection, then
     * disables them.
     */
    override fun onPlayerStopped(mp: Fun3MediaPlayer) {
        postOverlayRunnable(_runnableOverlapHidden, 0L)
        binding.viewPanTiltLandscape.run {
            stopPanTilt()
            setEnablePTZ(false)
        }
        binding.viewPanTiltLandscapeButton.run {
            resetDirection()
            setEnablePTZ(false)
        }
        panTiltPortraitView?.run {
            resetDirection()
            setEnablePTZ(false)
        }
        bottomNavigationView?.setEnableRecord(false)
    }

    /**
     * Each of these three events hides the overlay at once.
     */
    override fun onBufferingEnd() = postOverlayRunnable(_runnableOverlapHidden, 0L)

    override fun onSeekComplete() = postOverlayRunnable(_runnableOverlapHidden, 0L)

    override fun onRenderStart() = postOverlayRunnable(_runnableOverlapHidden, 0L)

    /**
     * Shows the overlay; since a hide is queued only while playing, a paused item keeps its
     * controls up.
     */
    override fun onPlayerPaused(mp: Fun3MediaPlayer) {
        postOverlayRunnable(_runnableOverlapShow, 0L)
    }

    /**
     * Feeds both duration texts and the seek bar; double-tap seeking also calls it with a clamped
     * value.
     */
    override fun onProgressChanged(current: Int, total: Int) {
        binding.apply {
            tvDuration.setDuration(current, total)
            asbProgress.setProgress(current)
        }
        durationView?.setDuration(current, total)
    }

    override fun onMaxChanged(max: Int) {
        binding.asbProgress.setMax(max)
    }

    override fun hideLoading() {
        binding.cpbLoading.goneIf(true)
    }

    override fun onButton24hChanged(enabled: Boolean) {
        bottomNavigationView?.setButton24h(enabled)
    }

    /**
     * Passes both flags to the portrait talk view and asks it to redraw; the landscape button is
     * not touched.
     */
    override fun onPushToTalkStateChanged(enablePTZ: Boolean, enableRecord: Boolean) {
        pushToTalkView?.apply {
            enablePushToTalk = enablePTZ
            this.enableRecord = enableRecord
            updateUi()
        }
    }

    /**
     * All three pads get the same permission and feature flags; only the portrait pad shows a
     * title, with null turned into an empty string.
     */
    override fun onPanTiltFeatureChanged(title: String?, canPanTilt: Boolean, feaPan: Boolean, feaTilt: Boolean) {
        binding.viewPanTiltLandscape.setHasFeaturePermissionPanTilts(canPanTilt)
        binding.viewPanTiltLandscape.setHasFeaturePan(feaPan)
        binding.viewPanTiltLandscape.setHasFeatureTilt(feaTilt)

        binding.viewPanTiltLandscapeButton.setHasFeaturePermissionPanTilts(canPanTilt)
        binding.viewPanTiltLandscapeButton.setHasFeaturePan(feaPan)
        binding.viewPanTiltLandscapeButton.setHasFeatureTilt(feaTilt)

        panTiltPortraitView?.apply {
            setHasFeaturePermissionPanTilts(canPanTilt)
            setTitlePanTilt(title.orEmpty())
            setHasFeaturePan(feaPan)
            setHasFeatureTilt(feaTilt)
        }
    }

    /**
     * Talk callbacks go to both talk views, so either orientation shows the same state.
     */
    override fun onTalkActive() {
        pushToTalkView?.binding?.viewRippleBackground?.showTalkActive()
        binding.viewRippleLandscape.showTalkActive()
    }

    override fun onTalkStarted() {
        pushToTalkView?.binding?.viewRippleBackground?.startTalkAnimation()
        binding.viewRippleLandscape.startTalkAnimation()
    }

    /**
     * Only the code -400012 leads to a snackbar, anchored on the portrait talk input in portrait
     * or on the coordinator in landscape, and only when none is showing. Any error stops both talk
     * animations.
     */
    override fun onPushToTalkError(typeError: Int) {
        val isBusy = typeError == -400012
        val errorText = if (isBusy) {
            ftel.cmr.camera.R.string.txt_error_two_people_talk
        } else {
            ftel.cmr.camera.R.string.txt_error_unknown
        }
        (if (portrait) pushToTalkView?.binding?.inputLayout else coordinatorLayout)?.let { view ->
            if (snackBar?.isShown != true || snackBar == null) {
                if (isBusy) {
                    snackBar = view.makeSnackBar(context.getString(errorText)).also { it.show() }
                }
            }
        }
        pushToTalkView?.binding?.viewRippleBackground?.stopTalkAnimation()
        binding.viewRippleLandscape.stopTalkAnimation()
    }

    /**
     * In mode 0 with a ready player: portrait with the overlay hidden shows only the right label;
     * portrait with it visible shows the left label when show is true; landscape shows the right
     * label. Other modes hide both, and the live grid label shows only in mode 2 once ready.
     */
    fun handleLabel(show: Boolean) {
        if (mode != 0) handleLabelRight(false)
        else if (mediaPlayer.isReady() && portrait && !overlayVisible) handleLabelRight(true)
        else handleLabelRight(mediaPlayer.isReady() && !portrait)

        if (mode != 0) handleLabelLeft(false)
        else handleLabelLeft(show && portrait && overlayVisible)

        handleLabelLive(mode == 2 && mediaPlayer.isReady())
    }

    /**
     * Cancels any pending show or hide and redraws at once, with no hide queued and no listener
     * call; overlayVisible keeps its value.
     */
    fun showOverlayImmediately() {
        removeCallbacks(_runnableOverlapHidden)
        removeCallbacks(_runnableOverlapShow)
        updateOverlayShown(false)
    }

    /**
     * Hides the overlay now; a pending show is cancelled.
     */
    fun hideOverlay() = postOverlayRunnable(_runnableOverlapHidden, 0L)

    /**
     * Shows the message in the warning title, the place a player error is shown.
     */
    fun showError(message: String) = updateWarningTexts(message, null)

    /**
     * Lookups run on every attach, so re-attaching finds the views again and sets the two portrait
     * listeners again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (toolbarId != -1) {
            toolbar = (parent as View).findViewById(toolbarId)
        }
        if (bannerId != -1) {
            banner = (parent as View).findViewById(bannerId)
        }
        if (bottomNavigationId != -1) {
            bottomNavigationView = (parent as View).findViewById(bottomNavigationId)
        }
        if (pushToTalkId != -1) {
            pushToTalkView = (parent as View).findViewById(pushToTalkId)
            pushToTalkView?.setPushToTalkListener(onPushToTalkListener)
        }
        if (panTiltPortraitId != -1) {
            panTiltPortraitView = (parent as View).findViewById(panTiltPortraitId)
            panTiltPortraitView?.setPanTiltListener(onPanTiltPortraitListener)
        }
        if (backgroundId != -1) {
            backgroundGroup = (parent as View).findViewById(backgroundId)
        }
        if (durationId != -1) {
            durationView = (parent as View).findViewById(durationId)
        }
        if (coordinatorId != -1) {
            coordinatorLayout = (parent as View).findViewById(coordinatorId)
        }
    }

    /**
     * The flag is false when seeking starts and true when it ends, as the double-tap listener
     * shows. Any queued hide is dropped first.
     */
    private fun onSeekbarTracking(startTrackingTouch: Boolean) {

        removeCallbacks(_runnableOverlapHidden)
        FunConfig.PlaybackState.checkState(mediaPlayer.playState)
        if (startTrackingTouch) {
            // An ended item keeps its state and the overlay stays.
            if (mediaPlayer.isEnded()) return
            // State 19 is written when the seek ends, and the hide follows 100 ms later.
            mediaPlayer.playState = 19
            postOverlayRunnable(
                _runnableOverlapHidden, 100L

            )
        } else {
            // A second start while already in state 17 returns early, so pausedState keeps the
            // state from before the seek instead of 17.
            if (mediaPlayer.playState == 17) return
            binding.apply {
                cpbLoading.goneIf(true)
                ivPrevious.goneIf(true)
                ivNext.goneIf(true)
                ivPause.goneIf(true)
                tvDuration.goneIf(false)
                viewDuration.goneIf(false)
            }
            // Seek controls: duration, seek bar, speed and rotation shown; step buttons, pause,
            // spinner and quality hidden; volume shown only with audio.
            binding.ivVolume.visibleIf(mediaPlayer.isAudioAvailable)
            binding.apply {
                ivFhdSolution.visibleIf(false)
                ivSpeed.visibleIf(true)
                asbProgress.goneIf(false)
                ivRotation.goneIf(false)
            }
            mediaPlayer.pausedState = mediaPlayer.playState
            mediaPlayer.playState = 17
        }
    }

    /**
     * Removal and the new post run inside a posted block, on the UI thread after the current
     * event. Both runnables are removed, so the last call to run decides: a show that queued a
     * 3000 ms hide, followed by a toggle to hide, leaves only the immediate hide.
     */
    private fun postOverlayRunnable(callback: Runnable, delay: Long) {
        post {
            removeCallbacks(_runnableOverlapHidden)
            removeCallbacks(_runnableOverlapShow)
            postDelayed(callback, delay)
        }
    }

    /**
     * This is the only condition under which dispatchPanTiltTouch checks the landscape pan-tilt pad.
     */
    fun isLandscapeLivePlaying() = !portrait && mediaPlayer.isLive() && mediaPlayer.isPlaying()

    /**
     * Outer hook for overlay changes, held in mediaControllerListener.
     */
    interface Listener {
        fun onOverlayHidden()
        fun onOverlayUpdated()
    }

    interface PushToTalkListener {
        fun onPushToTalk()
    }

    /**
     * A null or empty string hides its text view. Styles start at the live-streaming pair and
     * change by mode only in preview state or while retrying. Preview also gets the error
     * background with retry shown only when the title is empty, retrying shows retry, and any
     * other state hides it.
     */
    private fun updateWarningTexts(title: String?, content: String?) {

        binding.tvWarningTitle.visibleIf(!title.isNullOrEmpty())
        binding.tvWarningTitle.text = title

        binding.tvWarningContent.visibleIf(!content.isNullOrEmpty())
        binding.tvWarningContent.text = content
        var styleTitle = ftel.cmr.camera.R.style.PlayerIssueTitleLiveStreamingStyle
        var sytleContent = ftel.cmr.camera.R.style.PlayerIssueContentLiveStreamingStyle
        // Modes 0 and 4 use the same styles; in mode 1 preview changes only the title style, and
        // in every mode retrying changes only the content style.
        when (mode) {
            0 -> {
                if (mediaPlayer.isPreviewState()) {
                    styleTitle = ftel.cmr.camera.R.style.PlayerIssueTitleLiveStreamingErrorStyle
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueContentLiveStreamingErrorStyle
                } else if (mediaPlayer.isRetrying()) {
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueContentLiveStreamingRetryStyle
                }
            }

            1 -> {
                if (mediaPlayer.isPreviewState()) {
                    styleTitle = ftel.cmr.camera.R.style.PlayerIssueTitleGridLiveStreamingErrorStyle
                } else if (mediaPlayer.isRetrying()) {
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueTitleGridLiveStreamingRetryStyle
                }
            }

            2 -> {
                if (mediaPlayer.isPreviewState()) {
                    styleTitle = ftel.cmr.camera.R.style.PlayerIssueTitleGrid1LiveStreamingErrorStyle
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueContentGrid1LiveStreamingErrorStyle
                } else if (mediaPlayer.isRetrying()) {
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueTitleGridLiveStreamingRetryStyle
                }
            }

            3 -> {
                if (mediaPlayer.isPreviewState()) {
                    styleTitle = ftel.cmr.camera.R.style.PlayerIssueTitleAutoMomentErrorStyle
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueContentAutoMomentErrorStyle
                } else if (mediaPlayer.isRetrying()) {
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueContentAutoMomentRetryStyle
                }
            }

            4 -> {
                if (mediaPlayer.isPreviewState()) {
                    styleTitle = ftel.cmr.camera.R.style.PlayerIssueTitleLiveStreamingErrorStyle
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueContentLiveStreamingErrorStyle
                } else if (mediaPlayer.isRetrying()) {
                    sytleContent = ftel.cmr.camera.R.style.PlayerIssueContentLiveStreamingRetryStyle
                }
            }
        }

        TextViewCompat.setTextAppearance(binding.tvWarningTitle, styleTitle)
        TextViewCompat.setTextAppearance(binding.tvWarningContent, sytleContent)
        if (mediaPlayer.isPreviewState()) {
            backgroundGroup?.let { setBackgroundColorRes(ftel.cmr.camera.R.color.color_bg_player_error_v3, it) }
            // Reads the title just set above, so an empty title in preview brings the retry button
            // back.
            binding.ivWarningRetry.goneIf(binding.tvWarningTitle.text.isNotEmpty())
        } else if (mediaPlayer.isRetrying()) {
            backgroundGroup?.let { setBackgroundColorRes(ftel.cmr.camera.R.color.color_bg_player_v3, it) }
            binding.ivWarningRetry.goneIf(false)
        } else {
            backgroundGroup?.let { setBackgroundColorRes(ftel.cmr.camera.R.color.color_bg_player_v3, it) }
            binding.ivWarningRetry.goneIf(true)
        }
    }

    /**
     * A long press on the picture while landscape live plays presses the pan-tilt direction under
     * the finger; dispatchPanTiltTouch releases it when the finger leaves that direction.
     */
    fun onLongPress(x: Float, y: Float) {
        if (isLandscapeLivePlaying()) binding.viewPanTiltLandscape.startPanTilt(x.toInt(), y.toInt())
    }

    /**
     * A push-to-talk session is open on the player.
     */
    fun isTalking() = mediaPlayer.isTalking()

    // Releases the pressed direction when the touch leaves its triangle
    fun dispatchPanTiltTouch(event: MotionEvent) {
        if (isLandscapeLivePlaying()) {
            val view = binding.viewPanTiltLandscape
            val x = event.x
            val y = event.y
            // Checked only while the pad is enabled, permitted and engaged. Direction 0 to 3
            // selects the top, bottom, left or right region of the pad image; any other direction
            // counts as inside, so nothing is released.
            if (view.enablePTZ && view.hasFeaturePermissionPanTilts && view.panTiltEngaged) {
                val triangle = view.binding.switchImage
                val point = Point(x.toInt(), y.toInt())
                val inside = when (view.direction) {
                    0 -> triangle.topRegion.contains(point.x, point.y)
                    1 -> triangle.bottomRegion.contains(point.x, point.y)
                    2 -> triangle.leftRegion.contains(point.x, point.y)
                    3 -> triangle.rightRegion.contains(point.x, point.y)
                    else -> true
                }
                // Leaving the pressed region releases the press; moving back in does not press
                // again here.
                if (!inside) view.stopPanTilt()
            }
        }
    }

    /**
     * overlayVisible changes only when a runnable runs, so two toggles before the first runs post
     * the same runnable, and the later replaces the earlier.
     */
    fun toggleOverlay() {
        postOverlayRunnable(if (overlayVisible) _runnableOverlapHidden else _runnableOverlapShow, 0L)
    }

    /**
     * Redraws every control from player state, mode, orientation and the three mode flags, then
     * may queue the hide; it does not set overlayVisible.
     */
    fun updateOverlayShown(scheduleHide: Boolean) {
            FunConfig.PlaybackState.checkState(mediaPlayer.playState)

            // No motion info makes the item a stream, motion info makes it playback; both are
            // false until the player is ready, which hides the playback controls and the quality
            // button.
            val isStream =
                mediaPlayer.getCurrentMotionInfo() is VideoMotionInfo.UnKnown && mediaPlayer.isReady()
            val isPlayback =
                mediaPlayer.getCurrentMotionInfo() !is VideoMotionInfo.UnKnown && mediaPlayer.isReady()

            // The scrim hides in preview state and during an auto-moment retry; otherwise it
            // shows.
            binding.viewOverlay.goneIf(
                (mediaPlayer.isPreviewState() || (isAutoMoment() && mediaPlayer.isRetrying())),
            )
            handleLabel(isStream)
            when (mode) {
                // Mode 2 shows only the fake volume button, and only for a ready stream with
                // audio.
                2 -> {
                    binding.flowV50.goneIf(true)
                    binding.tvDuration.goneIf(true)
                    binding.viewDuration.goneIf(true)
                    binding.ivRotation.goneIf(true)

                    binding.ivVolume.visibleIf(false)
                    binding.ivFhdSolution.visibleIf(false)
                    binding.ivSpeed.visibleIf(false)

                    binding.asbProgress.goneIf(true)

                    binding.ivVolumeFake.visibleIf(isStream && mediaPlayer.isAudioAvailable)
                    binding.ivVolumeFake.setImageRes(
                        if (mediaPlayer.getSoundVolume() == 0) com.example.zxing.R.drawable.ic_media_speaker_mute
                        else com.example.zxing.R.drawable.ic_media_speaker
                    )
                }

                else -> {
                    if (mode == 3) {
                        binding.flowV50.goneIf(true)
                        binding.tvDuration.goneIf(true)
                        binding.viewDuration.goneIf(true)
                        binding.ivRotation.goneIf(true)

                        binding.ivVolume.visibleIf(false)
                        binding.ivFhdSolution.visibleIf(false)
                        binding.ivSpeed.visibleIf(false)

                        binding.asbProgress.goneIf(true)

                        binding.ivVolumeFake.visibleIf(false)
                    }
                    // For every mode but 2: the flow group only in a landscape stream; duration,
                    // speed, seek bar and step buttons only for playback; quality only for a
                    // stream; rotation once ready; volume once ready with audio.
                    binding.flowV50.goneIf(!isStream || portrait)

                    binding.tvDuration.goneIf(!isPlayback)
                    binding.viewDuration.goneIf(!isPlayback)

                    binding.ivRotation.goneIf(!mediaPlayer.isReady())

                    binding.ivVolume.visibleIf(mediaPlayer.isReady() && mediaPlayer.isAudioAvailable)
                    binding.ivFhdSolution.visibleIf(isStream)
                    binding.ivSpeed.visibleIf(isPlayback)

                    binding.asbProgress.goneIf(!isPlayback)

                    binding.ivVolumeFake.visibleIf(false)
                }
            }
            // Each landscape tool icon shows whether its mode flag is on.
            binding.ivTalk.setImageRes(
                if (pushToTalkEnabled) com.example.zxing.R.drawable.ic_media_push_to_talk_landscape_enable
                else com.example.zxing.R.drawable.ic_media_push_to_talk_landscape_default
            )
            binding.ivRecord.setImageRes(
                if (recordEnabled) com.example.zxing.R.drawable.ic_media_record_landscape_enable
                else com.example.zxing.R.drawable.ic_media_record_landscape_default
            )
            binding.ivPanTilt.setImageRes(
                if (panTiltEnabled) com.example.zxing.R.drawable.ic_media_pan_tilt_landscape_enable
                else com.example.zxing.R.drawable.ic_media_pan_tilt_landscape_default
            )
            // Landscape tools appear only in landscape, once ready and outside mode 2. For
            // playback the ripple button is reset to neither recording nor talking and hidden in
            // modes 1, 3 and 4 or in preview, and the pad button always hides.
            if (!portrait && mediaPlayer.isReady() && mode != 2) {
                if (!mediaPlayer.isLive()) {
                    binding.viewRippleLandscape.apply {
                        goneIf(
                            mode == 3 || mode == 4 ||
                                    mode == 1 || portrait || mediaPlayer.isPreviewState()
                        )
                        needReset = false
                        isRecording = false
                        isTalking = false
                        refresh(false)
                    }
                    binding.viewPanTiltLandscapeButton.goneIf(true)
                } else {
                    val panTillFeature = mediaPlayer.liveInfo.featureInfo
                    // For live view: in talk mode the ripple button shows while a session is open
                    // or the feature and permission exist; in record mode only while not already
                    // recording; otherwise it hides. It is enabled only while playing and ripples
                    // only in talk mode.
                    if (pushToTalkEnabled && (mediaPlayer.isTalking() || panTillFeature.hasFeaturePushToTalk && panTillFeature.hasPermissionPushToTalk)) {
                        binding.viewRippleLandscape.visibleIf(true)
                    } else if (recordEnabled && !mediaPlayer.recording) {
                        binding.viewRippleLandscape.visibleIf(true)
                    } else {
                        binding.viewRippleLandscape.goneIf(true)
                    }

                    binding.viewRippleLandscape.apply {
                        setEnableButton(mediaPlayer.isPlaying())
                        setEnableRipple(pushToTalkEnabled)
                        refresh(false)
                    }

                    // The pad button needs both pan-tilt mode and the feature with permission.
                    if (panTiltEnabled && panTillFeature.hasPanTiltFeatureAndPermission()) {
                        binding.viewPanTiltLandscapeButton.visibleIf(true)
                    } else {
                        binding.viewPanTiltLandscapeButton.goneIf(true)
                    }
                }
            } else {
                binding.viewRippleLandscape.goneIf(true)
                binding.viewPanTiltLandscapeButton.goneIf(true)
            }

            binding.ivPrevious.goneIf(!isPlayback)
            binding.ivPause.goneIf(!isPlayback)
            binding.ivNext.goneIf(!isPlayback)

            if (mediaPlayer.playState == 15 || mediaPlayer.isEnded()) {
                binding.cpbLoading.goneIf(false)
            } else {
                binding.cpbLoading.goneIf(!mediaPlayer.isBuffering())
            }

            // An empty channel list counts as HD. A defaultChannel past the end of the list is
            // reset to 0 in place, so the lookup below cannot go out of range. For example, with 2
            // channels and defaultChannel 3, the index becomes 0 and channel 0's quality is read.
            val channelConfig = mediaPlayer.channelConfig
            val isHd = if (channelConfig.channels.isEmpty()) {
                true
            } else {
                if (channelConfig.channels.size <= channelConfig.defaultChannel) channelConfig.defaultChannel = 0
                channelConfig.channels[channelConfig.defaultChannel].channelName == "HD"
            }
            binding.ivFhdSolution.apply {
                setImageRes(if (isHd) com.example.zxing.R.drawable.ic_media_player_livestream_fhd_off
                else com.example.zxing.R.drawable.ic_media_player_livestream_fhd_on)

                // The quality button works only for a live, playing item whose channel config
                // allows switching; HD shows the fhd_off image, any other channel fhd_on.
                isEnabled = mediaPlayer.isLive() && mediaPlayer.isPlaying() && mediaPlayer.channelConfig.isSwitch
            }
            binding.ivVolume.setImageRes(
                if (mediaPlayer.getSoundVolume() == 0) com.example.zxing.R.drawable.ic_media_speaker_mute
                else com.example.zxing.R.drawable.ic_media_speaker
            )
            binding.ivPause.setImageRes(
                if (!mediaPlayer.isPlaying()) com.example.zxing.R.drawable.ic_media_player_play
                else com.example.zxing.R.drawable.ic_media_player_pause
            )
            // Each step button is enabled, and drawn enabled or disabled, by whether the player
            // has a previous or next item.
            binding.ivPrevious.apply {
                val canPrevious = mediaPlayer.hasPrevious()
                isEnabled = canPrevious
                setImageRes(
                    if (canPrevious) com.example.zxing.R.drawable.ic_media_player_previous
                    else com.example.zxing.R.drawable.ic_media_player_previous_disable
                )
            }
            binding.ivNext.apply {
                val canNext = mediaPlayer.hasNext()
                isEnabled = canNext
                setImageRes(
                    if (canNext) com.example.zxing.R.drawable.ic_media_player_next
                    else com.example.zxing.R.drawable.ic_media_player_next_disable
                )
            }

            if (banner?.showBanner == true && portrait) {
                toolbar?.let { setBackgroundColorRes(ftel.cmr.camera.R.color.charcoal_grey, it) }
            } else {
                toolbar?.let { setBackgroundColorRes(ftel.cmr.camera.R.color.transparent, it) }
            }
            // While shown the toolbar always gets true; the hide runnable passes false except in
            // preview or under a portrait banner.
            toolbar?.slideToolbar(true)
            updateWarning()
            // Only with scheduleHide does the listener hear onOverlayUpdated and a hide get
            // queued, and the hide only while playing.
            if (scheduleHide) {
                mediaControllerListener?.onOverlayUpdated()
                if (mediaPlayer.isPlaying()) postOverlayRunnable(_runnableOverlapHidden, 3000L)
            }
    }

    fun updateWarning() {
        // Both start empty, which hides both texts when no branch below fills them.
        var title: String? = ""
        var content: String? = ""
        when (val motionInfo = mediaPlayer.getCurrentMotionInfo()) {
            is VideoMotionInfo.UnKnown -> {
                val videoLiveInfo = mediaPlayer.liveInfo
                // Landscape talk mode without the talk feature and permission: unavailable texts
                // while the overlay is visible, empty texts otherwise.
                if (!portrait && pushToTalkEnabled && !(videoLiveInfo.featureInfo.hasFeaturePushToTalk && videoLiveInfo.featureInfo.hasPermissionPushToTalk)) {
                    if (overlayVisible) {
                        title =
                            context.getString(ftel.cmr.camera.R.string.title_feature_unavailable)
                        content = context.getString(ftel.cmr.camera.R.string.txt_des_has_not_feature_landscape)
                    }
                } else if (portrait || !panTiltEnabled || enablePanTilt) {
                    // Portrait, pan-tilt mode off, or pan-tilt supported: the live info's own
                    // title and content.
                    title = videoLiveInfo.playerTitle
                    content = videoLiveInfo.playerContent
                } else if (overlayVisible) {
                    // The remaining case is landscape pan-tilt mode without support: the
                    // unavailable title, with content telling whether the feature is missing or
                    // only not allowed, again only while visible.
                    title =
                        context.getString(ftel.cmr.camera.R.string.title_feature_unavailable)
                    content =
                        if (!videoLiveInfo.featureInfo.hasFeaturePanTilts) context.getString(ftel.cmr.camera.R.string.txt_des_has_not_feature_landscape)
                        else context.getString(ftel.cmr.camera.R.string.txt_not_allowed_fearure)
                }
            }

            else -> {
                // Playback takes the motion info's own texts.
                title = motionInfo.playerTitle
                content = motionInfo.playerContent
            }
        }

        // The text styles, background and retry button are then chosen from these texts and the
        // player state.
        updateWarningTexts(title, content)
    }

    companion object {
        /**
         * Default value of the mode attribute.
         */
        const val TYPE_LIVE_STREAMING = 0

        /**
         * A click on one of the controller's views, handled by the click listener its binding holds.
         */
        @JvmStatic
        fun handleClick(binding: MediaControllerBinding, controller: Fun3MediaController, v: View) {
            // Forwards to whatever click listener the binding holds; with none set, the click is
            // dropped.
            binding.onClick?.onClick(v)
        }

        class ConfigType
    }
}
