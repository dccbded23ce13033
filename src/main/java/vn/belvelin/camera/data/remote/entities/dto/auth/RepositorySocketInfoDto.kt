/*
 * Fields stay null when the reply lacks their key. getData and getResult smooth that over with an
 * empty list and false, and they are the only values the class exposes.
 */
package vn.belvelin.camera.data.remote.entities.dto.auth

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.socket.dto.SocketInfoDto

/**
 * Reply of the socket info request, read by the interceptor.
 */
data class RepositorySocketInfoDto(
    @SerializedName("message")
    private val message: String?,
    @SerializedName("code_status")
    private val codeStatus: Int?,
    @SerializedName("result")
    private val result: Boolean?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("data")
    private val data: List<SocketInfoDto>?,
) {
    fun getData() = data.orEmpty()
    fun getResult() = result ?: false
}
