/*
 * Gson model of a raw calendar reply; every field defaults to null, and toCalendarData reads only
 * its mask.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.annotations.SerializedName

data class SDKCalendarBeforeParseDTO(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("OPSCalendar") val opsCalendar: OPSCalendarDto? = null,
    @SerializedName("Ret") val ret: Int? = null,
    @SerializedName("SessionID") val sessionID: String? = null
)
