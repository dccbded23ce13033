/*
 * Combines calendar entries and moments into a FilterCalendar with one entry per date string,
 * counting how many moments fall on each date.
 */
@file:JvmName("MergeCalendarFilterKt")

package vn.belvelin.camera.domain.entities

import vn.belvelin.camera.data.dbRoom.entities.toFilterCalendarData

// Merges the calendar entries with the moments, counting the captured moments per date.
fun MergeCalendarFilter.buildFilterCalendar(dateTimePick: Long, isGetSDK: Boolean): FilterCalendar {

    // Keyed by dateString; if two calendar entries share a date, the later one replaces the
    // earlier.
    val mapCalendar = mutableMapOf<String, FilterCalendarData>()
    // Counts are reset on the caller's own objects first, so the result reflects only this moments
    // list; calling twice does not double-count.
    calendarDatas.forEach { data ->
        data.captureMoment = 0
        mapCalendar[data.dateString] = data
    }
    moments.forEach { moment ->
        val filterCalendar = moment.toFilterCalendarData()
        val stringDate = filterCalendar.dateString

        // Example: two moments on a date with no calendar entry; the first adds its converted
        // entry and increments it, the second finds that entry and increments it again.
        when (val filterCalendarData: FilterCalendarData? = mapCalendar[stringDate]) {
            null -> {
                filterCalendar.captureMoment++
                mapCalendar[stringDate] = filterCalendar
            }

            else -> {
                filterCalendarData.captureMoment++
            }
        }
    }
    // mutableMapOf keeps insertion order, so calendar entries come first, then dates first seen in
    // moments, in moment order.
    return FilterCalendar(calendarDataList = mapCalendar.values.toMutableList(), dateTimePick, isGetSDK)
}
