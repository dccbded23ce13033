/*
 * Shows the lock-app settings list in a RecyclerView, with header, toggle, passcode and
 * description rows. getItemViewType maps each LockApp subtype to a LockAppType constant.
 * onCreateViewHolder inflates the matching binding and wires the click callbacks, and bindItem
 * pushes the item into that binding. updateListItem diffs the old list against the new one,
 * replaces the adapter's items and then dispatches the change notifications.
 */
package vn.belvelin.camera.ui.userModule.userSetting.lockApp.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import app.clicks.DispatchClickListener
import vn.belvelin.camera.databinding.ItemLockAppChangePasscodeBinding
import vn.belvelin.camera.databinding.ItemLockAppDescriptionBinding
import vn.belvelin.camera.databinding.ItemLockAppToggleBinding
import vn.belvelin.camera.presentation.core.v3.AppHeaderViewHolder
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.core.v3.createAppHeaderViewHolder
import vn.belvelin.camera.presentation.entities.LockApp
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater

class LockAppAdapter(
    val onToggleClick: () -> Unit,
    private val onPasscodeClick: () -> Unit,
) : BaseMultipleTypeAdapter<LockApp>() {

    /**
     * Any LockApp subtype not listed falls back to the base adapter's view type, which
     * onCreateViewHolder rejects unless it equals one of the four constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LockApp.Header -> LockAppType.HEADER
            is LockApp.SettingToggle -> LockAppType.TOGGLE
            is LockApp.Passcode -> LockAppType.PASSCODE
            is LockApp.Description -> LockAppType.DESCRIPTION
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The values must stay distinct, because onCreateViewHolder picks the layout by these exact
     * numbers.
     */
    object LockAppType {
        const val TOGGLE = 0
        const val PASSCODE = 1
        const val DESCRIPTION = 2
        const val HEADER = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        return when (viewType) {
            LockAppType.TOGGLE -> {
                val binding = ItemLockAppToggleBinding.inflate(inflater, parent, false)
                SettingToggleViewHolder(binding).also {
                    // Toggle changes from the binding are forwarded to the constructor callback.
                    binding.setOnToggleChange { onToggleClick() }
                    // The toggle image inside the included toggle view also gets a click listener
                    // built from this adapter and a fixed code; the !! throws if the layout has no
                    // iv_toggle.
                    binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!
                        .setOnClickListener(DispatchClickListener(this, 13))
                }
            }
            LockAppType.PASSCODE -> {
                val binding = ItemLockAppChangePasscodeBinding.inflate(inflater, parent, false)
                ChangePasscodeViewHolder(binding).also {
                    binding.setOnChangePasscode { onPasscodeClick() }
                }
            }
            LockAppType.DESCRIPTION -> {
                val binding = ItemLockAppDescriptionBinding.inflate(inflater, parent, false)
                DescriptionViewHolder(binding)
            }
            LockAppType.HEADER -> parent.createAppHeaderViewHolder()
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    override fun updateListItem(newListItems: List<LockApp>, func: (items: List<LockApp>) -> Unit) {
        val diff = object : BaseDiff<LockApp>(items, newListItems) {
            // Two items count as the same content whenever their ids are equal, so a row whose id
            // is kept but whose fields change is not reported as changed by this check.
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return getItem(oldItemPosition)?.id == getItemFromList(
                    newItemPosition,
                    newListItems
                )?.id
            }
        }
        // The diff is calculated while items still holds the old list, since BaseDiff was given
        // that list for comparison.
        val result = DiffUtil.calculateDiff(diff)
        items.clear()
        items.addAll(newListItems)
        // The callback receives the adapter's own list after replacement but before the change
        // notifications are sent.
        func.invoke(items)
        result.dispatchUpdatesTo(this)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: LockApp) {
        when (holder) {
            is SettingToggleViewHolder -> {
                // The cast assumes each toggle holder only ever gets a SettingToggle item; any
                // other item throws ClassCastException.
                holder.binding.setSettingToggle(item as LockApp.SettingToggle)
                // The top margin view inside the toggle layout is hidden on every bind, so
                // recycled holders stay hidden too.
                holder.binding.toggleView.findViewById<View>(R.id.view_margin_top)!!.visibility = View.GONE
                holder.binding.executePendingBindings()
            }
            is ChangePasscodeViewHolder -> {
                // The passcode row binds no item data; its click was already wired in
                // onCreateViewHolder.
                holder.binding.executePendingBindings()
            }
            is DescriptionViewHolder -> {
                holder.binding.setDescription(item as LockApp.Description)
                holder.binding.executePendingBindings()
            }
            is AppHeaderViewHolder -> {
                holder.binding.setHeaderInfo((item as LockApp.Header).headerInfo)
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * These are inner classes only so they can be matched by type in bindItem; each one just holds
     * its binding for that purpose.
     */
    inner class SettingToggleViewHolder(val binding: ItemLockAppToggleBinding) :
        BaseViewHolder<LockApp.SettingToggle>(binding.root)

    inner class ChangePasscodeViewHolder(val binding: ItemLockAppChangePasscodeBinding) :
        BaseViewHolder<LockApp.Passcode>(binding.root)

    inner class DescriptionViewHolder(val binding: ItemLockAppDescriptionBinding) :
        BaseViewHolder<LockApp.Description>(binding.root)

}
