/*
 * Handles taps on a contact row and keeps exactly one row checked through the adapter's callback.
 * A tap clears the check on the old row, then checks and redraws the tapped row. Only after that
 * is the tapped contact passed to the listener.
 */
package vn.belvelin.camera.ui.contacts.adapter

import androidx.recyclerview.widget.RecyclerView

import vn.belvelin.camera.databinding.ItemEContactListBinding
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

class ItemContactViewHolder(
    val binding: ItemEContactListBinding, private val listener: ContactAdapter.ItemContactListener,
    private val callback: ContactAdapter.ItemContactCallback
) : BaseViewHolder<ContactInfo>(binding.root) {
    init {
        binding.callback = object : Callback {
            override fun onClick(model: ContactInfo) {
                val position = bindingAdapterPosition

                // Tapping the row that is already selected does nothing, so onContactClick fires
                // only when the selection changes.
                if (position == callback.getSelectedPosition()) {
                    return
                }
                when {
                    callback.getSelectedPosition() == RecyclerView.NO_POSITION -> {
                        callback.setSelectedPosition(position)
                        callback.getContactInfo(position).isChecked = true
                        callback.notifyItemChangedAt(position)
                    }

                    else -> {
                        // The old position is read before setSelectedPosition replaces it. For
                        // example, with row 2 selected, a tap on row 5 unchecks and redraws row 2,
                        // stores 5, then checks and redraws row 5.
                        callback.getContactInfo(callback.getSelectedPosition()).isChecked = false
                        callback.notifyItemChangedAt(callback.getSelectedPosition())
                        callback.setSelectedPosition(position)
                        callback.getContactInfo(position).isChecked = true
                        callback.notifyItemChangedAt(position)

                    }
                }
                // Reports the model bound to the row rather than the one looked up with
                // getContactInfo.
                listener.onContactClick(model)


            }
        }
    }

    interface Callback {
        fun onClick(model: ContactInfo)
    }
}
