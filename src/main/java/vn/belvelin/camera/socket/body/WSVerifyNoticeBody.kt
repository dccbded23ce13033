/*
 * Gson payload for a verify_message_status socket message. The caller-supplied data body goes
 * under "data", next to fixed session_id and type fields, and equals, hashCode and toString all
 * cover all three fields.
 */
package vn.belvelin.camera.socket.body

import com.google.gson.annotations.SerializedName

class WSVerifyNoticeBody(@SerializedName("data") private val dataBody: WSVerifyNoticeDataBody) {
    /**
     * This is set in the class body, so every instance sends the same session_id and the
     * constructor cannot change it.
     */
    @SerializedName("session_id")
    private val sessionId: String = "USER01@MAIL.EXAMPLE"

    @SerializedName("type")
    private val type: String = "verify_message_status"

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + dataBody.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WSVerifyNoticeBody) return false

        if (sessionId != other.sessionId) return false
        if (type != other.type) return false
        if (dataBody != other.dataBody) return false

        return true
    }

    override fun toString(): String {
        return "WSVerifyNoticeBody(sessionId=$sessionId, type=$type, dataBody=$dataBody)"
    }
}
