/*
 * Holds the fields Gson writes as a moment request body under snake_case keys; limit_obj defaults
 * to 10 and is_reverse to false, and Gson still writes both though they are private.
 */
package vn.belvelin.camera.data.remote.entities

import com.google.gson.annotations.SerializedName

data class MomentBody(
    @SerializedName("scroll_key") val scrollKey: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("media_type") val mediaTypes: List<String>?,
    @SerializedName("serial_list") val serialList: List<String>?,
    @SerializedName("limit_obj") private val limitObj: Int = 10,
    @SerializedName("is_reverse") private val isReverse: Boolean = false,
    @SerializedName("moment_type") val momentType: String? = ""
)
