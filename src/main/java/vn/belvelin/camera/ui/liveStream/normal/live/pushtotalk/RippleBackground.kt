/*
 * Routes the gestures of one record button either to a push-to-talk listener or to a record
 * listener, chosen by the enableRipple flag at the moment of each gesture. Talk state lives in
 * isTalking, which both the gesture handlers and the animation methods write. The expected visual
 * order is startTalkAnimation (progress shown), then showTalkActive (progress hidden, pulse
 * started), then stopTalkAnimation (both removed). refresh copies the enableButton flag from
 * setEnableButton onto the button.
 */
package vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import vn.belvelin.camera.databinding.ViewRippleBackgroundBinding
import vn.belvelin.camera.ui.playerTest.view.BottomRecordImageView

/**
 * The round talk/record button of the player. With the ripple enabled a long press talks through
 * the camera until it is released; otherwise the button records. While a talk is active the
 * background pulses.
 */
class RippleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewRippleBackgroundBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set when the orientation changes so the owner knows the button must be redrawn.
     */
    var needReset = false
    var isRecording = false
    /**
     * Written by the gesture handlers and by the animation methods alike, so it reflects whichever
     * ran last.
     */
    var isTalking = false

    private var enableRipple = false
    private var enableButton = false
    private var talkListener: PushToTalkListener? = null
    private var recordListener: BottomRecordImageView.RecordListener? = null

    val pushToTalkListener: PushToTalkListener?
        get() = talkListener

    /**
     * Scales the container from 1 to 1.3 and fades it from 1 to 0.4 over 800 ms, then reverses,
     * repeating until cancelled.
     */
    private val rippleAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        binding.rippleBackgroundContainer,
        PropertyValuesHolder.ofFloat(SCALE_X, 1f, RIPPLE_SCALE),
        PropertyValuesHolder.ofFloat(SCALE_Y, 1f, RIPPLE_SCALE),
        PropertyValuesHolder.ofFloat(ALPHA, 1f, RIPPLE_ALPHA)
    ).apply {
        duration = RIPPLE_DURATION
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    init {
        binding.recordButton.recordListener = object : BottomRecordImageView.RecordListener {
            override fun onSingleTap() {
                // In talk mode a single tap does nothing.
                if (!enableRipple) recordListener?.onSingleTap()
            }

            override fun onLongPress() {
                if (enableRipple) {
                    // The flag is set before the listener runs, so the listener already sees a
                    // talk in progress.
                    isTalking = true
                    talkListener?.onTalkStart()
                } else {
                    recordListener?.onLongPress()
                }
            }

            override fun onRecordStop() {
                // A release ends the talk in this order: flag cleared, pulse and progress removed,
                // then the listener told.
                if (enableRipple) {
                    isTalking = false
                    stopTalkAnimation()
                    talkListener?.onTalkStop()
                } else {
                    recordListener?.onRecordStop()
                }
            }
        }
    }

    fun setPushToTalkListener(listener: PushToTalkListener?) {
        talkListener = listener
    }

    fun setRecordListener(listener: BottomRecordImageView.RecordListener?) {
        recordListener = listener
    }

    /**
     * True turns the button into the talk button, false into the record button.
     */
    fun setEnableRipple(enable: Boolean) {
        // Read at gesture time, so a release that comes after a mode switch goes to the listener
        // of the new mode.
        enableRipple = enable
    }

    fun setEnableButton(enabled: Boolean) {
        // Stored only; it reaches the button at the next refresh.
        enableButton = enabled
    }

    /**
     * The talk was asked for: the progress shows until the camera answers.
     */
    fun startTalkAnimation() {
        isTalking = true
        binding.progressPushToTalk.visibility = VISIBLE
    }

    /**
     * The camera answered: the progress goes and the background pulses.
     */
    fun showTalkActive() {
        binding.progressPushToTalk.visibility = GONE
        // The isStarted check keeps a repeated call from restarting the pulse from its beginning.
        if (!rippleAnimator.isStarted) rippleAnimator.start()
    }

    fun stopTalkAnimation() {
        isTalking = false
        binding.progressPushToTalk.visibility = GONE
        // cancel leaves scale and alpha wherever the animation stopped, so they are reset to the
        // resting values of 1 below.
        rippleAnimator.cancel()
        binding.rippleBackgroundContainer.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
    }

    /**
     * Applies the enabled state to the button; a disabled button ends any talk in progress. The
     * flag is kept for callers; the state is applied at once either way.
     */
    fun refresh(animate: Boolean) {
        binding.recordButton.isEnabled = enableButton
        binding.recordButton.setEnableRecord(enableButton)
        binding.recordButton.alpha = if (enableButton) 1f else DISABLED_ALPHA
        // For example, enableButton false during a talk dims the button to 0.4 alpha and removes
        // the progress and pulse, without calling onTalkStop.
        if (!enableButton && isTalking) stopTalkAnimation()
    }

    override fun onDetachedFromWindow() {
        // The animator repeats forever, so it is cancelled when the view leaves the window.
        rippleAnimator.cancel()
        super.onDetachedFromWindow()
    }

    interface PushToTalkListener {
        fun onTalkStart()
        fun onTalkStop()
    }

    companion object {
        private const val RIPPLE_SCALE = 1.3f
        private const val RIPPLE_ALPHA = 0.4f
        private const val RIPPLE_DURATION = 800L
        private const val DISABLED_ALPHA = 0.4f
    }
}
