/*
 * Binds one filter chip; a tap toggles isActive on the bound ChipInfo itself and reports the bound
 * position and that object to the listener. Because the object is changed in place, any list
 * holding it sees the new state at once.
 */
package vn.belvelin.camera.ui.filter.chips.adapter

import vn.belvelin.camera.databinding.ItemChipFilterBinding
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.ChipInfo

class ChipViewHolder(val viewBinding: ItemChipFilterBinding, private val listener: ChipListener?): BaseViewHolder<ChipInfo>(viewBinding.root) {
    init {
        viewBinding.callback = object : Callback {
            override fun onClicked() {
                viewBinding.chipInfo?.let {
                    it.isActive = !it.isActive
                    listener?.onChipChanged(viewBinding.position, it)
                }
            }
        }
    }

    interface ChipListener {
        fun onChipChanged(position: Int, chipInfo: ChipInfo)
    }

    interface Callback {
        fun onClicked()
    }
}
