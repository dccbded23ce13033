package vn.belvelin.camera.ui.userModule.userAccount.devices.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.ItemSsoDevicesBinding
import vn.belvelin.camera.domain.entities.user.DeviceInfo
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater

/**
 * Adapter for the device list; only DeviceInfo.Normal items get a dedicated view type and holder.
 */
class DevicesAdapter: BaseMultipleTypeAdapter<DeviceInfo>() {
    object ItemType {
        const val NORMAL_ITEM = 0
    }

    /**
     * Items that are not DeviceInfo.Normal fall back to the base view type, which
     * onCreateViewHolder rejects unless it equals NORMAL_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DeviceInfo.Normal -> {
                ItemType.NORMAL_ITEM
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: DeviceInfo) {
        when (holder) {
            is DeviceViewHolder -> {
                holder.binding.apply {
                    // The nullable cast lets a null item clear the binding; a non-Normal item
                    // would throw ClassCastException here.
                    deviceInfo = item as DeviceInfo.Normal?
                    executePendingBindings()
                }
            }
        }
    }

    override fun updateListItem(
        newListItems: List<DeviceInfo>,
        func: (updatedItems: List<DeviceInfo>) -> Unit
    ) {
        // The diff reads old items from this same list, so it must be calculated before the list
        // is cleared and refilled.
        val currentList = items as ArrayList

        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<DeviceInfo>(currentList, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are judged equal by id alone, so a changed field under the same id is
                // not redrawn as a change.
                return getItem(oldItemPosition)?.id == getItemFromList(newItemPosition, newListItems)?.id
            }
        })

        // The backing list is replaced in place before dispatching, so positions reported by the
        // diff match the new data.
        currentList.clear()
        currentList.addAll(newListItems)
        // The callback receives the live backing list, not a copy; changing it would desync the
        // adapter.
        func(currentList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.layoutInflater()
        return when (viewType) {
            ItemType.NORMAL_ITEM -> {
                DeviceViewHolder(
                    ItemSsoDevicesBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any view type other than NORMAL_ITEM is unsupported and fails fast instead of
                // returning an empty holder.
                throw UnknownViewTypeException(viewType)
            }
        }
    }

    inner class DeviceViewHolder(val binding: ItemSsoDevicesBinding) :
        BaseViewHolder<DeviceInfo.Normal>(binding.root)
}
