package vn.belvelin.camera.ui.liveStream.gridView.multiple

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ftel.cmr.camera.R

import vn.belvelin.camera.databinding.ItemGridButtonBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

/**
 * List of grid-mode buttons; a tap reports the chosen mode through the listener.
 */
class GridButtonAdapter(
    private val gridButtonListener: GridButtonListener
) : BaseAdapter<GridButton>() {
    override fun getLayoutRes(): Int = R.layout.item_grid_button

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemGridButtonBinding -> {
                GridButtonViewHolder(binding, gridButtonListener)
            }
            else -> {
                // Only ItemGridButtonBinding is expected from this layout.
                throw IllegalStateException("Unknown viewType $binding")
            }
        }
    }

    fun updateListItem(newItems: ArrayList<GridButton>) {
        // The diff runs against the old items before they are replaced, so the changes are worked
        // out from old to new.
        val diff = DiffUtil.calculateDiff(object : BaseDiff<GridButton>(items, newItems) {
            // Every button is always rebound
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return false
            }
        })
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    class GridButtonViewHolder(
        val binding: ItemGridButtonBinding,
        val gridButtonListener: GridButtonListener
    ) : BaseViewHolder<GridButton>(binding.root)

    interface GridButtonListener {
        fun onModeChanged(mode: Int)
    }

    /**
     * A position with no item is left unbound rather than failing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridButtonViewHolder -> {
                getItem(position)?.let {
                    holder.binding.item = it
                    holder.binding.listener = holder.gridButtonListener
                    // Binds at once so a recycled button never shows the previous item's
                    // selection.
                    holder.binding.executePendingBindings()
                }
            }
        }
    }
}
