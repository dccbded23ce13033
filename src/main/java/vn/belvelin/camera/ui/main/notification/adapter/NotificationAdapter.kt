/*
 * Shows the notification center rows through data binding. updateListItem replaces the stored
 * items and redraws every row. Binding hands each row's NotificationCenter to its layout, and each
 * view holder installs a ClickDispatcher tied to this adapter and holder.
 */
package vn.belvelin.camera.ui.main.notification.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemMainNotificationsBinding
import vn.belvelin.camera.domain.entities.user.NotificationCenter
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import com.google.android.material.snackbar.ClickDispatcher
import vn.belvelin.camera.presentation.entities.transfer.InboxTf

class NotificationAdapter(val listener: NotificationListener) : BaseAdapter<NotificationCenter>() {
    override fun getLayoutRes(): Int = R.layout.item_main_notifications

    /**
     * Rows are replaced as a whole page set; the list redraws every row.
     */
    fun updateListItem(newListItems: List<NotificationCenter>) {
        items.clear()
        items.addAll(newListItems)
        notifyDataSetChanged()
    }

    /**
     * Any binding other than the notifications row throws, which keeps holder types aligned with
     * the single layout.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemMainNotificationsBinding -> {
                NotificationViewHolder(binding)
            }
            else -> {
                throw java.lang.IllegalStateException("Unknown viewType $binding")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when the position has no item or the holder is of another type.
        val item = getItemOrNull(position) ?: return
        if (holder !is NotificationViewHolder) return
        holder.binding.notificationCenter = item
        // Pending bindings are applied immediately, so a recycled row does not show the previous
        // item's data for a frame.
        holder.binding.executePendingBindings()
    }

    /**
     * The holder is an inner class so that its click dispatcher can receive the enclosing adapter.
     */
    inner class NotificationViewHolder(viewBinding: ItemMainNotificationsBinding) :
        BaseViewHolder<NotificationCenter>(viewBinding.root) {

        val binding: ItemMainNotificationsBinding = viewBinding

        init {
            // The row's notification group picks the inbox entry it opens (ClickDispatcher kind 9).
            itemView.setOnClickListener(ClickDispatcher(9, this@NotificationAdapter, this))
        }
    }

    /**
     * onInboxClick carries the inbox entry for a row; onNotificationClick carries no data.
     */
    interface NotificationListener {
        fun onNotificationClick()
        fun onInboxClick(inbox: InboxTf)
    }
}
