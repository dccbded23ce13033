/*
 * Calendar query payload whose toString returns Gson JSON keyed by the SerializedName names, such
 * as Month and Year.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SDKCalendarDataBody(
    @SerializedName("Month") val month: Int,
    @SerializedName("Event") val event: String,
    @SerializedName("FileType") val fileType: String,
    @SerializedName("Rev") val rev: String,
    @SerializedName("Year") val year: Int
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
