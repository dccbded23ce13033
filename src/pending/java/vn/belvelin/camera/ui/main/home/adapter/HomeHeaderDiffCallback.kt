package vn.belvelin.camera.ui.main.home.adapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.app.HomeHeader

/**
 * Contents count as equal when the header id matches; nulls on both sides also match.
 */
class HomeHeaderDiffCallback(
    oldItems: ArrayList<HomeHeader>,
    private val newItems: List<HomeHeader>,
    private val adapter: HomeHeaderAdapter
) : BaseDiff<HomeHeader>(oldItems, newItems) {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.getItem(oldItemPosition)?.id == adapter.getItemFromList(newItemPosition, newItems)?.id
    }
}
