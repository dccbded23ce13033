/*
 * Renders the format mode filter section as a wrapping, start-aligned flexbox of chips.
 * MomentFilterAdapter.bindItem fills the chip list and binding.formatMode, and a tap is forwarded
 * with the bound FilterBy.FormatMode.
 */
package vn.belvelin.camera.ui.filter.chips.adapter

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import vn.belvelin.camera.databinding.ItemFilterMomentBinding
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.FilterBy

class FilterViewHolder(
    val binding: ItemFilterMomentBinding,
    val listener: MomentFilterAdapter.MomentFilterAdapterListener?
) : BaseViewHolder<FilterBy.FormatMode>(binding.root) {

    val chipAdapter = ChipAdapter(object : ChipAdapter.ChipAdapterListener {
        override fun onChipSelected(chipInfo: ChipInfo) {
            // If formatMode has not been bound yet, or the listener is null, the tap has no
            // effect.
            binding.formatMode?.let { listener?.onChipClick(it, chipInfo) }
        }
    })

    init {
        // Unlike the cameras holder, this layout manager does no line counting, so this section
        // does not feed the collapse decision.
        val flexboxLayoutManager = object : FlexboxLayoutManager(itemView.context) {}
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
}
