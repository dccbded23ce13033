/*
 * Binds the collapse toggle row. A tap flips isCollapse on the bound Collapse object and gives
 * that same object to the layout listener. That way the next global layout pass sizes the list for
 * the new mode. It then asks the adapter listener to refresh.
 */
package vn.belvelin.camera.ui.filter.chips.adapter

import vn.belvelin.camera.databinding.ItemCollapseBinding
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.FilterBy
import vn.belvelin.camera.ui.filter.chips.ViewGlobalLayoutListener

class CollapseViewHolder(
    val binding: ItemCollapseBinding,
    val layoutListener: ViewGlobalLayoutListener,
    private val notifyListener: MomentFilterAdapter.MomentFilterAdapterNotifyListener,
) : BaseViewHolder<FilterBy.Collapse>(binding.root) {

    init {
        binding.callback = object : Callback {
            override fun onClicked() {
                binding.collapse?.let {
                    it.isCollapse = !it.isCollapse
                    layoutListener.collapse = it
                    notifyListener.refreshCollapse()
                }
            }
        }
    }

    interface Callback {
        fun onClicked()
    }
}
