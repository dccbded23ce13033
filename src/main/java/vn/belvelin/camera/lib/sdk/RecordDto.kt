/*
 * Recording settings mapped by Gson from the annotated JSON keys; absent keys leave fields null.
 */
package vn.belvelin.camera.lib.sdk

import com.google.gson.annotations.SerializedName

data class RecordDto(
    @SerializedName("Redundancy") val redundancy: Boolean? = null,
    @SerializedName("PacketLength") val packetLength: Int? = null,
    @SerializedName("PreRecord") val preRecord: Int? = null,
    @SerializedName("RecordMode") val recordMode: String? = null,
    @SerializedName("TimeSection") val timeSection: ArrayList<ArrayList<String>>? = null,
    @SerializedName("Mask") val mask: ArrayList<ArrayList<String>>? = null,
)
