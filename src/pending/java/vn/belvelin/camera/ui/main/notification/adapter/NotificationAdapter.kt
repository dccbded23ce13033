package vn.belvelin.camera.ui.main.notification.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemMainNotificationsBinding
import vn.belvelin.camera.domain.entities.user.NotificationCenter
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.transfer.InboxTf

/**
 * Adapter for notification rows bound via data binding.
 */
class NotificationAdapter(private val notificationListener: NotificationListener) : BaseAdapter<NotificationCenter>() {
    override fun getLayoutRes(): Int = R.layout.item_main_notifications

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
        val item = getItem2(position) ?: return
        if (holder !is NotificationViewHolder) return
        // executePendingBindings applies the new item at once so recycled rows do not briefly show
        // the previous item.
        holder.binding.notificationCenter = item
        holder.binding.executePendingBindings()
    }

    inner class NotificationViewHolder(viewBinding: ItemMainNotificationsBinding) :
        BaseViewHolder<NotificationCenter>(viewBinding.root) {

        val binding: ItemMainNotificationsBinding = viewBinding

        init {
            itemView.setOnClickListener {
                // The position is read at click time, so the item matches the row even after the
                // list has shifted.
                val bindingPosition = bindingAdapterPosition
                // Inbox items open their inbox entry; any other item, or no item at the position,
                // goes to the general handler.
                when (val item = getItem2(bindingPosition)) {
                    is NotificationCenter.InboxTf -> {
                        notificationListener.onInboxClick(item.inbox)
                    }
                    else -> {
                        notificationListener.onNotificationClick()
                    }
                }
            }
        }
    }

    interface NotificationListener {
        fun onNotificationClick()
        fun onInboxClick(inbox: InboxTf)
    }
}
