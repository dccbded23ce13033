/*
 * Handles a row tap: it makes the tapped row the single selected one, clears the previous row,
 * redraws both and reports the pick.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.presentation.entities.BaseModelSelect

class ItemSelectClickListener(private val holder: ItemSelectViewHolder<*>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val item = holder.listener.getItemAt(holder.bindingAdapterPosition) as BaseModelSelect
        val adapterPosition = holder.bindingAdapterPosition
        holder.listener.run {
            // The first pick is always accepted, even when isSelectable is false.
            if (getPosition() == RecyclerView.NO_POSITION) {
                setSelectedPosition(adapterPosition)
                item.isSelected = true
                refreshItem(adapterPosition)

                onItemSelected(item)
            } else if (getPosition() != adapterPosition && isSelectable()) {
                (getItemAt(getPosition()) as BaseModelSelect).isSelected = false
                // Say row 2 is chosen and row 5 is tapped: row 2 is cleared and redrawn before the
                // index moves, while getPosition() still points at it. A tap on the chosen row, or
                // any tap while isSelectable is false, does nothing.
                refreshItem(getPosition())
                setSelectedPosition(adapterPosition)
                item.isSelected = true
                refreshItem(adapterPosition)
                onItemSelected(item)
            }
        }
    }

}
