/*
 * Tells DiffUtil whether an old and a new PlaceInfo row hold the same content during
 * MoveCameraPickPlaceAdapter.updateListItem.
 */
package vn.belvelin.camera.ui.setting.moveCamera.adapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.PlaceInfo

class MoveCameraPickPlaceDiffCallback(
    newList: List<PlaceInfo>, private val adapter: MoveCameraPickPlaceAdapter,
    oldList: ArrayList<PlaceInfo>
) : BaseDiff<PlaceInfo>(oldList, newList) {
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows match when placeId and isSelected are equal; null on both sides also counts as
        // equal.
        return adapter.getItemOrNull(oldItemPosition)?.placeId == adapter.getItemFrom(newItemPosition, newList)?.placeId &&
            adapter.getItemOrNull(oldItemPosition)?.isSelected == adapter.getItemFrom(newItemPosition, newList)?.isSelected
    }
}
