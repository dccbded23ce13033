/*
 * Holds per-day calendar records and a picked time in epoch seconds, where 0 means nothing is
 * picked. The selected calendar day and the past-date checks all come from that value. Each check
 * formats the seconds as yyyy-MM-dd through DateUtils and parses the text back into a LocalDate.
 */
package vn.belvelin.camera.domain.entities

import com.example.calendarlib.CalendarDay
import org.threeten.bp.LocalDate
import vn.belvelin.camera.utils.date.DateUtils

data class FilterCalendar(
    var calendarDataList: List<FilterCalendarData> = ArrayList(),
    var dateTimePick : Long = 0L,
    val isGetSDK: Boolean = false,
) {
    /**
     * Set once at construction, so later writes to dateTimePick do not move it.
     */
    var selectedDay: CalendarDay = if(hasDateTime()) {
        CalendarDay.from(LocalDate.parse(DateUtils.formatEpochSeconds("yyyy-MM-dd", dateTimePick)))
    } else {
        CalendarDay.today()
    }

    fun isSameMonth(dayChange: CalendarDay): Boolean {
        // Compares only month and year, so any two days in the same month match.
        return selectedDay.month == dayChange.month && selectedDay.year == dayChange.year
    }

    fun isPastDate(): Boolean {
        val selectedDate =
            if (!hasDateTime()) null
            else LocalDate.parse(
                DateUtils.formatEpochSeconds(
                    "yyyy-MM-dd",
                    dateTimePick
                )
            )
        val today = LocalDate.now()
        // Returns false when no time is picked, even though today exists.
        if (selectedDate == null) return false
        return today.isAfter(selectedDate)
    }

    fun isOlderThanYesterday(): Boolean {
        val selectedDate =
            if (!hasDateTime()) null
            else LocalDate.parse(
                DateUtils.formatEpochSeconds(
                    "yyyy-MM-dd",
                    dateTimePick
                )
            )
        // If today is the 10th, a pick on the 8th gives true and a pick on the 9th gives false.
        val minusDay = LocalDate.now().minusDays(1)
        if (selectedDate == null) return false
        return minusDay.isAfter(selectedDate)
    }

    /**
     * Zero is the "no pick" sentinel used by the initializer and both date checks.
     */
    fun hasDateTime() = dateTimePick != 0L
}
