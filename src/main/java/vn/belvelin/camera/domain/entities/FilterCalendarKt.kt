/*
 * Turns the picked day of a FilterCalendar into display rows for the calendar screen. It formats
 * dateTimePick as yyyy-MM-dd, keeps only the records whose dateString equals that text, and reads
 * each in list order. For each record it may add a 24/7 recording row, then a moment header row
 * and one row for each positive count. The row ids are strings from 0 to 5 that tell the row types
 * apart.
 */
package vn.belvelin.camera.domain.entities

import android.annotation.SuppressLint
import ftel.cmr.camera.R
import org.apache.commons.lang3.StringUtils
import vn.belvelin.camera.presentation.entities.CalendarDataType
import vn.belvelin.camera.utils.date.DateUtils

@SuppressLint("ResourceType")
fun FilterCalendar.toCalendarDataList(): List<CalendarDataType> {
    val datePick = DateUtils.formatEpochSeconds("yyyy-MM-dd", dateTimePick)
    // An empty formatted date gives no rows at all.
    if (StringUtils.isEmpty(datePick)) return emptyList()
    val data = ArrayList<CalendarDataType>()
    this.calendarDataList.filter {
        it.dateString == datePick
    }.forEach {
        // Row id 0 marks 24/7 recording, and its data is always 0.
        if (it.hasRecord) {
            data.add(
                CalendarDataType(
                    id = "0", nameType = R.string.txt_247_recording,
                    data = 0, isHas247 = true
                )
            )
        }

        // The local names differ from the fields: human holds motionDetect, animal holds
        // faceDetect, and move holds humanDetect. The row labels below follow the fields.
        val human = it.motionDetect
        val animal = it.faceDetect
        val move = it.humanDetect
        val moment = it.captureMoment
        // For example, hasRecord true, motionDetect 2, humanDetect 1 and the other counts 0 give
        // rows 0, 1, 3 with data 1, and 5 with data 2.
        if (human > 0 || move > 0 || animal > 0 || moment > 0) {
            data.add(CalendarDataType(id = "1", nameType = R.string.header_moment, data = 0, isHas247 = false))
            //id 1 header moment
            if (animal > 0) {
                // Rows follow the order face, human, movement, manual, so their ids run 2, 3, 5, 4
                // rather than in ascending order.
                data.add(
                    CalendarDataType(
                        id = "2",
                        nameType = R.string.txt_face_detect,
                        data = animal,
                        isHas247 = false
                    )
                )
            }
            if (move > 0) {
                data.add(
                    CalendarDataType(
                        id = "3",
                        nameType = R.string.txt_human_detection,
                        data = move,
                        isHas247 = false
                    )
                )
            }
            if (human > 0) {
                data.add(
                    CalendarDataType(
                        id = "5",
                        nameType = R.string.txt_movement_detection,
                        data = human,
                        isHas247 = false
                    )
                )
            }
            if (moment > 0) {
                data.add(
                    CalendarDataType(
                        id = "4",
                        nameType = R.string.txt_manual_filter,
                        data = moment,
                        isHas247 = false
                    )
                )
            }
        } else {
            // a matching day without any moment ends the scan
            return data
        }
    }
    // This is reached when no record matches, or when every matching record had a positive count.
    return data
}
