/*
 * Wraps an OTP check response whose data list holds AuthenticationUserDto entries.
 */
package vn.belvelin.camera.data.remote.entities.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so Kotlin makes no getters for them, and the getX functions below
 * supply defaults instead.
 */
data class RepositoryAuthValidOtpDto (
    @SerializedName("message") private val message: String?,
    @SerializedName("code_status") private val codeStatus: Int?,
    @SerializedName("result") private val result: Boolean?,
    @SerializedName("title") private val title: String?,
    @SerializedName("data") private val data: List<AuthenticationUserDto>?
) {
    /**
     * Returns -1 when code_status is missing.
     */
    fun getCodeStatus() = codeStatus ?: -1
    fun getData() = data.orEmpty()
    fun getMessage() = message.orEmpty()
    fun getResult() = result ?: false
}
