package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.entities.TopicInfo

class ChooseTopicDiffCallback(
    oldList: List<TopicInfo>,
    private val adapter: ChooseTopicAdapter,
    list: ArrayList<TopicInfo>,
) : BaseDiff<TopicInfo>(list, oldList) {

    /**
     * Rows count as the same content when their type matches, even if other fields differ.
     */
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.getItem(oldItemPosition)
        // The new item is read from the constructor's oldList, which the base class holds as newList.
        val newItem = adapter.getItemFrom(newItemPosition, newList)
        return oldItem?.type == newItem?.type
    }
}
