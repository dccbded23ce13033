/*
 * Names one package and its integer type code, both nullable, as Gson decodes them.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder.internal

import com.google.gson.annotations.SerializedName

data class PackageDto(
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("package_type")
    val packageType: Int?
)
