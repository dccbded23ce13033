/*
 * Diffs pager pages for setItems by id. Contents are read from the adapter's items, which still
 * hold the old pages while calculateDiff runs.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff

class SetItemsDiffCallback(
    newList: List<PagerItem>,
    private val adapter: PagerGridViewAdapter,
    oldList: ArrayList<PagerItem>,
) : BaseDiff<PagerItem>(oldList, newList) {

    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items.getOrNull(oldItemPosition)?.id == newList.getOrNull(newItemPosition)?.id

}
