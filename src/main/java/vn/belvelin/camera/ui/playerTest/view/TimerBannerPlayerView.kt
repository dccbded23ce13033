/*
 * Inflates the banner layout once and fills it from a TimerBanner. The title and formatted time go
 * to two text views, and the talk and pan-tilt flags decide whether their buttons take space.
 * Clicks reach callers only through the callback variable held by the binding.
 */
package vn.belvelin.camera.ui.playerTest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.belvelin.camera.databinding.MyPlayerTimerBannerViewBinding
import vn.belvelin.camera.utils.date.DateUtils

/**
 * The banner above the live moments: camera title, the time being watched and four buttons
 * (talk, pan-tilt, filter by mode, filter by date) reported by index 0 to 3.
 */
class TimerBannerPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = MyPlayerTimerBannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting a listener again replaces the earlier one on the binding.
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        binding.setCallback(listener)
    }

    fun setBanner(timerBanner: TimerBanner) {
        setTitle(timerBanner.title)
        setContent(timerBanner.time)
        // GONE rather than INVISIBLE, so a missing button leaves no gap in the row.
        binding.playButton.visibility = if (timerBanner.hasPushToTalk) VISIBLE else GONE
        binding.forwardButton.visibility = if (timerBanner.hasPanTilt) VISIBLE else GONE
    }

    fun setTitle(title: String) {
        binding.labelText.text = title
    }

    /**
     * The time is given in epoch seconds and shown in local time.
     */
    fun setContent(filterTime: Long) {
        binding.timerText.text = DateUtils.formatEpochSecondsLocal(TIME_FORMAT, filterTime)
    }

    companion object {
        /**
         * A 24-hour clock (HH) followed by day, month and a four-digit year.
         */
        private const val TIME_FORMAT = "HH:mm dd/MM/yyyy"
    }
}
