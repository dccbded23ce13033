/*
 * Wraps month, year and an event value into an SDKCalendarBody with h264 file type and empty rev.
 */
package vn.belvelin.camera.data.model.sdk

fun createCalendarBody(
    month: Int,
    value: String,
    year: Int
): SDKCalendarBody {
    return SDKCalendarBody(
        opsCalendar = SDKCalendarDataBody(
            month = month,
            event = value,
            fileType = "h264",
            rev = "",
            year = year
        )
    )
}
