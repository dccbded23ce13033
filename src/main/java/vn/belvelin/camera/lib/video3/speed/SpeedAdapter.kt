/*
 * Shows the player speed choices as a one-type RecyclerView list and reports a tapped speed to the
 * onSpeedSelected callback given at construction. updateListItem diffs the incoming list against
 * the held items, replaces them, passes the new contents to func and then dispatches the diff so
 * that rows update in place. Each row binds its Speed through data binding and looks its item up
 * by position when clicked.
 */
package vn.belvelin.camera.lib.video3.speed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.ItemFunPlayerSpeedBinding
import vn.belvelin.camera.lib.video3.entities.Speed
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater

class SpeedAdapter(private val onSpeedSelected: (Speed) -> Unit) :
    BaseMultipleTypeAdapter<Speed>() {

    companion object {
        const val ITEM = 0
    }

    /**
     * The diff is computed before items is cleared because calculateDiff calls contentsMatch
     * synchronously, and the old positions must still resolve to the old entries.
     */
    override fun updateListItem(newListItems: List<Speed>, func: (List<Speed>) -> Unit) {
        val oldItems = items
        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<Speed>(oldItems, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val currentItem = getItem(oldItemPosition)
                val updatedItem = getItemFromList(newItemPosition, newListItems)
                // Only value is compared, so an old item with value 0 and a new item with value 0
                // count as unchanged content.
                return currentItem?.value == updatedItem?.value
            }
        })
        oldItems.clear()
        oldItems.addAll(newListItems)
        func(oldItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int = ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM ->
                ItemFunPlayerSpeedBinding.inflate(parent.layoutInflater(), parent, false)
                    .run { SpeedViewHolder(this) }
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Speed) {
        if (holder is SpeedViewHolder) holder.binding.apply {
            speed = item
            // The binding runs at once so the row shows the new speed in this layout pass rather
            // than on a later frame.
            executePendingBindings()
        }
    }

    inner class SpeedViewHolder(val binding: ItemFunPlayerSpeedBinding) :
        BaseViewHolder<Speed>(binding.root) {
        init {
            binding.setClickAction {
                // The position is read at click time, not at bind time, so it matches the list
                // after any updates; a click is forwarded only when getItem returns an item for
                // it.
                val position = bindingAdapterPosition
                getItem(position)?.let {
                    onSpeedSelected(it)
                }
            }
        }
    }
}
