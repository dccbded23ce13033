package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom

/**
 * moments has no SerializedName and is a var, so Gson fills it from a "moments" key if present and
 * it may be set after parsing.
 */
class FilterCalendarDTO {
    @SerializedName("calendar_data")
    val calendarData: List<FilterCalendarDataDTO>? = null

    // The recorded moments of the month, merged into the calendar as MomentRoom rows.
    var moments: MutableList<MomentRoom>? = null

    override fun toString(): String {
        return "FilterCalendarDTO(calendarData=$calendarData, momentsR=$moments)"
    }

    /**
     * moments takes part in equality, so assigning it later changes equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterCalendarDTO) return false

        if (calendarData != other.calendarData) return false
        if (moments != other.moments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = calendarData?.hashCode() ?: 0
        result = 31 * result + (moments?.hashCode() ?: 0)
        return result
    }
}
