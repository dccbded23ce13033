/*
 * Callbacks a selectable row's click handler uses to read and move the adapter's selection, fetch
 * rows and redraw them.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import vn.belvelin.camera.presentation.entities.BaseModelSelect

interface ListenerViewHolder<T> {
    fun getPosition(): Int
    fun setSelectedPosition(position: Int)
    fun setHighlighted(isHighlighted: Boolean)
    fun setShowDivider(isHighlighted: Boolean)

    fun isSelectable(): Boolean
    fun onItemSelected(item: BaseModelSelect)
    /**
     * Returns Any, so callers cast the result themselves.
     */
    fun getItemAt(adapterPosition: Int): Any
    fun refreshItem(adapterPosition: Int)
}
