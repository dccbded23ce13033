/*
 * Parcelable schedule with start and end time strings, repeat days and two flags; hasTimeRange is
 * true only when both times are non-empty.
 */
package vn.belvelin.camera.domain.entities.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Schedule (
    val scheduleId: String,
    var startTime: String,
    var endTime: String,
    var repeatDayList: List<Int>,
    val isNextDay: Boolean,
    var isEnable: Boolean
) : Parcelable {

    /**
     * Gives an all-empty, disabled schedule, so hasTimeRange returns false for it.
     */
    constructor() : this("", "", "", listOf(), false, false)

    fun hasTimeRange(): Boolean {
        return startTime.isNotEmpty() && endTime.isNotEmpty()
    }
}
