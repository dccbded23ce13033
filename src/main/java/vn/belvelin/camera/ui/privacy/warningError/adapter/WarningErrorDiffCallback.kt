/*
 * Tells DiffUtil whether two warning-error rows hold the same content by comparing hash codes. The
 * old item comes from the adapter's current items and the new one from the incoming list.
 */
package vn.belvelin.camera.ui.privacy.warningError.adapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.WarningError

class WarningErrorDiffCallback(
    newList: ArrayList<WarningError>,
    private val adapter: WarningErrorAdapter,
    oldList:ArrayList<WarningError>,
) : BaseDiff<WarningError>(
    oldList,
    newList
) {
    // A missing item counts as hash code 0
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (adapter.getItem(oldItemPosition)?.hashCode() ?: 0) == (adapter.getItemFrom(newItemPosition, newList)?.hashCode() ?: 0)

}
