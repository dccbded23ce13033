package vn.belvelin.camera.ui.filter.only

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemOnlyFilterMomentByBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.entities.ChipInfo

/**
 * Adapter for the single-choice filter rows; only ItemOnlyFilterMomentByBinding rows are
 * supported.
 */
class OnlyFilterAdapter(
    val listener: OnlyFilerAdapterListener?
) :
    BaseAdapter<ChipInfo>() {

    override fun createViewHolder(b: ViewDataBinding): RecyclerView.ViewHolder {
        return when (b) {
            is ItemOnlyFilterMomentByBinding -> OnlyFilerViewHolder(b, listener, object :
                OnlyFilerAdapterNotifyListener{
                // Lets a row ask for its own redraw without holding a reference to the adapter.
                override fun onItemChanged(position: Int) {
                    notifyItemChanged(position)
                }
            })
            else -> error("Unknown viewType $b")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // A null item at this position leaves the row unbound rather than showing stale data.
        if (holder is OnlyFilerViewHolder && data != null) {
            holder.viewBinding.apply {
                chipInfo = data
                // The binding stores the adapter position so the click callback can report which
                // row changed.
                this.position = holder.bindingAdapterPosition
            }
            // Binds immediately so the row shows the new chip in this layout pass.
            holder.viewBinding.executePendingBindings()
        }
    }

    override fun getLayoutRes() = R.layout.item_only_filter_moment_by

    interface OnlyFilerAdapterListener {
        fun onItemClick(data: ChipInfo)
    }

    interface OnlyFilerAdapterNotifyListener {
        fun onItemChanged(position: Int)
    }
}
