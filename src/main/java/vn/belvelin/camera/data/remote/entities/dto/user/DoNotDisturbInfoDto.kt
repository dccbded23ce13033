/*
 * Gson target for do-not-disturb state, nesting a single DoNotDisturbScheduleDto under schedule;
 * every field is nullable.
 */
package vn.belvelin.camera.data.remote.entities.dto.user

import com.google.gson.annotations.SerializedName

data class DoNotDisturbInfoDto(
    @SerializedName("disable_key")
    val disableKey : String?,
    @SerializedName("is_enable")
    val isEnable : Boolean?,
    @SerializedName("schedule")
    val scheduleDto : DoNotDisturbScheduleDto?
)
