/*
 * Shows do-not-disturb sticky notices in a RecyclerView, with every row opening the same listener
 * callback. updateList diffs the incoming list against the current rows, swaps the stored items,
 * then sends only the changed positions to the view.
 */
package vn.belvelin.camera.ui.main.notification.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemMainNotificationStickyBinding
import vn.belvelin.camera.domain.entities.user.DoNotDisturb
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

class DoNotDisturbStickyNoticeAdapter(private val doNotDisturbStickyNoticeListener: DoNotDisturbStickyNoticeListener) : BaseAdapter<DoNotDisturb>() {
    override fun getLayoutRes(): Int = R.layout.item_main_notification_sticky

    /**
     * Only the sticky-notice binding is accepted; any other binding is treated as a programming
     * error and throws.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemMainNotificationStickyBinding -> {
                DoNotDisturbStickyNoticeViewHolder(binding, doNotDisturbStickyNoticeListener)
            }
            else -> {
                throw java.lang.IllegalStateException("Unknown viewType $binding")
            }
        }
    }

    fun updateList(list: List<DoNotDisturb>) {
        // The diff must be computed before items is cleared, because the callback reads old rows
        // through this adapter and receives items itself as the old list.
        val result = DiffUtil.calculateDiff(DoNotDisturbDiffCallback(list, this, items))
        items.clear()
        items.addAll(list)
        // Updates are dispatched after items holds the new list, so the adapter returns new rows
        // when the view rebinds them.
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions without an item, or holders of another type, are left as they are.
        getItemOrNull(position) ?: return
        if (holder !is DoNotDisturbStickyNoticeViewHolder) return
    }

    class DoNotDisturbStickyNoticeViewHolder(
        viewBinding: ItemMainNotificationStickyBinding,
        val doNotDisturbStickyNoticeListener: DoNotDisturbStickyNoticeListener
    ) : BaseViewHolder<DoNotDisturb>(viewBinding.root) {

        init {
            // A tap on any row calls the listener without passing which notice was tapped.
            itemView.setOnClickListener { doNotDisturbStickyNoticeListener.onStickyNoticeClick() }
        }
    }

    interface DoNotDisturbStickyNoticeListener {
        fun onStickyNoticeClick()
    }

}
