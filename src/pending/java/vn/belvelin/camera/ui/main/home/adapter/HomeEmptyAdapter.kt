package vn.belvelin.camera.ui.main.home.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemMainHomeEmptyBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.app.AppEmpty

/**
 * Shows an AppEmpty item with one action button that reports add-camera clicks to the listener.
 */
class HomeEmptyAdapter(val listener: Listener) : BaseAdapter<AppEmpty>() {

    interface Listener {
        fun onAddCameraClick()
    }

    inner class EmptyViewHolder(internal val binding: ItemMainHomeEmptyBinding) : BaseViewHolder<AppEmpty>(binding.root) {
        init {
            // One listener per holder, created once here and not on each bind, so rebinding adds
            // no new listeners.
            val itemClickListener = EmptyItemClickListener(this@HomeEmptyAdapter)
            binding.actionButton.setOnClickListener(itemClickListener)
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_main_home_empty

    /**
     * The new rows replace the old ones; the diff redraws only the rows whose id changed.
     */
    fun updateListItem(newListItems: List<AppEmpty>) {
        val result = DiffUtil.calculateDiff(HomeEmptyDiffCallback(items, newListItems, this))
        items.clear()
        items.addAll(newListItems)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Only ItemMainHomeEmptyBinding is accepted; any other binding throws IllegalStateException.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemMainHomeEmptyBinding -> {
                EmptyViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown viewType $binding")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyViewHolder -> {
                val item = getItem(position)

                // A null item leaves the holder showing whatever it was last bound to.
                item?.let {
                    val itemBinding = holder.binding

                    itemBinding.appEmpty = it
                    // Applies the binding now, so the row is drawn with this item and not a
                    // recycled one.
                    itemBinding.executePendingBindings()
                }
            }
        }
    }
}
