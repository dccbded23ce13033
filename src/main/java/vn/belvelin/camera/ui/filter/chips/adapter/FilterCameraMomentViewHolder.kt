/*
 * Renders the cameras filter section as a wrapping flexbox of chips, and forwards chip taps to the
 * adapter listener together with the bound FilterBy.Cameras. Its layout manager writes the flex
 * line count into the shared ViewGlobalLayoutListener. MomentFilterAdapter.updateCollapse reads
 * that count to decide whether a collapse row is shown. The layout manager also posts
 * FilterMomentRunnable work back onto the chip RecyclerView.
 */
package vn.belvelin.camera.ui.filter.chips.adapter

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import filter.FilterMomentRunnable
import vn.belvelin.camera.databinding.ItemFilterCamerasMomentBinding
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.FilterBy
import vn.belvelin.camera.ui.filter.chips.ViewGlobalLayoutListener

class FilterCameraMomentViewHolder(
    val binding: ItemFilterCamerasMomentBinding,
    val listener: MomentFilterAdapter.MomentFilterAdapterListener?,
    val notifyListener: MomentFilterAdapter.MomentFilterAdapterNotifyListener,
    val globalLayoutListener: ViewGlobalLayoutListener
) : BaseViewHolder<FilterBy.Cameras>(binding.root) {

    val chipAdapter = ChipAdapter(object : ChipAdapter.ChipAdapterListener {
        override fun onChipSelected(chipInfo: ChipInfo) {
            // binding.cameras is set only in MomentFilterAdapter.bindItem, so a tap that arrives
            // while it is null is dropped.
            binding.cameras?.let {
                listener?.onChipClick(it, chipInfo)
            }
        }
    })

    init {
        val flexboxLayoutManager = object : FlexboxLayoutManager(itemView.context) {
            // Tracks changes in the number of flex lines and schedules the follow-up work once.
            override fun getFlexLinesInternal(): MutableList<FlexLine> {
                val lines = super.getFlexLinesInternal()
                val lineCount = super.getFlexLines().size
                // The shared itemCount holds the flex line count seen at the last change. For
                // example, going from 2 lines to 4 stores 4 and clears layoutAdjusted, while a
                // pass that still has 4 lines leaves both alone.
                val layoutAdjusted = lineCount != globalLayoutListener.itemCount
                if (layoutAdjusted) {
                    globalLayoutListener.itemCount = lineCount
                    globalLayoutListener.layoutAdjusted = false
                }
                // While scrollScheduled stays true, later layout passes post nothing. The first
                // pass posts code 0 to run after 300 ms and, only if the line count changed, also
                // posts code 1 for the next loop.
                if (!scrollScheduled) {
                    scrollScheduled = true
                    binding.recyclerFilter.postDelayed(FilterMomentRunnable(this@FilterCameraMomentViewHolder, 0), 300)
                    if (layoutAdjusted) {
                        binding.recyclerFilter.post(FilterMomentRunnable(this@FilterCameraMomentViewHolder, 1))
                    }
                }
                return lines
            }
        }
        flexboxLayoutManager.apply {
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }
        binding.recyclerFilter.apply {
            adapter = chipAdapter
            layoutManager = flexboxLayoutManager
        }
    }

    var scrollScheduled = false

}
