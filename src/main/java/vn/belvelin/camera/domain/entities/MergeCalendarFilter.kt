/*
 * Holds the calendar entries and moments that buildFilterCalendar merges; both lists start empty
 * and are mutable.
 */
package vn.belvelin.camera.domain.entities

import vn.belvelin.camera.data.dbRoom.entities.MomentRoom

data class MergeCalendarFilter(
    val calendarDatas: MutableList<FilterCalendarData> = mutableListOf(),
    val moments: MutableList<MomentRoom> = mutableListOf(),
)
