/*
 * Shows ManagementInfo rows in a RecyclerView through one data-bound layout. A tap on a row's
 * primary or secondary control is forwarded as the camera or setting callback. New lists arrive
 * through updateListItem, which diffs them by serial against the current items before replacing
 * them.
 */
package vn.belvelin.camera.ui.main.management.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemMainManagementCameraBinding
import vn.belvelin.camera.domain.entities.camera.managements.internal.ManagementInfo
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

class ManagementAdapter(
    val onAddClick: () -> Unit,
    val onCameraClick: (ManagementInfo) -> Unit,
    val onSettingClick: (ManagementInfo) -> Unit
) : BaseAdapter<ManagementInfo>() {

    override fun getLayoutRes() = R.layout.item_main_management_camera

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemAt(position)
        // Binding is skipped when the holder is another type or no item exists at the position.
        if (holder is CameraItemViewHolder && item != null) {
            holder.binding.setManagementInfo(item)
            holder.binding.executePendingBindings()
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        // Only the camera item binding is accepted; any other binding throws.
        when (binding) {
            is ItemMainManagementCameraBinding -> {
                return CameraItemViewHolder(binding)
            }

            else -> {
                throw IllegalStateException("Unknown viewType $binding")
            }
        }
    }

    fun updateListItem(newListItems: List<ManagementInfo>) {
        // The diff must be computed before items are cleared, because the callback reads old items
        // through this adapter. For example, with old [A, B] and new [B], the result dispatches
        // the removal of A.
        val diffResult = DiffUtil.calculateDiff(
            UpdateListItemDiffCallback(newListItems, this, items)
        )
        items.clear()
        items.addAll(newListItems)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class CameraItemViewHolder(
        val binding: ItemMainManagementCameraBinding
    ) : BaseViewHolder<ManagementInfo>(binding.root) {

        init {
            binding.setOnSecondaryClickListener {
                // The position is read at click time so the row's current item is used. A null
                // item makes the click a no-op.
                val item = this@ManagementAdapter.getItemAt(bindingAdapterPosition)
                if (item != null)
                    onSettingClick(item)
            }

            binding.setOnPrimaryClickListener {
                val item = this@ManagementAdapter.getItemAt(bindingAdapterPosition)
                if (item != null)
                    onCameraClick(item)
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
