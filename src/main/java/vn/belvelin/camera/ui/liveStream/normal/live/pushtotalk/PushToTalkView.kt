/*
 * Wraps a RippleBackground in a panel whose visibility depends on two inputs: the open flag from
 * setPushToTalkActive and the enablePushToTalk capability flag. Callers set the capability flags
 * first, then call updateUi, directly or through setPushToTalkActive, to pass enablePushToTalk to
 * the ripple and recompute visibility. setCanPushToTalk separately toggles whether the inner
 * button is enabled. Closing the panel and stopTalking both end the pulse, but only stopTalking
 * notifies the talk listener.
 */
package vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks.DispatchClickListener
import vn.belvelin.camera.databinding.ViewPushToTalkBinding

/**
 * The portrait push-to-talk panel under the player. It is opened from the banner, closed with its
 * own button, and shows the talk button only when the camera offers talk.
 */
class PushToTalkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding = ViewPushToTalkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Whether the camera offers talk to this user, and whether it offers recording.
     */
    var enablePushToTalk = false
    var enableRecord = false

    /**
     * Open flag written only by setPushToTalkActive and read through canShow.
     */
    private var active = false

    /**
     * The panel is shown only while it is open and the camera offers talk.
     */
    val canShow: Boolean
        get() = active && enablePushToTalk

    init {
        binding.setClickListener(DispatchClickListener(this, 7))
        // Starts hidden; INVISIBLE rather than GONE keeps the panel's layout space while it is
        // closed.
        visibility = INVISIBLE
    }

    fun setPushToTalkListener(listener: RippleBackground.PushToTalkListener?) {
        binding.viewRippleBackground.setPushToTalkListener(listener)
    }

    /**
     * The talk button works only while the player is playing.
     */
    fun setCanPushToTalk(enabled: Boolean) {
        binding.viewRippleBackground.apply {
            setEnableButton(enabled)
            // Without this refresh the stored flag would not reach the button until some later
            // refresh call.
            refresh(false)
        }
    }

    fun setPushToTalkActive(active: Boolean) {
        this.active = active
        // Closing cancels the progress and pulse without calling onTalkStop; stopTalking is the
        // path that notifies the listener.
        if (!active) binding.viewRippleBackground.stopTalkAnimation()
        updateUi()
    }

    /**
     * Ends a talk in progress, as releasing the talk button does.
     */
    fun stopTalking() {
        binding.viewRippleBackground.apply {
            // The guard makes onTalkStop fire once per talk; a second call does nothing because
            // stopTalkAnimation clears isTalking.
            if (isTalking) {
                stopTalkAnimation()
                pushToTalkListener?.onTalkStop()
            }
        }
    }

    fun updateUi() {
        binding.viewRippleBackground.setEnableRipple(enablePushToTalk)
        visibility = if (canShow) VISIBLE else INVISIBLE
    }
}
