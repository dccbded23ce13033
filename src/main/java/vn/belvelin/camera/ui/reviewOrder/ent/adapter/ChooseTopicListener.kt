/*
 * Lets the shared click handler act on ChooseTopicAdapter's state: every selection read and write
 * goes to the adapter's fields. A pick fires onSelected with no item, only after selectedPosition
 * has already moved.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import vn.belvelin.camera.presentation.entities.BaseModelSelect
import vn.belvelin.camera.presentation.entities.TopicInfo

class ChooseTopicListener(private val adapter: ChooseTopicAdapter) :
    ListenerViewHolder<TopicInfo> {
    override fun getPosition(): Int {
        return adapter.selectedPosition
    }

    override fun isSelectable(): Boolean {
        return adapter.selectable
    }

    override fun setSelectedPosition(position: Int) {
        adapter.selectedPosition = position
    }

    override fun onItemSelected(item: BaseModelSelect) {
        adapter.onSelected.invoke()
    }

    /**
     * A blank TopicInfo stands in for a null item, so the caller's BaseModelSelect cast still
     * holds.
     */
    override fun getItemAt(position: Int): Any = adapter.getItem(position) ?: TopicInfo()

    override fun refreshItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun setHighlighted(highlighted: Boolean) {

    }
    override fun setShowDivider(show: Boolean) {

    }

}
