/*
 * Shows contacts as a single-choice list whose rows are inflated from one data-bound layout. The
 * adapter keeps the contacts in the base adapter's items and tracks the checked row in
 * selectedPosition. Each view holder gets a callback object that reads and changes that position
 * and redraws rows. updateListItem and onBindViewHolder both reset the selection from the
 * contacts' isChecked flags, so those flags and selectedPosition have to agree.
 */
package vn.belvelin.camera.ui.contacts.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ftel.cmr.camera.R

import vn.belvelin.camera.databinding.ItemEContactListBinding
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.v3.BaseAdapter

class ContactAdapter(
    private val itemListener: ItemContactListener
) : BaseAdapter<ContactInfo>() {
    /**
     * Index of the checked contact, or NO_POSITION when none is checked. View holders read and
     * write it through ItemContactCallback.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    interface ItemContactListener {
        fun onContactClick(itemContact: ContactInfo)
    }

    /**
     * Lets a view holder read and move the adapter's selection and redraw rows without holding the
     * adapter itself.
     */
    interface ItemContactCallback {
        fun notifyItemChangedAt(position: Int)
        fun getContactInfo(position: Int): ContactInfo
        fun setSelectedPosition(position: Int)
        fun getSelectedPosition(): Int
    }

    /**
     * The contact picked in the list, or null while nothing is selected.
     */
    fun getSelected(): ContactInfo? = getItem(selectedPosition)

    /**
     * Replaces the contacts, dispatching only the changes found by comparing ids.
     */
    fun updateListItem(newItems: List<ContactInfo>) {
        // Computed before items is cleared, because ContactDiffCallback reads the old rows through
        // adapter.getItem.
        val diff = DiffUtil.calculateDiff(ContactDiffCallback(newItems, this, items))
        items.clear()
        items.addAll(newItems)
        // If several contacts are checked, the last one wins, so flags [false, true, true] give 2.
        // If none are checked the result is -1, the value of NO_POSITION.
        selectedPosition = newItems.indexOfLast { it.isChecked }
        // Dispatched after the list is replaced, so the rows that get rebound read the new
        // contacts.
        diff.dispatchUpdatesTo(this)
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.item_e_contact_list

    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemEContactListBinding -> ItemContactViewHolder(binding, itemListener, object : ItemContactCallback {
                override fun notifyItemChangedAt(position: Int) {
                    notifyItemChanged(position)
                }

                // An empty ContactInfo stands in for a missing row, so the holder never gets null.
                // Checking it changes no contact in the list.
                override fun getContactInfo(position: Int) = getItem(position) ?: ContactInfo()

                override fun setSelectedPosition(position: Int) {
                    selectedPosition = position
                }

                override fun getSelectedPosition(): Int {
                    return selectedPosition
                }
            })

            else -> error("Unknown viewType $binding")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemContactViewHolder -> {
                val item = getItem(position) ?: ContactInfo()
                // Binding a checked row moves the selection to it. Binding an unchecked row leaves
                // the selection as it was.
                if (item.isChecked) {
                    selectedPosition = position
                }
                holder.binding.item = item
                holder.binding.executePendingBindings()
            }
        }
    }

}
