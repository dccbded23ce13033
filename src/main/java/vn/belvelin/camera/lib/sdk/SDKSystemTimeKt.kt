/*
 * Formats an SDKSystemTime as a zero-padded date-time string chosen by a type code. Weekday and
 * DST fields are left out.
 */
@file:JvmName("SDKSystemTimeKt")

package vn.belvelin.camera.lib.sdk

fun SDKSystemTime.getTime(type: Int): String {

    when (type) {
        // Widths only pad; values are not clamped.
        0 -> {
            /* format time: yyyyMMddHHmmss */
            return String.format(
                "%04d%02d%02d%02d%02d%02d",
                st_0_year, st_1_month, st_2_day, st_4_hour, st_5_minute, st_6_second
            )
        }

        1 -> {
            return String.format(
                "%04d-%02d-%02d %02d:%02d:%02d",
                st_0_year, st_1_month, st_2_day, st_4_hour, st_5_minute, st_6_second
            )
        }

    }

    // Reached for any type other than 0 or 1.
    return ""
}
