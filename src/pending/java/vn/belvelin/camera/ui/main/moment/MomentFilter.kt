package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult

/**
 * The chips chosen on the filter sheet replace the filter's media types, focus modes and cameras.
 */
fun Filter.putTypes(data: DataFragmentResult.OnDataMomentFilerResult) {
    filterTypes.clear()
    filterTypes.addAll(data.hashMapTyeFormat.keys)
    filterModes.clear()
    filterModes.addAll(data.hashMapMode.keys)
    filterSerials.clear()
    filterSerials.addAll(data.hashMapCamera.keys)
}

/**
 * The day picked on the calendar (its end, in epoch seconds) bounds the moments; none clears it.
 */
fun Filter.putTime(data: DataFragmentResult.OnDataCalendarFilterResult) {
    endTime = data.time ?: 0L
}

/**
 * The time the next page of moments reads back from, kept in sdCardEndTime; 0 starts again from
 * the picked day or now.
 */
fun Filter.getTimeStampLast(): Long = sdCardEndTime ?: startTime()

fun Filter.setTimeStampLast(time: Long) = setEndTime(time)
