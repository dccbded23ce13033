/*
 * Lists CalendarDataType rows and marks, for each row, whether the layout draws it as a first or
 * last row. onBindViewHolder copies the adapter's count into the holder and sets the item, isFirst
 * and isLast flags before flushing the bindings. updateListItem replaces the list through a
 * DiffUtil pass computed against the old rows.
 */
package vn.belvelin.camera.ui.filter.calendar.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemDataTypesBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.CalendarDataType

class DataTypesAdapter : BaseAdapter<CalendarDataType>() {

    override fun getLayoutRes(): Int = R.layout.item_data_types

    /**
     * Any binding other than ItemDataTypesBinding throws IllegalStateException.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemDataTypesBinding -> DataTypesViewHolder(binding)
            else -> throw IllegalStateException("Unknown viewType $binding")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DataTypesViewHolder) {
            // Refreshed on every bind so the last-row check uses the current count.
            holder.itemCount = itemCount
            val item = getItemOrNull(position)
            if (item != null) {
                holder.viewBinding.item = item
                // A row also counts as first when its data is 0, even away from the top.
                holder.viewBinding.isFirst = holder.bindingAdapterPosition == 0 || item.data == 0
                // A row also counts as last when isHas247 is set; with 3 rows, position 2 is
                // always last.
                holder.viewBinding.isLast =
                    holder.bindingAdapterPosition == holder.itemCount - 1 || item.isHas247
                holder.viewBinding.executePendingBindings()
            }
        }
    }

    fun updateListItem(newListItems: List<CalendarDataType>) {
        val diff = object : BaseDiff<CalendarDataType>(items, newListItems) {
            override fun contentsMatch(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Rows count as unchanged when the type id matches, so a change to any other field
                // is not redrawn by the diff.
                return getItemOrNull(oldItemPosition)?.id == getItemFrom(newItemPosition, newListItems)?.id
            }
        }
        // Computed before items is cleared, because contentsMatch reads the old rows through
        // getItemOrNull.
        val diffResult = DiffUtil.calculateDiff(diff)
        items.clear()
        items.addAll(newListItems)
        diffResult.dispatchUpdatesTo(this)
    }
}
