/*
 * Pairs an applied package and a present package with a count of extra days, all nullable.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder.internal

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class OptionInfoDto(
    @SerializedName("apply_package")
    val applyPackage: PackageDto?,
    @SerializedName("present_package")
    @JvmField
    val presentPackage: PackageDto?,
    @SerializedName("extra_days")
    val extraDays: String?
)
