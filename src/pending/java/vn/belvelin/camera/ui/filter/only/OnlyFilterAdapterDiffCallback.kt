package vn.belvelin.camera.ui.filter.only

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.ChipInfo

/**
 * Diff for chip lists; old items come from the adapter and new ones from newListItems.
 */
class OnlyFilterAdapterDiffCallback(
    private val newListItems: List<ChipInfo>,
    private val adapter: OnlyFilterAdapter,
    oldList: ArrayList<ChipInfo>
) :
    BaseDiff<ChipInfo>(oldList, newListItems) {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows match by chipId, so a chip whose active flag changed counts as the same item.
        return adapter.getItem(oldItemPosition)?.chipId ==
            adapter.getItemFromList(newItemPosition, newListItems)?.chipId
    }
}
