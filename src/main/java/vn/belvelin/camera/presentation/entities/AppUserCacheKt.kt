/*
 * Converts a cached search into a Filter, keeping its moment type and mapping each selected type,
 * mode and camera to its id or serial.
 */
package vn.belvelin.camera.presentation.entities

fun UserInfoDataSearchCache.toFilter(): Filter {
    val momentType = momentType
    val startTime = calendarFilter.saveTimeStamp
    return Filter(
        momentType,
        startTime,
        startTime,
        typeFilters.map { it.typeId }.toMutableList(),
        modeFilters.map { it.modeId }.toMutableList(),
        cameraFilters.map { it.serial }.toMutableList()
    ).apply {
        // Both time arguments and this call use the one saved timestamp, so a fresh cache's zero
        // passes through unchanged.
        setEndTime(calendarFilter.saveTimeStamp)
    }
}
