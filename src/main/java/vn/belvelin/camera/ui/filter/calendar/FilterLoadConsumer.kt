/*
 * Stores the month's local moments in the presenter and then asks the media player for that
 * month's SD calendar. It receives the raw result as Any and stores it in presenter.hashMapFilter
 * under key as a new MergeCalendarFilter. It then works out the calendar month and year from
 * filterTime, in epoch seconds, and sends two querySdCalendar requests. Each request carries the
 * same month and year and differs only in its type string and trailing number.
 */
package vn.belvelin.camera.ui.filter.calendar

import vn.belvelin.camera.data.dbRoom.entities.MomentRoom
import io.reactivex.functions.Consumer
import java.util.Calendar
import vn.belvelin.camera.data.model.sdk.createCalendarBody
import vn.belvelin.camera.domain.entities.FilterCalendarData
import vn.belvelin.camera.domain.entities.MergeCalendarFilter
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.utils.date.DateUtils

/**
 * Stores the month's local moments under key, then asks the player for the month's SD calendar
 * twice with different type strings.
 */
class FilterLoadConsumer(
    val presenter: CalendarFilterPresenterImpl,
    val key: String,
    val filterTime: Long,
    val mediaPlayer: Fun3MediaPlayer
) : Consumer<Any> {
    /**
     * t must be a List<MomentRoom>; a null or non-list value makes the unchecked cast throw before
     * anything is stored or queried.
     */
    override fun accept(t: Any?) {
        // Overwrites any earlier entry for the same key with a filter that holds only these
        // moments.
        presenter.hashMapFilter[key] = MergeCalendarFilter(moments = (t as List<MomentRoom>).toMutableList())
        // A filterTime of 0 means none was given, so the current epoch seconds are used instead.
        val filerTime = if (filterTime != 0L) filterTime else DateUtils.currentEpochSeconds()
        val date = DateUtils.getDateFromSeconds(filerTime)
        val cldMonth = Calendar.getInstance()
        cldMonth.time = date
        // Calendar.MONTH counts from zero, so March gives 2 and becomes 3 here, keeping month in
        // 1..12.
        val month = cldMonth.get(Calendar.MONTH) + 1
        // The year comes from the same seconds value, so it always matches the month above.
        val year = DateUtils.getDateFromSeconds(filerTime).let {
            Calendar.getInstance().apply {
                time = it
            }.get(Calendar.YEAR)
        }
        mediaPlayer.querySdCalendar(
            createCalendarBody(
                month,
                "M",
                year
            ), 1
        )
        mediaPlayer.querySdCalendar(
            createCalendarBody(
                month,
                "R,H",
                year
            ), 2
        )
    }
}
