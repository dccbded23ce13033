/*
 * Request body for a schedule entry with an enable flag, a time window, repeat days and the names
 * of the fields being updated.
 */
package vn.belvelin.camera.data.remote.entities.body.settings

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.presentation.core.AppPref

/**
 * Only scheduleId and isIsEnable have no default; username is read from AppPref on each
 * construction, and updateField defaults to just is_enable.
 */
data class DisturbScheduleBody(
    @SerializedName("schedule_id")
    val scheduleId: String?,

    @SerializedName("is_enable")
    val isIsEnable: Boolean?,

    @SerializedName("start_time")
    val startTime: String? = null,

    @SerializedName("end_time")
    val endTime: String? = null,

    @SerializedName("username")
    val username: String? = AppPref.getUsername(),

    @SerializedName("repeat_day")
    val repeatDay: List<Int>? = emptyList(),

    @SerializedName("update_field")
    val updateField: List<String>? = listOf("is_enable")
)
