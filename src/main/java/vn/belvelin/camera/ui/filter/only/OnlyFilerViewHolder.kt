/*
 * Wraps one chip row. The init block installs a binding callback whose click marks the bound chip
 * active, tells the adapter to redraw that row, and then hands the chip to the outer listener.
 */
package vn.belvelin.camera.ui.filter.only

import vn.belvelin.camera.databinding.ItemOnlyFilterMomentByBinding
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.ChipInfo

class OnlyFilerViewHolder(
    val viewBinding: ItemOnlyFilterMomentByBinding,
    val listener: OnlyFilterAdapter.OnlyFilerAdapterListener?,
    val notifyListener: OnlyFilterAdapter.OnlyFilerAdapterNotifyListener?
) :
    BaseViewHolder<ChipInfo>(
        viewBinding.root
    ){
    init {
        viewBinding.callback = object : Callback{
            override fun onClick() {
                // A click that arrives before any chip is bound does nothing.
                viewBinding.chipInfo?.run {
                    this.isActive = true
                    notifyListener?.onItemChanged(viewBinding.position)
                    listener?.onItemClick(this)
                }
            }
        }
    }

    interface Callback {
        fun onClick()
    }
}
