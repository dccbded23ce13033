/*
 * Gson model of one detection setting; each flag stays null when the JSON omits it.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class DetectionInfoDTO {
    @SerializedName("is_enable")
    val isEnable: Boolean? = null

    @SerializedName("status")
    val isStatus: Boolean? = null
}
