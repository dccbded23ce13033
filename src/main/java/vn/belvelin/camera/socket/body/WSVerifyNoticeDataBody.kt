/*
 * Inner "data" object of the verify notice, pairing a message id with an is_read flag fixed to
 * true. Equality and hashing use both fields, so only the id varies between instances.
 */
package vn.belvelin.camera.socket.body

import com.google.gson.annotations.SerializedName

class WSVerifyNoticeDataBody(@SerializedName("id") private val id: String) {
    @SerializedName("is_read")
    private val isRead: Boolean = true

    override fun toString(): String {
        return "WSVerifyNoticeDataBody(id=$id, isRead=$isRead)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WSVerifyNoticeDataBody) return false

        if (id != other.id) return false
        if (isRead != other.isRead) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // With isRead always true this adds 1, giving result = 31 * id.hashCode() + 1.
        result = 31 * result + if (isRead) 1 else 0
        return result
    }
}
