/*
 * Shows one FilterCalendar in a single calendar row, and every refresh and lookup targets position
 * 0. Each CalendarFilterViewHolder gets a CalendarCallback bound to this adapter. The callback
 * redraws row 0 and reads item 0, and the holder also gets the outer CalendarListener for
 * selection results. Data arrives three ways: replaceItemsAndNotifyFirst swaps the whole list,
 * updateListItem swaps it through a DiffUtil pass, and setCalendarDataList patches the day data of
 * the current first item in place.
 */
package vn.belvelin.camera.ui.filter.calendar.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemCalendarFilterBinding
import vn.belvelin.camera.domain.entities.FilterCalendar
import vn.belvelin.camera.domain.entities.FilterCalendarData
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class CalendarAdapter(
    private val listener: CalendarListener?
) : BaseAdapter<FilterCalendar>() {

    companion object {
        /**
         * Index of the only row the adapter reads from or redraws.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * The holder's way back into the adapter, so it can redraw and read the shared calendar item
     * without holding the list itself.
     */
    interface CalendarCallback {
        fun onItemChanged()
        fun getItem(): FilterCalendar?
    }

    /**
     * Receives the holder's selection events; when it is null, the holder still updates the item
     * but reports nothing.
     */
    interface CalendarListener {
        fun onDateSingleSelected(dateSeconds: Long)
        fun onDateDeselected(dateSeconds: Long)
        fun onCalendarRequireConfirm(calendar: FilterCalendar)
        fun onCalendarChanged(calendar: FilterCalendar)
        fun onCalendarChangedWithWarning(calendar: FilterCalendar)
        fun onDateAdded(dateSeconds: Long)
        fun onCalendarCleared()
        fun onDateAddedToCalendar(dateSeconds: Long, calendar: FilterCalendar)
    }

    override fun getLayoutRes(): Int = R.layout.item_calendar_filter

    /**
     * Only ItemCalendarFilterBinding is supported; any other binding throws IllegalStateException.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ItemCalendarFilterBinding -> CalendarFilterViewHolder(
                binding,
                object : CalendarCallback {
                    override fun onItemChanged() {
                        notifyItemChanged(INITIAL_VALUE)
                    }

                    override fun getItem(): FilterCalendar? {
                        // Never returns null: with an empty list it hands back a new
                        // FilterCalendar, and changes to that object are not kept in items.
                        return getItemOrNull(INITIAL_VALUE) ?: FilterCalendar()
                    }
                },
                listener
            )
            else -> throw IllegalStateException("Unknown viewType $binding")
        }
    }

    /**
     * Positions without an item are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemOrNull(position)
        if (holder is CalendarFilterViewHolder && item != null) {
            // executePendingBindings applies the new filter at once, so a recycled row does not
            // show the previous calendar for a frame.
            holder.viewBinding.filter = item
            holder.viewBinding.executePendingBindings()
        }
    }

    /**
     * Does nothing while the list is empty, and the data is not kept for a later load.
     */
    fun setCalendarDataList(calendarDataList: List<FilterCalendarData>) {
        if (itemCount <= 0) return
        getItemOrNull(INITIAL_VALUE)?.let {
            // Mutates the existing first item with a copy of the caller's list and then redraws
            // row 0.
            it.calendarDataList = calendarDataList.toMutableList()
            notifyItemChanged(INITIAL_VALUE)
        }
    }

    /**
     * The first load swaps the calendar in place and redraws only the first row.
     */
    fun replaceItemsAndNotifyFirst(newListItems: List<FilterCalendar>) {
        // The first load fills an empty list: the first item is inserted, not changed.
        val inserted = items.isEmpty()
        items.clear()
        items.addAll(newListItems)
        if (inserted) notifyItemInserted(INITIAL_VALUE) else notifyItemChanged(INITIAL_VALUE)
    }

    /**
     * Replaces the list using DiffUtil; the row-identity check lives in BaseDiff, and this
     * override only decides whether a row's contents changed.
     */
    fun updateListItem(newListItems: List<FilterCalendar>) {
        val diff = object : BaseDiff<FilterCalendar>(items, newListItems) {
            override fun contentsMatch(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val olds = getItemOrNull(oldItemPosition)?.calendarDataList
                val news = getItemFrom(newItemPosition, newListItems)?.calendarDataList
                // Rows match when their day-data lists are equal element by element; two null
                // lists also count as equal.
                return olds == news
            }
        }
        // The diff must be computed before items is replaced, because contentsMatch reads old rows
        // through getItemOrNull.
        val diffResult = DiffUtil.calculateDiff(diff)
        items.clear()
        items.addAll(newListItems)
        // Dispatch runs after items holds the new list, so the counts RecyclerView sees agree with
        // the diff.
        diffResult.dispatchUpdatesTo(this)
    }
}
