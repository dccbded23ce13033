/*
 * Tells DiffUtil whether an old and a new ModeInfo row hold the same content during
 * MoveCameraPickModeAdapter.updateListItem.
 */
package vn.belvelin.camera.ui.setting.moveCamera.adapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.ModeInfo

class MoveCameraPickModeDiffCallback(
    newList: List<ModeInfo>, private val adapter: MoveCameraPickModeAdapter,
    oldList: ArrayList<ModeInfo>
) : BaseDiff<ModeInfo>(oldList, newList) {
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows match when companyId and isSelected are equal; two null lookups also compare equal
        // under ==.
        return adapter.getItemOrNull(oldItemPosition)?.companyId == adapter.getItemFrom(newItemPosition, newList)?.companyId &&
            adapter.getItemOrNull(oldItemPosition)?.isSelected == adapter.getItemFrom(newItemPosition, newList)?.isSelected
    }
}
