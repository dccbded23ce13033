/*
 * Formats a nullable Long timestamp as local date or time text.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers

import vn.belvelin.camera.utils.date.DateUtils

fun Long?.formatTime(isDate: Boolean): String {
    val dateFormat = if (isDate) "dd/MM/yyyy" else "HH:mm:ss"
    // orEmpty turns any null result from DateUtils into "".
    return DateUtils.formatEpochSecondsLocal(dateFormat, this).orEmpty()
}
