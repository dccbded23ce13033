/*
 * Gson model of one notification from the server; every field is nullable, so a key missing from
 * the JSON leaves its property null.
 */
package vn.belvelin.camera.data.remote.entities.dto.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationDto (
    @SerializedName("id") val id: String?,
    @SerializedName("attach_field") val attachField: AttachFieldDto?,
    @SerializedName("title")val title: String?,
    @SerializedName("create_at")val createAt: Long?,
    @SerializedName("content")val content: String?,
    @SerializedName("notification_type")val notificationType: Int?,
)
