package vn.belvelin.camera.ui.playerTest.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.MyItemPlayerFilterViewBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.utils.exts.layoutInflater

class ChipFilterAdapter(
    private val onItemClick: (position: Int, itemCount: Int, item: ChipFilter) -> Unit,
) : BaseMultipleTypeAdapter<ChipFilter>() {

    override fun bindItem(holder: RecyclerView.ViewHolder, item: ChipFilter) {
        if (holder !is ChipViewHolder) return

        val binding = holder.binding
        binding.chip = item
        binding.executePendingBindings()
    }

    override fun updateListItem(newListItems: List<ChipFilter>, func: (List<ChipFilter>) -> Unit) {
        // Contents are compared by hashCode, so for the data classes any change in a field redraws
        // the chip, while the object chips always match themselves.
        val diffCallback = object : BaseDiff<ChipFilter>(items, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return getItem(oldItemPosition)?.hashCode() == getItemFromList(
                    newItemPosition, newListItems
                )?.hashCode()
            }
        }
        // The diff is computed against the old items before they are replaced; clearing first
        // would make every update look like a full insert.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newListItems)
        // The callback sees the new list before updates are dispatched to the RecyclerView.
        func.invoke(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            MyItemPlayerFilterViewBinding.inflate(parent.layoutInflater(), parent, false)
        return ChipViewHolder(binding)
    }

    inner class ChipViewHolder(val binding: MyItemPlayerFilterViewBinding) :
        BaseViewHolder<ChipFilter>(binding.root) {
        init {
            // Passes the holder's current adapter position and the item count at click time, so
            // positions stay correct after diffs move the chip.
            binding.callback = {
                onItemClick.invoke(bindingAdapterPosition, itemCount, binding.chip)
            }
        }
    }
}
