/*
 * Switches with a fade between the moment list and an empty-state panel with an image and helper
 * text. The binding inflates both as this switcher's children. ensureVisibleView flips only when
 * the wrong one is showing. The companion finds an SD-card moment by sequence number and, for
 * share events, stores its download path, file data and query time before building the bottom
 * sheet data.
 */
package vn.belvelin.camera.widgets.switcher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import java.util.Objects
import vn.belvelin.camera.databinding.MyVideoPlayerViewSwitcherBinding
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.MomentCatalogueForBottomSheet
import vn.belvelin.camera.domain.entities.buildBottomSheet
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.utils.exts.setDrawableResource

/**
 * Switcher chứa khung video
 */
class VideoPlayerViewSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs) {

    private val binding: MyVideoPlayerViewSwitcherBinding

    init {
        // Attaching to this makes the inflated views the switcher's own children, which showNext
        // toggles between.
        binding = MyVideoPlayerViewSwitcherBinding.inflate(
            layoutInflater(), this, true
        )

        // tạo hiệu ứng vào
        val inAnimation = AnimationUtils.loadAnimation(
            context, R.anim.fade_in
        )
        this.inAnimation = inAnimation

        // tạo hiệu ứng ra
        val outAnimation = AnimationUtils.loadAnimation(
            context, R.anim.fade_out
        )
        this.outAnimation = outAnimation
    }

    /**
     * Each showNext flips to the other child, so calling it only on a mismatch keeps repeated
     * calls harmless.
     */
    fun ensureVisibleView(showRecyclerView: Boolean) {
        when {
            showRecyclerView && currentView is RecyclerView -> return
            !showRecyclerView && currentView is LinearLayout -> return
            else -> showNext()
        }
    }

    fun setDrawable(
        drawableId: Int
    ) {
        binding.apply {
            // Also makes the image visible, in case it was hidden.
            emptyThumb.apply {
                setDrawableResource(drawableId)
                visibility = View.VISIBLE
            }
        }
    }

    fun setTextContent(
        contentId: Int
    ) {
        binding.apply {
            // Also makes the helper text visible, in case it was hidden.
            helperText.apply {
                setText(contentId)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Exposes the list child so callers can set its adapter.
     */
    val recyclerView get() = binding.recyclerView

    companion object {
        const val INITIAL_STATE = 0

        fun dispatchSdCardMoment(
            adapter: MomentAdapter,
            isDownload: Boolean,
            seq: Int,
            pathDownload: String?,
            h264FileData: H264_DVR_FILE_DATA?,
            action: (momentCatalogueForBottomSheet: MomentCatalogueForBottomSheet) -> Unit
        ) {
            // The first SD-card moment with a matching sequence number wins. With no match,
            // nothing is dispatched.
            val item = adapter.items.firstOrNull { it is Moment.SDCard && it.sequenceFindFileBeforeDownloadOrShare == seq }
            Objects.toString(item)
            if(item is Moment.SDCard) {
                // Download fields are set only when both the path and the file data are present.
                if(isDownload && pathDownload != null &&  h264FileData != null) {
                    item.timeQuery = DateUtils.getTimestampCurrent()
                    item.pathUriDownload = pathDownload
                    item.h264DvrFileData = h264FileData
                }
                // The fixed tag and the isDownload flag are passed into the bottom sheet data.
                action((item.buildBottomSheet("FM_MOMENT_HOME_FRAGMENT", isDownload)))
            }
        }
    }
}
