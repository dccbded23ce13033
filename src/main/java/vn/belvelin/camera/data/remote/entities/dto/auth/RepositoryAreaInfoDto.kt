/*
 * Wraps an area-list response. Only this class can read its message, status and title fields.
 */
package vn.belvelin.camera.data.remote.entities.dto.auth

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.remote.entities.dto.app.AreaDto

data class RepositoryAreaInfoDto(
    @SerializedName("message")
    private val message: String?,
    @SerializedName("code_status")
    private val codeStatus: Int?,
    @SerializedName("result")
    private val result: Boolean?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("data")
    private val data: List<AreaDto>?,
) {
    /**
     * Returns an empty list, never null, when "data" is missing.
     */
    fun getData() = data.orEmpty()
    fun getResult() = result ?: false
}
