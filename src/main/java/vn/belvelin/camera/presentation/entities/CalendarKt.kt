/*
 * Formats a timestamp as MM/yyyy, using the current time when the timestamp is 0L.
 */
package vn.belvelin.camera.presentation.entities

import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.formatTime

fun Long.formatMonthYear(): String {
    return if (this == 0L) {
        DateUtils.getTimestampCurrent().formatTime("MM/yyyy")
    } else {
        this.formatTime("MM/yyyy")
    }
}
