/*
 * Count of strangers that Gson reads from the nullable "total" key.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers

import com.google.gson.annotations.SerializedName

data class StrangerCountDto(
    @SerializedName("total")
    val total: Int?
)
