package vn.belvelin.camera.ui.main.home.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemMainHomeHeaderBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.app.HomeHeader

/**
 * Shows a HomeHeader whose label opens the place list through the listener.
 */
class HomeHeaderAdapter(val listener: Listener) : BaseAdapter<HomeHeader>() {

    interface Listener {
        fun openPlaceList()
    }

    inner class HeaderViewHolder(val binding: ItemMainHomeHeaderBinding) : BaseViewHolder<HomeHeader>(binding.root) {
        /**
         * Elapsed-realtime time in milliseconds of the last accepted click, read by
         * SwitchClickListener; zero lets the first click through.
         */
        var lastClickTime: Long = 0

        init {
            // Kind 0 expects the holder first and the adapter second.
            val itemClickListener = SwitchClickListener(0, this, this@HomeHeaderAdapter)
            binding.headerLabel.setOnClickListener(itemClickListener)
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_main_home_header

    /**
     * The new rows replace the old ones; the diff redraws only the rows whose id changed.
     */
    fun updateListItem(newListItems: List<HomeHeader>) {
        val result = DiffUtil.calculateDiff(HomeHeaderDiffCallback(items, newListItems, this))
        items.clear()
        items.addAll(newListItems)
        result.dispatchUpdatesTo(this)
    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemMainHomeHeaderBinding -> {
                HeaderViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown viewType $binding")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = getItem(position)

                item?.let {
                    val itemBinding = holder.binding

                    // No executePendingBindings here: the header is set straight on the label
                    // view.
                    itemBinding.headerLabel.setHeader(it)
                }
            }
        }
    }
}
