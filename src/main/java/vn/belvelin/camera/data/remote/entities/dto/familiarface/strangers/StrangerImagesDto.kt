/*
 * One image object attached to a stranger record, mapped by Gson from the object_type, object_name
 * and endpoint_url keys.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers

import com.google.gson.annotations.SerializedName

data class StrangerImagesDto(
    @SerializedName("object_type")
    val imageType: String?,

    @SerializedName("object_name")
    val imageName: String?,

    @SerializedName("endpoint_url")
    val url: String?
)
