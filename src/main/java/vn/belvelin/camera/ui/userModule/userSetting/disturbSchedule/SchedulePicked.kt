/*
 * Models the rows of the do-not-disturb schedule list as a sealed hierarchy keyed by string
 * constants. There is one header row, time rows for start and end, and a repeat-day row. Time and
 * day rows have mutable values so edits can be written into the existing list items.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule

import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.user.parseEndHour
import vn.belvelin.camera.domain.entities.user.parseStartHour
import vn.belvelin.camera.presentation.core.entities.HeaderInfo

sealed class SchedulePicked constructor(open val keyValue: String) {

    /**
     * keyValue defaults to the repeat-day key, and the superclass is always built with that key
     * whatever is passed.
     */
    data class DayOfWeek constructor(
        override val keyValue : String = DISTURB_SCHEDULE_REPEAT_DAY_KEY,
        val labelResId : Int = R.string.text_dont_disturb_schedule_frequency,
        var repeatDayList : List<Int>
    ) : SchedulePicked(keyValue = DISTURB_SCHEDULE_REPEAT_DAY_KEY)

    data class Header constructor(
        val headerInfo: HeaderInfo
    ) : SchedulePicked(keyValue = DISTURB_SCHEDULE_HEADER_KEY)

    data class TimeOfDay constructor(
        override val keyValue : String,
        val labelResId : Int,
        var value : String,
        var valueColorResId : Int
    ) : SchedulePicked(keyValue){
        /**
         * Pads each part to two digits, so hour 7 and minute 5 give "07 : 05". The spaces around
         * the colon are removed again before saving.
         */
        fun formatTime() : String{
            val h1 = parseStartHour(value)
            val m1 = parseEndHour(value)
            val h = if(h1 < 10) "0$h1" else "$h1"
            val m = if(m1 < 10) "0$m1" else "$m1"
            return "$h : $m"
        }
    }

    companion object {
        /**
         * These keys tell rows apart. The presenter matches the start and end keys to choose which
         * stored time to compare against.
         */
        const val DISTURB_SCHEDULE_HEADER_KEY = "is_enable"
        const val DISTURB_SCHEDULE_START_TIME_KEY = "start_time"
        const val DISTURB_SCHEDULE_END_TIME_KEY = "end_time"
        const val DISTURB_SCHEDULE_REPEAT_DAY_KEY = "repeat_day"
    }
}
