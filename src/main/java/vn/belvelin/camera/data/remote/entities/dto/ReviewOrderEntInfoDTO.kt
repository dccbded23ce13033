/*
 * Gson model of enterprise order details: expiry date, license name, subscription and company
 * name, each an optional string.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

data class ReviewOrderEntInfoDTO(
    @SerializedName("expired_date")
    val expiredDate: String?,
    @SerializedName("license_name")
    val licenseName: String?,
    @SerializedName("subscription")
    val subscription: String?,
    @SerializedName("company_name")
    val companyName: String?
)
