/*
 * Shows inbox detail entries in a list bound through data binding, inflating one layout per row.
 * It replaces the whole item list through a computed diff, so only changed rows are redrawn.
 */
package vn.belvelin.camera.ui.inbox.detail.other

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemInboxDetailBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.InboxDetailInfo

class DetailOtherAdapter : BaseAdapter<InboxDetailInfo>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_inbox_detail
    }

    /**
     * Only the inbox item binding is supported, and any other binding type throws.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemInboxDetailBinding -> InboxItemViewHolder(binding)
            else -> throw IllegalStateException("Unknown viewType $binding")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        when (holder) {
            is InboxItemViewHolder -> {
                // A missing item leaves the holder showing whatever it showed before.
                if (model == null) return

                holder.binding.apply {
                    inboxDetail = model
                    // Applies the new model now rather than on the next frame, so the row is laid
                    // out with current data.
                    executePendingBindings()
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    fun updateListItem(list: ArrayList<InboxDetailInfo>) {
        // Rows count as unchanged when the old and new items share an id, and two null items also
        // match.
        val diffCallback = object : BaseDiff<InboxDetailInfo>(items, list) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldInvoice = this@DetailOtherAdapter.getItem(oldItemPosition)
                val newInvoice = this@DetailOtherAdapter.getItemFrom(newItemPosition, list)
                return oldInvoice?.id == newInvoice?.id
            }
        }
        // The diff is computed before items is cleared because contentsMatch reads old rows
        // through getItem, and clearing first would compare against the new list.
        DiffUtil.calculateDiff(diffCallback).run {
            items.clear()
            items.addAll(list)
            dispatchUpdatesTo(this@DetailOtherAdapter)
        }
    }

    inner class InboxItemViewHolder(val binding: ItemInboxDetailBinding) :
        BaseViewHolder<InboxDetailInfo>(binding.root)
}
