/*
 * Holds one place record parsed by Gson from JSON keys such as place_id and is_update. Every field
 * is nullable and stays null when its key is absent.
 */
package vn.belvelin.camera.data.remote.entities.dto.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class PlaceInfoDto(
    @SerializedName("place_id")  @Expose @JvmField val placeId: String ?= null,
    @SerializedName("name")  @Expose @JvmField val name: String?= null,
    @SerializedName("address")  @Expose @JvmField val address: String?= null,
    @SerializedName("city") @Expose @JvmField val city: String?= null,
    @SerializedName("permission") @Expose val permission : Int?= null,
    @SerializedName("is_update") @Expose @JvmField val isUpdate: Boolean?= null
)
