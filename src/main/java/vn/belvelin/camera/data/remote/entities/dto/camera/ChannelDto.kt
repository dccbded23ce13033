/*
 * Gson-mapped channel entry with a label and a stream number, both null when the JSON omits them.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import com.google.gson.annotations.SerializedName

class ChannelDto {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("stream")
    var stream: Int? = null
}
