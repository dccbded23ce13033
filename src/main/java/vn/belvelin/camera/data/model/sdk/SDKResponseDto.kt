/*
 * Gson root of an SDK response; alarmCenter stays null when AlarmCenter is absent.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.annotations.SerializedName

data class SDKResponseDto(
    @SerializedName("AlarmCenter")
    @JvmField
    var alarmCenter : SDKAlarmCenterDto? = null
)
