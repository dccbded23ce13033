/*
 * Shows EnterpriseInfo rows with a single selection kept in selectedPosition, like
 * ChooseTopicAdapter. Each holder gets its own ListEnterpriseListener tied to that row's binding,
 * so the listener can set the divider flag. selectedItem exposes the pick.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemEnterpriseBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.entities.EnterpriseInfo

class ListEnterpriseAdapter(
    val onSelected: () -> Unit,
) : BaseAdapter<EnterpriseInfo>() {
    var selectedPosition = RecyclerView.NO_POSITION
    var selectable: Boolean = true

    override fun getLayoutRes(): Int = R.layout.item_enterprise

    fun updateListItem(newItems: List<EnterpriseInfo>) {
        // The diff runs before items is cleared, since the callback reads the old rows through
        // getItem.
        val diff = DiffUtil.calculateDiff(ListEnterpriseDiffCallback(newItems, this, items))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemEnterpriseBinding -> {
                ItemSelectViewHolder(binding, ListEnterpriseListener(this, binding))
            }

            else -> error("Unknown viewType ${binding}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ItemSelectViewHolder<*>) return
        val item = getItem(position) ?: return
        (holder as? ItemSelectViewHolder<EnterpriseInfo>)?.let {
            // binding variable id for the item
            it.binding.setVariable(94, item)
            it.binding.executePendingBindings()
            // This is true for every row but the last: with 3 items, positions 0 and 1 get true
            // and position 2 gets false.
            val isHighlighted = position < items.size - 1
            it.listener.setShowDivider(isHighlighted)
        }
    }

    /**
     * Never null: a new default EnterpriseInfo stands in whenever getItem returns null.
     */
    val selectedItem: EnterpriseInfo get() = getItem(selectedPosition) ?: EnterpriseInfo()
}
