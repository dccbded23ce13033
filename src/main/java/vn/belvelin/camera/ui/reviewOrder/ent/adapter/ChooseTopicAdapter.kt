/*
 * Shows TopicInfo rows of which the user picks one, held as selectedPosition. All view holders
 * share one ChooseTopicListener, through which the click handler reads and moves that index and
 * fires onSelected.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemChooseTopicBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.entities.TopicInfo

class ChooseTopicAdapter(
    val onSelected: () -> Unit,
) : BaseAdapter<TopicInfo>() {
    /**
     * Index in items of the chosen row; NO_POSITION means none is chosen yet.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    /**
     * If false, a first pick still goes through, but a tap on another row is then ignored.
     */
    var selectable: Boolean = true
    private val listener = ChooseTopicListener(this)

    override fun getLayoutRes(): Int = R.layout.item_choose_topic

    fun updateListItem(newItems: List<TopicInfo>) {
        // The diff must run before items is cleared, because the callback reads the old rows back
        // through getItem.
        val diff = DiffUtil.calculateDiff(ChooseTopicDiffCallback(newItems, this, items))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemChooseTopicBinding -> {
                ItemSelectViewHolder(binding, listener)
            }

            else -> error("Unknown viewType ${binding}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ItemSelectViewHolder<*>) return
        val item = getItem(position) ?: return
        // binding variable id for the item
        holder.binding.setVariable(94, item)
        holder.binding.executePendingBindings()
    }
}
