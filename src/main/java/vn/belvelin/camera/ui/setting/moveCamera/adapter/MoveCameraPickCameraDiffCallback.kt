/*
 * Tells DiffUtil whether an old and a new CameraInfo row hold the same content during
 * MoveCameraPickCameraAdapter.updateListItem.
 */
package vn.belvelin.camera.ui.setting.moveCamera.adapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.CameraInfo

class MoveCameraPickCameraDiffCallback(
    newList: List<CameraInfo>, private val adapter: MoveCameraPickCameraAdapter,
    oldList: ArrayList<CameraInfo>
) : BaseDiff<CameraInfo>(oldList, newList) {
    /**
     * Rows match when serial and isSelected are equal; if both lookups yield null, null == null
     * also counts as a match.
     */
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.getItemOrNull(oldItemPosition)?.serial == adapter.getItemFrom(newItemPosition, newList)?.serial &&
            adapter.getItemOrNull(oldItemPosition)?.isSelected == adapter.getItemFrom(newItemPosition, newList)?.isSelected
    }
}
