/*
 * Turns a stranger record's moment time into a StrangerDetection.Time.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers

import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection

fun StrangersDto.toTime(): StrangerDetection.Time {
    // Both arguments get the same HH:mm:ss text, and a null momentTime gives two empty strings.
    return StrangerDetection.Time(
        momentTime?.formatTime(false) ?: "",
        momentTime?.formatTime(false) ?: ""
    )
}
