/*
 * Shows a do-not-disturb schedule as a mixed list of header, time-of-day and day-of-week rows in a
 * RecyclerView. getItemViewType maps each SchedulePicked subtype to a view type,
 * onCreateViewHolder inflates the matching binding, and bindItem puts the item into that binding.
 * Clicks never edit the list in place. Each holder reports the item, or for day rows a copy with
 * one day toggled, together with the current list through onItemClick. A row changes only when a
 * new list is passed to updateListItem, which diffs it against the old one.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.ItemDisturbScheduleDayPickedBinding
import vn.belvelin.camera.databinding.ItemDisturbScheduleTimePickedBinding
import vn.belvelin.camera.presentation.core.v3.AppHeaderViewHolder
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.core.v3.createAppHeaderViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.SchedulePicked
import vn.belvelin.camera.utils.exts.containsItem
import vn.belvelin.camera.utils.exts.inflaterFrom

/**
 * onItemClick gets the clicked item and the adapter's own items list; that is the same mutable
 * list that updateListItem later clears and refills, so a receiver that keeps it sees those
 * updates.
 */
class ScheduleAdapter(
    val onItemClick: (
        schedulePicked: SchedulePicked?,
        currentList: List<SchedulePicked>,
    ) -> Unit
): BaseMultipleTypeAdapter<SchedulePicked>() {
    companion object {
        private const val VIEW_TYPE_TIME = 0
        private const val VIEW_TYPE_DAY = 1
        private const val VIEW_TYPE_HEADER = 2
    }

    /**
     * Any subtype not listed maps to -1, which onCreateViewHolder rejects with
     * UnknownViewTypeException.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)){
            is SchedulePicked.TimeOfDay -> VIEW_TYPE_TIME
            is SchedulePicked.DayOfWeek -> VIEW_TYPE_DAY
            is SchedulePicked.Header -> VIEW_TYPE_HEADER
            else -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when(viewType){
        VIEW_TYPE_TIME -> TimeOfDayViewHolder(
            ItemDisturbScheduleTimePickedBinding.inflate(
                parent.inflaterFrom(),
                parent,
                false
            )
        )
        VIEW_TYPE_DAY -> DayOfWeekViewHolder(
            ItemDisturbScheduleDayPickedBinding.inflate(
                parent.inflaterFrom(),
                parent,
                false
            )
        )
        VIEW_TYPE_HEADER -> parent.createAppHeaderViewHolder()
        else -> throw UnknownViewTypeException(viewType)
    }

    /**
     * The casts rely on getItemViewType pairing each holder type with exactly one subtype; a
     * holder of any other type is left unbound.
     */
    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        item: SchedulePicked,
    ) {
        val item = (item as SchedulePicked)
        if (holder is TimeOfDayViewHolder) {
            with(holder.binding){
                timeOfDay = (item as SchedulePicked.TimeOfDay)
                executePendingBindings()
            }
        } else if (holder is DayOfWeekViewHolder) {
            with(holder.binding){
                dayOfWeek = (item as SchedulePicked.DayOfWeek)
                executePendingBindings()
            }
        } else if (holder is AppHeaderViewHolder) {
            with(holder.binding){
                headerInfo = (item as SchedulePicked.Header).headerInfo
                executePendingBindings()
            }
        }
    }

    override fun updateListItem(
        newListItems: List<SchedulePicked>,
        func: (List<SchedulePicked>) -> Unit,
    ) {
        // The diff is computed synchronously against the old items before they are replaced;
        // contents count as equal when the old and new items have the same hashCode, so a row is
        // redrawn only when its hash changes.
        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<SchedulePicked>(items, newListItems){
            override fun contentsMatch(
                oldItemPosition: Int,
                newItemPosition: Int,
            ): Boolean = getItem(oldItemPosition).hashCode() == getItemFromList(newItemPosition, newListItems).hashCode()
        })
        items.clear()
        items.addAll(newListItems)
        // func sees the new list before the RecyclerView is told of the changes.
        func.invoke(items)
        diffResult.dispatchUpdatesTo(this)
    }

    // Removes the day when it is already picked, otherwise appends it
    fun toggleDayOfWeek(oldDays: List<Int>, dayOfWeek: Int): ArrayList<Int> {
        val isExisted = oldDays.containsItem(dayOfWeek)
        // Example: oldDays [1, 3] with day 3 gives [1]; with day 5 the filter keeps everything and
        // 5 is appended, giving [1, 3, 5]. A new list is always returned and oldDays is not
        // changed; when the day is present, every copy of it is dropped.
        val newDays = oldDays.filterTo(ArrayList()) { !isExisted || it != dayOfWeek }
        if (!isExisted){
            newDays.add(dayOfWeek)
        }
        return newDays
    }

    /**
     * The position is read when the click happens, so the click reports whichever item the row
     * shows at that moment.
     */
    inner class TimeOfDayViewHolder(val binding: ItemDisturbScheduleTimePickedBinding): BaseViewHolder<SchedulePicked.TimeOfDay>(binding.root){
        init {
            binding.root.setOnClickListener {
                onItemClick.invoke(
                    getItem(bindingAdapterPosition),
                    items
                )
            }
        }
    }

    inner class DayOfWeekViewHolder(val binding: ItemDisturbScheduleDayPickedBinding): BaseViewHolder<SchedulePicked.DayOfWeek>(binding.root){
        init {
            with(binding){
                // The seven toggles map to day numbers 0 to 6; a click from any other view is
                // ignored.
                val onDayClick = View.OnClickListener { view ->
                    val dayOfWeek = when (view) {
                        dayToggle0 -> 0
                        dayToggle1 -> 1
                        dayToggle2 -> 2
                        dayToggle3 -> 3
                        dayToggle4 -> 4
                        dayToggle5 -> 5
                        dayToggle6 -> 6
                        else -> return@OnClickListener
                    }
                    // The item is copied with the toggled list rather than changed, so the shown
                    // row updates only after a new list comes back through updateListItem.
                    val picked = getItem(bindingAdapterPosition) as SchedulePicked.DayOfWeek
                    onItemClick.invoke(picked.copy(repeatDayList = toggleDayOfWeek(picked.repeatDayList, dayOfWeek)), items)
                }
                dayToggle0.setOnClickListener(onDayClick)
                dayToggle1.setOnClickListener(onDayClick)
                dayToggle2.setOnClickListener(onDayClick)
                dayToggle3.setOnClickListener(onDayClick)
                dayToggle4.setOnClickListener(onDayClick)
                dayToggle5.setOnClickListener(onDayClick)
                dayToggle6.setOnClickListener(onDayClick)
            }
        }
    }

}
