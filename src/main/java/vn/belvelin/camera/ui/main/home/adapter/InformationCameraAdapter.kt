/*
 * Lists CameraInformation entries with one data-bound row layout and reports a tapped row's item
 * through onItemClick. getItemViewType gives every row the same type, which onCreateViewHolder
 * inflates. The base class then calls bindItem, which writes the item into the binding.
 * updateListItem diffs against the held list, replaces it, hands the new list to func, and only
 * then dispatches the changes.
 */
package vn.belvelin.camera.ui.main.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.ItemMainHomeCameraBinding
import vn.belvelin.camera.domain.entities.home.CameraInformation
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater

class InformationCameraAdapter(val onItemClick: (CameraInformation) -> Unit) : BaseMultipleTypeAdapter<CameraInformation>() {

    companion object {
        private const val COD_TERMINAL = 1

    }

    /**
     * Every position maps to this one type, so any other value reaching onCreateViewHolder throws
     * UnknownViewTypeException.
     */
    override fun getItemViewType(position: Int): Int {
        return COD_TERMINAL
    }

    inner class ItemCameraViewHolder(val binding: ItemMainHomeCameraBinding) : BaseViewHolder<CameraInformation>(binding.root) {
        init {
            // Kind 1 expects the adapter first and this holder second; the item is looked up by
            // the holder's current adapter position at tap time.
            val itemClickListener = SwitchClickListener(1, this@InformationCameraAdapter, this)
            itemView.setOnClickListener(itemClickListener)
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: CameraInformation) {
        val information = item
        when (holder) {
            is ItemCameraViewHolder -> {
                val itemBinding = holder.binding
                itemBinding.cameraInformation = information
                itemBinding.executePendingBindings()
            }
        }
    }

    override fun updateListItem(newListItems: List<CameraInformation>, func: (List<CameraInformation>) -> Unit) {
        val diffCallback = InformationCameraDiffCallback(items, newListItems, this)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(newListItems)

        // func sees the list after the swap but before the RecyclerView is told of the changes.
        func(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            COD_TERMINAL -> {
                ItemCameraViewHolder(ItemMainHomeCameraBinding.inflate(parent.layoutInflater(), parent, false))
            }

            else -> throw UnknownViewTypeException(viewType)
        }
    }

}
