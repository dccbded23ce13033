/*
 * Shows stranger detections in a RecyclerView as four kinds of row: date headers, time rows,
 * stranger cards and a bottom loading row. getItemViewType maps each item subtype to a view type,
 * onCreateViewHolder inflates the matching binding, and bindItem pushes the item into it. Whole
 * lists are swapped through updateListItem with a diff, pages are appended through
 * addNewListItems, and one stranger's status changes through updateScoreById. The adapter also
 * serves StickyDateItemDecoration through isSticky, getHeaderPosition and bindHeader, which pin
 * the current date header above the list.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import ftel.cmr.camera.R
import app.util.dpToPx
import vn.belvelin.camera.databinding.ItemBottomLoadingBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesStickyDateStrangerDetectionBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesStrangerDetectionBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesStrangerDetectionTimeBinding
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection
import vn.belvelin.camera.domain.entities.familiarFaces.setStickyDateText
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.adapter.StickyDateItemDecoration

@SuppressLint("NotifyDataSetChanged")
class StrangerDetectionAdapter(
    val width: Int,
    val onItemClick: (item: StrangerDetection.Stranger) -> Unit
) : BaseMultipleTypeAdapter<StrangerDetection>(), StickyDateItemDecoration.StickyHeaderInterface {
    /**
     * Subtypes not listed fall back to the base view type; unless that value matches an ItemType
     * constant, onCreateViewHolder throws UnknownViewTypeException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StrangerDetection.StickyDate -> ItemType.stickyDateType
            is StrangerDetection.Time -> ItemType.timeType
            is StrangerDetection.Stranger -> ItemType.strangerType
            is StrangerDetection.BottomLoadMore -> ItemType.bottomLoadingType
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each cast relies on getItemViewType and onCreateViewHolder pairing a holder with its item
     * subtype, so a mismatch throws ClassCastException. executePendingBindings applies the binding
     * now instead of on the next frame.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: StrangerDetection) {
        when (holder) {
            is StickyDateViewHolder -> {
                item as StrangerDetection.StickyDate
                holder.binding.setStickyDate(item)
                holder.binding.executePendingBindings()
            }

            is TimeViewHolder -> {
                item as StrangerDetection.Time
                holder.binding.setTime(item)
                holder.binding.executePendingBindings()
            }

            is StrangerViewHolder -> {
                item as StrangerDetection.Stranger
                holder.binding.setStranger(item)
                holder.binding.executePendingBindings()
            }

            is BottomLoadMoreViewHolder -> {
                // The loading row has no data to bind, so this only checks the item's type.
                item as StrangerDetection.BottomLoadMore
            }
        }
    }

    /**
     * The diff must be computed before the list is overwritten, because contentsMatch reads old
     * positions through getItem, which reads the adapter's own list. It compares only ids.
     */
    override fun updateListItem(newListItems: List<StrangerDetection>, func: (List<StrangerDetection>) -> Unit) {
        val oldList = items
        val diffCallback = object : BaseDiff<StrangerDetection>(oldList, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return getItem(oldItemPosition)?.id == getItemFromList(
                    newItemPosition, newListItems
                )?.id
            }
        }
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // Changes are dispatched only after the list is refilled and func has run, so the notified
        // positions match the new contents.
        oldList.clear()
        oldList.addAll(newListItems)
        func.invoke(oldList)
        diffResult.dispatchUpdatesTo(this)
    }

    // Appends a fetched page after the rows already shown
    fun addNewListItems(newItems: List<*>) {
        // Only StrangerDetection elements are kept. The insert count uses the filtered size, so
        // for 10 elements of which 2 are other types, 8 rows are inserted at start through
        // start+7.
        val start = items.size
        val strangers = newItems.filterIsInstance<StrangerDetection>()
        items.addAll(strangers)
        notifyItemRangeInserted(start, strangers.size)
    }

    fun findById(id: String) = items.find {
        it.id == id
    }

    /**
     * Item and index come from two separate scans, and both take the first match for a duplicate
     * id. For an absent id, findById gives null and nothing happens.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateScoreById(status: Int, id: String) {
        val item = findById(id)
        val position = items.indexOfFirst {
            it.id == id
        }
        // Only stranger rows carry a status. It is changed on the existing object, then just that
        // row is rebound.
        if (item is StrangerDetection.Stranger) {
            item.status = status
            notifyItemChanged(position)
        }
    }


    /**
     * These values must stay distinct and agree between getItemViewType and onCreateViewHolder.
     */
    class ItemType {
        companion object {
            const val stickyDateType = 0
            const val timeType = 1
            const val strangerType = 2
            const val bottomLoadingType = 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.stickyDateType -> {
                StickyDateViewHolder(
                    ItemFamiliarFacesStickyDateStrangerDetectionBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            ItemType.timeType -> {
                TimeViewHolder(
                    ItemFamiliarFacesStrangerDetectionTimeBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            ItemType.strangerType -> {
                StrangerViewHolder(
                    ItemFamiliarFacesStrangerDetectionBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            ItemType.bottomLoadingType -> {
                BottomLoadMoreViewHolder(
                    ItemBottomLoadingBinding.inflate(inflater, parent, false)
                )
            }

            else -> throw UnknownViewTypeException(viewType)
        }
    }

    inner class StickyDateViewHolder(val binding: ItemFamiliarFacesStickyDateStrangerDetectionBinding) :
        BaseViewHolder<StrangerDetection.StickyDate>(binding.root) {

    }

    inner class TimeViewHolder(val binding: ItemFamiliarFacesStrangerDetectionTimeBinding) :
        BaseViewHolder<StrangerDetection.Time>(binding.root) {

    }

    inner class StrangerViewHolder(val binding: ItemFamiliarFacesStrangerDetectionBinding) :
        BaseViewHolder<StrangerDetection.Stranger>(binding.root) {
        init {
            val context = binding.root.context
            // Three avatars per row, minus 16dp margin on each side
            val avatarSize =
                width / 3 - dpToPx(16, context).toInt() - dpToPx(16, context).toInt()
            val cardLayoutParam = ViewGroup.LayoutParams(avatarSize, avatarSize)
            binding.imageAvatar.layoutParams = cardLayoutParam

            // The position is read at click time, not at creation, so a recycled holder reports
            // the row it shows now. The type check ignores clicks on any other row.
            binding.callback = {
                val position = bindingAdapterPosition
                val item = getItem(position)
                if (item is StrangerDetection.Stranger) {
                    onItemClick.invoke(item)
                }
            }
        }
    }

    inner class BottomLoadMoreViewHolder(binding: ItemBottomLoadingBinding) :
        BaseViewHolder<StrangerDetection.BottomLoadMore>(binding.root)

    override fun isSticky(position: Int): Boolean {
        return getItem(position) is StrangerDetection.StickyDate
    }

    /**
     * Walks back to the nearest date row but stops before 0, so 0 is returned when none is found.
     * With dates at 0 and 5, position 7 gives 5, and position 3 checks 3, 2 and 1, then returns 0.
     */
    override fun getHeaderPosition(position: Int): Int {
        var pos = position
        while (pos > 0) {
            if (isSticky(pos)) {
                return pos
            }
            pos--
        }
        return 0
    }

    /**
     * Only date items fill the header. The shadow is visible only when the header is pinned
     * (sticky true), and a missing view id fails through the !! operator.
     */
    override fun bindHeader(view: View, position: Int, sticky: Boolean) {
        val item = getItem(position)
        if (item is StrangerDetection.StickyDate) {
            val textDate = view.findViewById<TextView>(R.id.text_sticky_date)!!
            textDate.setStickyDateText(item)
            val viewShadow = view.findViewById<View>(R.id.view_shadow)!!
            viewShadow.visibility = if (!sticky) View.INVISIBLE else View.VISIBLE
        }
    }
}
