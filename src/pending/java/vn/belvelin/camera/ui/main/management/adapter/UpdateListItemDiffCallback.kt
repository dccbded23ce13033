package vn.belvelin.camera.ui.main.management.adapter

import vn.belvelin.camera.domain.entities.camera.managements.internal.ManagementInfo
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class UpdateListItemDiffCallback(
    newList: List<ManagementInfo>, private val adapter: ManagementAdapter,
    oldList: ArrayList<ManagementInfo>
) : BaseDiff<ManagementInfo>(oldList, newList) {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items match by serial, so an entry whose serial is unchanged keeps its row and only its
        // content is updated.
        return adapter.getItemAt(oldItemPosition)?.serial == adapter.getItemFrom(newItemPosition, newList)?.serial
    }
}
