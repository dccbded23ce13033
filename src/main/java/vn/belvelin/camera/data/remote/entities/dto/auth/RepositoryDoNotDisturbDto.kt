/*
 * Gson parses the whole reply, but message, code_status and title stay private. getData returns
 * the do-not-disturb entries or an empty list, and getResult returns false when result is absent.
 */
package vn.belvelin.camera.data.remote.entities.dto.auth

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbInfoDto

/**
 * Reply of the do-not-disturb status request, read by the interceptor.
 */
data class RepositoryDoNotDisturbDto(
    @SerializedName("message")
    private val message: String?,
    @SerializedName("code_status")
    private val codeStatus: Int?,
    @SerializedName("result")
    private val result: Boolean?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("data")
    private val data: List<DoNotDisturbInfoDto>?,
) {
    fun getData() = data.orEmpty()
    fun getResult() = result ?: false
}
