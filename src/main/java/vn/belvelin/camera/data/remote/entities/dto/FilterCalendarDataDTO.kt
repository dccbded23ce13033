/*
 * Gson model of one calendar day: a date string, a recording flag and integer values for motion,
 * human and face detection. Every field is null when its key is absent.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class FilterCalendarDataDTO {
    @SerializedName("date")
    @Expose
    val date: String? = null

    @SerializedName("has_record")
    @Expose
    val hasRecord: Boolean? = null

    @SerializedName("motion_detect")
    @Expose
    val motionDetect: Int? = null

    @SerializedName("human_detect")
    @Expose
    val humanDetect: Int? = null

    @SerializedName("face_detect")
    @Expose
    val faceDetect: Int? = null

    /**
     * Compares all five fields, so the calendar_data lists in FilterCalendarDTO compare equal day
     * by day.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterCalendarDataDTO) return false

        if (date != other.date) return false
        if (hasRecord != other.hasRecord) return false
        if (motionDetect != other.motionDetect) return false
        if (humanDetect != other.humanDetect) return false
        if (faceDetect != other.faceDetect) return false

        return true
    }

    /**
     * For example, with only hasRecord set to true: 0 + 1231 = 1231, then three more rounds of ×
     * 31 with zeros give 1231 × 29791 = 36672721.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (hasRecord?.hashCode() ?: 0)
        result = 31 * result + (motionDetect?.hashCode() ?: 0)
        result = 31 * result + (humanDetect?.hashCode() ?: 0)
        result = 31 * result + (faceDetect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterCalendarDataDTO(date=$date, hasRecord=$hasRecord, motionDetect=$motionDetect, humanDetect=$humanDetect, faceDetect=$faceDetect)"
    }


}
