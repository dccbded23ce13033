/*
 * Maps one acquaintance record from JSON; nothing has a default, so callers must handle a null id,
 * avatar, name, relationship or timestamp.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.family

import com.google.gson.annotations.SerializedName

data class AcquaintanceDto(
    @SerializedName("id")
    val acquaintanceId: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("relationship")
    val relationship: Int?,
    @SerializedName("created_at")
    val created_at: String?,
)
