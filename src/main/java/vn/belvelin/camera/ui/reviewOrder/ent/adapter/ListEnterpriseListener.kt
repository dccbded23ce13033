/*
 * Per-row bridge between the click handler and ListEnterpriseAdapter: selection reads and writes
 * go to the adapter's shared fields, while setShowDivider writes to this row's own binding.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import vn.belvelin.camera.databinding.ItemEnterpriseBinding
import vn.belvelin.camera.presentation.entities.BaseModelSelect
import vn.belvelin.camera.presentation.entities.EnterpriseInfo

class ListEnterpriseListener(
    private val adapter: ListEnterpriseAdapter,
    private val binding: ItemEnterpriseBinding
) :
    ListenerViewHolder<EnterpriseInfo> {
    override fun getPosition(): Int {
        return adapter.selectedPosition
    }

    override fun isSelectable(): Boolean {
        return adapter.selectable
    }

    override fun setSelectedPosition(position: Int) {
        adapter.selectedPosition = position
    }

    override fun onItemSelected(item: BaseModelSelect) {
        adapter.onSelected.invoke()
    }

    /**
     * A blank EnterpriseInfo replaces a null item, so the caller's BaseModelSelect cast still
     * holds.
     */
    override fun getItemAt(position: Int): Any = adapter.getItem(position) ?: EnterpriseInfo()

    override fun refreshItem(position: Int) {
        adapter.notifyItemChanged(position)
    }
    /**
     * Enterprise rows ignore highlighting.
     */
    override fun setHighlighted(highlighted: Boolean) {

    }
    override fun setShowDivider(show: Boolean) {
        binding.isSelected = show
    }

}
