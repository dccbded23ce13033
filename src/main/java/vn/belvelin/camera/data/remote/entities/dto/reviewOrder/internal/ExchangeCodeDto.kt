/*
 * Carries the camera, package and date fields of one code exchange, as Gson reads them from JSON.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder.internal

import com.google.gson.annotations.SerializedName

/**
 * Dates and totalDays stay raw strings here; toReviewOrder reformats the dates and fills empty
 * defaults.
 */
class ExchangeCodeDto(
    @SerializedName("activate_at")
    val activateAt: String?,
    @SerializedName("camera_name")
    val cameraName: String?,
    @SerializedName("expired_date")
    val expiredDate: String?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("package_type")
    val packageType: Int?,
    @SerializedName("total_days")
    val totalDays: String?
)
