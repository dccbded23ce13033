/*
 * One sharer in a camera body; Gson writes each field under its snake_case key, and every field
 * may be null.
 */
package vn.belvelin.camera.data.remote.entities.body.uac

import com.google.gson.annotations.SerializedName

data class SharerInfoBody(
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("country_code")
    val countryCode: String?,
)
