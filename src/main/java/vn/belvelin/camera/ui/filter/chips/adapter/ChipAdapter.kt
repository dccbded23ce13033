/*
 * Adapts a list of ChipInfo into filter chip items using data binding. When a chip is tapped, its
 * holder reports the change here. The adapter then redraws that item and forwards the ChipInfo to
 * the outer listener. updateListItem replaces the list contents in place and sends DiffUtil
 * updates.
 */
package vn.belvelin.camera.ui.filter.chips.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemChipFilterBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.ChipInfo

class ChipAdapter(private val listener: ChipAdapterListener?): BaseAdapter<ChipInfo>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_chip_filter
    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when(binding){
            is ItemChipFilterBinding -> {
                ChipViewHolder(binding, object : ChipViewHolder.ChipListener {
                    override fun onChipChanged(position: Int, info: ChipInfo) {
                        // The item is looked up again by chipId because the bound position may be
                        // out of date after list updates; the holder's position is used only when
                        // the id is not found.
                        val current = items.indexOfFirst { it?.chipId == info.chipId }
                        // Passing info as the payload marks this as a partial change of one item.
                        notifyItemChanged(if (current >= 0) current else position, info)
                        listener?.onChipSelected(info)
                    }
                })
            }
            else -> {
                throw IllegalStateException("Unknown viewType ${binding}")
            }
        }
    }

    fun updateListItem(newListItems: List<ChipInfo>) {
        val old = items
        // The diff is computed against the current items before they are replaced, since clearing
        // first would leave nothing to compare. Items count as the same when their chipId matches.
        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<ChipInfo>(old, newListItems) {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = this@ChipAdapter.getItem(oldItemPosition)
                val newItem = this@ChipAdapter.getItemFrom(newItemPosition, newListItems)
                return oldItem?.chipId == newItem?.chipId
            }
        })
        // The list object is kept and refilled rather than swapped, so anything holding a
        // reference to it sees the new contents.
        old.clear()
        old.addAll(newListItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ChipViewHolder && item != null) {
            // Each binding variable is set before executePendingBindings, so the chip shows its
            // new state in this frame rather than on the next binding pass.
            holder.viewBinding.chipInfo = item
            holder.viewBinding.position = holder.bindingAdapterPosition
            holder.viewBinding.executePendingBindings()
        }
    }

    interface ChipAdapterListener {
        fun onChipSelected(chipInfo: ChipInfo)
    }
}
