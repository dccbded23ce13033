/*
 * Gson-mapped live stream state. isLiveStream and reasonCode are non-null, starting at false and
 * 0, while the reason texts stay null when absent.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import com.google.gson.annotations.SerializedName

class LiveStreamInfoDto {
    @SerializedName("is_livestream")
    var isLiveStream: Boolean = false

    @SerializedName("reason_title")
    var reasonTitle: String? = null

    @SerializedName("reason_content")
    var reasonContent: String? = null

    @SerializedName("reason_code")
    var reasonCode: Int = 0
}
