/*
 * Parsed by Gson into private nullable fields. Callers get the license list through getData, empty
 * rather than null when data is absent, and getResult, which reads a missing result as false.
 */
package vn.belvelin.camera.data.remote.entities.dto.auth

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.model.server.userProfile.LicenseDto

/**
 * Reply of the company switch request, read by the interceptor.
 */
data class RepositoryCompanySwitchDto(
    @SerializedName("message")
    private val message: String?,
    @SerializedName("code_status")
    private val codeStatus: Int?,
    @SerializedName("result")
    private val result: Boolean?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("data")
    private val data: List<LicenseDto>?,
) {
    fun getData() = data.orEmpty()
    fun getResult() = result ?: false
}
