/*
 * Gson model for a socket notification that picks its title and content by the language stored in
 * SharedPref and shortens its numeric type into a message code. handleMessageSocket reads these
 * getters rather than the raw fields.
 */
package vn.belvelin.camera.socket.dto

import com.google.gson.annotations.SerializedName

import vn.belvelin.camera.socket.dto.internal.SocketMessageNotificationDataDto
import vn.belvelin.camera.utils.SharedPref

data class SocketMessageNotificationDto(
    @SerializedName("message_id") var messageId: String?,
    @SerializedName("message_type") var messageType: Int?,
    @SerializedName("title_en") var titleEn: String?,
    @SerializedName("title_vi") var titleVi: String?,
    @SerializedName("content_en") var contentEn: String?,
    @SerializedName("content_vi") var contentVi: String?,
    @SerializedName("data") var data: SocketMessageNotificationDataDto?
) {
    fun getContent(): String? {
        val lang = SharedPref.getInstance().getString("language key", "")
        // Only "vi" selects the Vietnamese text; any other value, including the missing-key
        // default, falls back to English.
        return if (lang == "vi") {
            contentVi
        } else {
            contentEn
        }
    }

    fun getTitle(): String? {
        val lang = SharedPref.getInstance().getString("language key", "")
        return if (lang == "vi") {
            titleVi
        } else {
            titleEn
        }
    }

    // Message codes longer than three digits are reduced to their first three digits
    fun getMessageCode(): Int {
        // A null type becomes -1, which is short enough to be returned unchanged; for example,
        // 30012 gives 300.
        val code = messageType ?: -1
        val codeText = code.toString()
        if (codeText.length > 3) {
            return codeText.substring(0, 3).toInt()
        }
        return code
    }

}
