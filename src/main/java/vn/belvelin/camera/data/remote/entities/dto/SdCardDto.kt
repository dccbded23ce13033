/*
 * Gson model of an SD card reply, with capitalized JSON keys: name, session id, return code, and
 * optional lists of storage partitions and records.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.lib.sdk.PartitionsDto
import vn.belvelin.camera.lib.sdk.RecordDto

data class SdCardDto(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("SessionID")
    val sessionID: String?,
    @SerializedName("Ret")
    val ret: Int?,
    @SerializedName("StorageInfo")
    val storageInfo: List<PartitionsDto>?,
    @SerializedName("Record")
    val recordInfo: List<RecordDto>?
)
