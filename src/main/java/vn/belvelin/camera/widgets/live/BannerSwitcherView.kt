/*
 * Shows either a timer banner or a horizontal chip-filter list, and slides the incoming one up
 * from the bottom when switchBanner changes which is visible. Item clicks on the timer banner
 * become chip-filter callbacks, and the first two positions also switch on push-to-talk or
 * pan-tilt controls. Those controls are sibling views found through the parent, using resource ids
 * read from XML attributes. The lookup happens in onAttachedToWindow, so the views stay null until
 * the switcher is attached.
 */
package vn.belvelin.camera.widgets.live

import android.animation.LayoutTransition
import android.content.Context
import android.transition.Slide
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ViewLiveBannerSwitcherBinding
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.PushToTalkView
import vn.belvelin.camera.ui.playerTest.view.ChipFilter
import vn.belvelin.camera.ui.playerTest.view.ChipFilterAdapter
import vn.belvelin.camera.ui.playerTest.view.TimerBanner
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.utils.exts.setBackgroundColorRes
import vn.belvelin.camera.widgets.MyLinearLayoutManager
import vn.belvelin.camera.widgets.pantilt.PanTiltPortraitView

class BannerSwitcherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewLiveBannerSwitcherBinding.inflate(layoutInflater(), this, true)
    var chipFilterListener: (ChipFilter) -> Unit = {}
    /**
     * A click scrolls only when the position is inside the list and the list can still scroll
     * right, and the chip is passed on either way.
     */
    val chipFilterAdapter = ChipFilterAdapter { position, count, data ->
        with(binding.chipFilterView.binding.recyclerView) {
            if (position in 0 until count && canScrollHorizontally(1))
                smoothScrollToPosition(position)
        }
        chipFilterListener(data)
    }
    private val pushToTalkViewId: Int
    private val panTiltViewId: Int
    var pushToTalkView: PushToTalkView? = null
    var panTiltView: PanTiltPortraitView? = null
    init {
        setBackgroundColorRes(R.color.color_player_timer_banner, this)
        setMeasureAllChildren(false)
        layoutTransition = LayoutTransition()
        context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.BannerSwitcherView, 0, 0).run {
            // Index 1 of the styleable is the push-to-talk id and index 0 is the pan-tilt id, and
            // -1 marks an attribute that was not set.
            pushToTalkViewId = getResourceId(1, -1)
            panTiltViewId = getResourceId(0, -1)
            recycle()
        }

        with(binding.chipFilterView.binding.recyclerView) {
            layoutManager = MyLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
            adapter = chipFilterAdapter
        }

        binding.timerBannerPlayerView.setOnItemClickListener { position ->
            when (position) {
                0 -> {
                    chipFilterListener(ChipFilter.Unknown)
                    pushToTalkView?.setPushToTalkActive(true)
                }
                1 -> {
                    chipFilterListener(ChipFilter.Unknown)
                    panTiltView?.setPanTiltActive(true)
                }
                2 -> {
                    chipFilterListener(ChipFilter.AllMode)
                }
                3 -> {
                    chipFilterListener(
                        ChipFilter.Date(
                            R.drawable.ic_filter_livestream_dark,
                            R.string.strings_moments_player_title_filter_live_active,
                            ""
                        )
                    )
                }
            }
        }
    }

    fun switchBanner(showingFilter: Boolean) {
        setMeasureAllChildren(false)
        // If the wanted view is already visible, this returns before starting a transition.
        if (showingFilter && binding.chipFilterView.isVisible) return
        if (!showingFilter && binding.timerBannerPlayerView.isVisible) return
        val viewId = (if (showingFilter) R.id.chip_filter_view else R.id.timer_banner_player_view)
        // Only the incoming view is targeted by the slide, so the outgoing one changes without
        // that animation.
        TransitionManager.beginDelayedTransition(this, Slide(Gravity.BOTTOM).apply {
            duration = 300L
            addTarget(viewId)
        })
        // Both visibility changes come after beginDelayedTransition, so the transition captures
        // them.
        binding.timerBannerPlayerView.setHiddenDeferred(showingFilter)
        binding.chipFilterView.setHiddenDeferred(!showingFilter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Searches the parent's view tree, so each control must sit under the same parent, and a
        // missing id leaves the field null.
        if (pushToTalkViewId != -1) pushToTalkView = (parent as View).findViewById(pushToTalkViewId)
        if (panTiltViewId != -1) panTiltView = (parent as View).findViewById(panTiltViewId)
    }

    fun setFilterChips(chips: List<ChipFilter>) {
        // Posting defers the adapter update to this view's message queue instead of running it
        // during the caller's frame.
        this.post { chipFilterAdapter.updateListItem(chips) }
    }

    fun setTimerBanner(timerBanner: TimerBanner) {
        binding.timerBannerPlayerView.setBanner(timerBanner)
    }

    fun setTitle(title: String) {
        binding.timerBannerPlayerView.setTitle(title)
    }

    fun setContent(filterTime: Long) {
        binding.timerBannerPlayerView.setContent(filterTime)
    }
}
