/*
 * Binds the filter sheet header and routes its dismiss action to the adapter listener through the
 * Callback set on the binding at creation. With a null listener, dismiss does nothing.
 */
package vn.belvelin.camera.ui.filter.chips.adapter

import vn.belvelin.camera.databinding.ItemFilterMomentHeaderBinding
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.FilterBy

class HeaderFilerViewHolder(
    val binding: ItemFilterMomentHeaderBinding,
    val listener: MomentFilterAdapter.MomentFilterAdapterListener?
) : BaseViewHolder<FilterBy.Header>(binding.root) {

    init {
        binding.callback = object : Callback {
            override fun dismiss() {
                listener?.dismiss()
            }
        }
    }

    interface Callback {
        fun dismiss()
    }
}
