/*
 * Tells DiffUtil whether two rows match by comparing id; two null items count as a match.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.EnterpriseInfo

class ListEnterpriseDiffCallback(
    oldList: List<EnterpriseInfo>,
    private val adapter: ListEnterpriseAdapter,
    list: ArrayList<EnterpriseInfo>,
) : BaseDiff<EnterpriseInfo>(list, oldList) {

    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The old item is read from the adapter, so this must run before the adapter's items
        // change.
        val oldItem = adapter.getItem(oldItemPosition)
        val newItem = adapter.getItemFrom(newItemPosition, newList)
        return oldItem?.id == newItem?.id
    }
}
