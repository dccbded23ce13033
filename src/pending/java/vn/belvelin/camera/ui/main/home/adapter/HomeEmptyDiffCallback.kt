package vn.belvelin.camera.ui.main.home.adapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.app.AppEmpty

/**
 * Contents count as equal when the id matches, so a change only in other fields is not redrawn.
 */
class HomeEmptyDiffCallback(
    oldItems: ArrayList<AppEmpty>,
    private val newItems: List<AppEmpty>,
    private val adapter: HomeEmptyAdapter
) : BaseDiff<AppEmpty>(oldItems, newItems) {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two null items, or two null ids, compare as equal.
        return adapter.getItem(oldItemPosition)?.id == adapter.getItemFromList(newItemPosition, newItems)?.id
    }
}
