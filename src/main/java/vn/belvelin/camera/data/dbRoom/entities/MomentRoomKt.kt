/*
 * Turns stored StreamMoment rows into domain Moment.Manual values. filterMoments applies a
 * filter's media type and start-of-day cut, and toManualMoment builds each moment and also accepts
 * a null row.
 */
package vn.belvelin.camera.data.dbRoom.entities

import android.text.format.DateFormat

import vn.belvelin.camera.UserFss
import vn.belvelin.camera.domain.entities.FilterCalendarData
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.presentation.entities.Filter

fun List<MomentRoom>.filterMoments(filter: Filter): ArrayList<Moment.Manual> {
    val onlyVideo = filter.isVideoOnly()
    val onlyPicture = filter.isPictureOnly()
    val list = ArrayList<Moment.Manual>()
    for (moment in this) {
        // Type 1 counts as video and 0 as picture. Other types pass only when neither only-flag is
        // set, and if both flags were set no row would pass.
        if (onlyVideo && moment.momentType != 1) continue
        if (onlyPicture && moment.momentType != 0) continue
        // True only when a camera with this serial is found and its motion info reports
        // hasFeatureVolume. A null serial is looked up as the empty string.
        val durationIsValid = UserFss.findCameraBySerial(moment.momentSerial ?: "")?.motionInfo?.hasFeatureVolume == true
        list.add(moment.toManualMoment(durationIsValid))
    }
    with(filter) {
        if (hasEndTime()) {
            // Removing through the iterator lets the list shrink safely while it is being walked.
            with(list.iterator()) {
                val startTime = filter.getStartOfDayMillis()
                while (hasNext()) {
                    if (next().startTime < startTime) {
                        remove()
                    }
                }
            }
        }
    }
    return list
}

fun MomentRoom.toFilterCalendarData() : FilterCalendarData {
    // Android's DateFormat formats in the device's default time zone, so the same stored Date can
    // give a different day on another zone.
    val date = DateFormat.format("yyyy-MM-dd", this.date).toString()
    return FilterCalendarData(date)
}

/**
 * Milliseconds become whole seconds, so 1500 ms gives 1. The sixth flag is true for any type other
 * than 0, so a null receiver yields a non-picture moment with empty strings and time 0.
 */
fun MomentRoom?.toManualMoment(durationIsValid: Boolean) : Moment.Manual {
    return Moment.Manual(this?.momentSerial ?: "",
        this?.momentThumb ?: "",
        this?.momentThumb ?: "",
        this?.momentThumb ?: "",
        (this?.date?.time ?: 0L) / 1000,
        (this?.momentType) != 0, //0 is picture
        this?.isRead == 1,
        this?.momentName ?: "",
        durationIsValid)
}
