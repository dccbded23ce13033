/*
 * Decides whether a CameraInformation row's contents changed by comparing hash codes. Old rows
 * come from the adapter, so the diff must run before the adapter replaces its list.
 */
package vn.belvelin.camera.ui.main.home.adapter

import vn.belvelin.camera.domain.entities.home.CameraInformation
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class InformationCameraDiffCallback(
    oldItems: ArrayList<CameraInformation>,
    private val newItems: List<CameraInformation>,
    private val adapter: InformationCameraAdapter
) : BaseDiff<CameraInformation>(oldItems, newItems) {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.getItem(oldItemPosition)?.hashCode() == adapter.getItemFromList(newItemPosition, newItems)?.hashCode()
    }
}
