/*
 * Holds counts of recordings and detection events for one day, keyed by a date string. The class
 * is not a data class. Hand-written equals, hashCode and toString make captureMoment, which is
 * declared outside the constructor, count like the constructor fields.
 */
package vn.belvelin.camera.domain.entities

import com.example.calendarlib.CalendarDay

class FilterCalendarData(
    val dateString: String = "",
    var hasRecord: Boolean = false,
    var motionDetect: Int = 0,
    val humanDetect: Int = 0,
    val faceDetect: Int = 0,
) {
    /**
     * This is not a constructor parameter, so callers set it after construction; it still takes
     * part in equality and hashing.
     */
    var captureMoment: Int = 0

    override fun toString(): String {
        return "FilterCalendarData(dateString=$dateString, hasRecord=$hasRecord, motionDetect=$motionDetect, humanDetect=$humanDetect, faceDetect=$faceDetect, captureMoment=$captureMoment)"
    }

    fun isToday(): Boolean {
        // Matches only if dateString uses the exact text form of today's date's toString.
        return dateString == CalendarDay.today().date.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterCalendarData) return false

        if (dateString != other.dateString) return false
        if (hasRecord != other.hasRecord) return false
        if (motionDetect != other.motionDetect) return false
        if (humanDetect != other.humanDetect) return false
        if (faceDetect != other.faceDetect) return false
        if (captureMoment != other.captureMoment) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 chain over the same six fields that equals compares, so
        // equal objects get equal hashes; hasRecord counts as 1 or 0.
        var result = dateString.hashCode()
        result = 31 * result + (if (hasRecord) 1 else 0)
        result = 31 * result + motionDetect
        result = 31 * result + humanDetect
        result = 31 * result + faceDetect
        result = 31 * result + captureMoment
        return result
    }
}
