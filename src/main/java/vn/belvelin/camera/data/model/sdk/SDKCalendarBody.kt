/*
 * Request body for an OPSCalendar query, with a default name and session id.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.annotations.SerializedName

data class SDKCalendarBody(
    @SerializedName("Name") val name: String = "OPSCalendar",
    @SerializedName("SessionID") val sessionID: String = "0x00000001",
    @SerializedName("OPSCalendar") val opsCalendar: SDKCalendarDataBody
) {
    /**
     * Joins the decimal digits, so a one-digit cId, four-digit year and two-digit month give a
     * seven-digit code.
     */
    fun buildCode(cId: Int): Int {
        return Integer.parseInt("${cId}${opsCalendar.year}${opsCalendar.month}")
    }
}
