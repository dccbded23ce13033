/*
 * Row holder for selectable items that owns one click handler.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.presentation.entities.BaseModelSelect

class ItemSelectViewHolder<T : BaseModelSelect>(
    val binding: ViewDataBinding,
    val listener: ListenerViewHolder<T>
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is set once per holder, not per bind; the handler reads bindingAdapterPosition at tap
     * time, so it stays correct after recycling.
     */
    init {
        // binding variable id for the click listener
        binding.setVariable(109, ItemSelectClickListener(this))
    }
}
