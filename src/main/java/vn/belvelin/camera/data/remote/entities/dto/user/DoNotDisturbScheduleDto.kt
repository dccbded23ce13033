/*
 * Gson target for one do-not-disturb schedule, nested in DoNotDisturbInfoDto; each field carries
 * @Expose, so all of them stay in when Gson is built with excludeFieldsWithoutExposeAnnotation,
 * and every one is nullable.
 */
package vn.belvelin.camera.data.remote.entities.dto.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoNotDisturbScheduleDto(
    @Expose
    @SerializedName("schedule_id")
    val scheduleId : String?,
    @Expose
    @SerializedName("start_time")
    val startTime : String?,
    @Expose
    @SerializedName("end_time")
    val endTime : String?,
    @Expose
    @SerializedName("repeat_day")
    val repeatDay : List<Int>?,
    @Expose
    @SerializedName("is_next_day")
    val isNextDay : Boolean?,
    @Expose
    @SerializedName("is_enable")
    val isEnable : Boolean?
)
