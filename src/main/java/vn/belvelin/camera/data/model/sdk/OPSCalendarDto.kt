/*
 * Gson model for the OPSCalendar object; mask is null when absent.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.annotations.SerializedName

data class OPSCalendarDto(
    @SerializedName("Mask") val mask: Int? = null
)
