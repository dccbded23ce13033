package vn.belvelin.camera.ui.bottomSheet.four

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemBottomSheetFourBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

class FourBottomSheetAdapter(private val onItemClick: (item: BottomSheetFour?) -> Unit) :
    BaseMultipleTypeAdapter<BottomSheetFour>() {

    /**
     * Only Normal items get a real view type; anything else maps to -1, which onCreateViewHolder
     * rejects with UnknownViewTypeException.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is BottomSheetFour.Normal) Type.TYPE_ITEM_BOTTOM_SHEET else -1
    override fun bindItem(holder: RecyclerView.ViewHolder, item: BottomSheetFour) {
        if (holder is FourViewHolder) {
            // Safe only because the sole holder type is created for Normal items; another subtype
            // here would throw ClassCastException.
            item as BottomSheetFour.Normal
            holder.binding.bottomSheetItem = item
            // Binds immediately so a recycled row never shows the previous item's data for a
            // frame.
            holder.binding.executePendingBindings()
        }
    }

    override fun updateListItem(
        newListItems: List<BottomSheetFour>,
        func: (newListItems: List<BottomSheetFour>) -> Unit
    ) {
        val oldListItem = this.items
        // The diff compares old and new lists by id only, so items with equal ids but changed
        // text or colour are not redrawn.
        val diffCallback = object : BaseDiff<BottomSheetFour>(oldListItem, newListItems) {
            override fun contentsMatch(oldIndex: Int, newIndex: Int): Boolean {
                return getItem(oldIndex)?.id == getItemFromList(newIndex, newListItems)?.id
            }
        }
        // The callback reads the backing list itself, so the diff runs before the list is
        // replaced; func sees the new contents before updates are dispatched.
        val result = DiffUtil.calculateDiff(diffCallback)
        oldListItem.clear()
        oldListItem.addAll(newListItems)
        func(oldListItem)
        result.dispatchUpdatesTo(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.TYPE_ITEM_BOTTOM_SHEET -> {
                val binding = DataBindingUtil.inflate<ItemBottomSheetFourBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bottom_sheet_four,
                    parent,
                    false
                )
                FourViewHolder(binding)
            }
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    inner class FourViewHolder(val binding: ItemBottomSheetFourBinding) :
        BaseViewHolder<BottomSheetFour.Normal>(binding.root) {
        init {
            // The position is read at click time, not bind time, so the click reports the row as
            // it is after any moves.
            binding.clickAction = {
                onItemClick(getItem(bindingAdapterPosition))
            }
        }
    }

    object Type {
        const val TYPE_ITEM_BOTTOM_SHEET = 0
    }

}
