/*
 * Request body pairing a gift code with one serial and an integer option, none of them nullable.
 */
package vn.belvelin.camera.data.remote.entities.body

import com.google.gson.annotations.SerializedName

data class GiftCodeActiveBody(
    @SerializedName("gift_code")
    val giftCode: String,
    @SerializedName("serial")
    val serial: String,
    @SerializedName("option")
    val option: Int
)
