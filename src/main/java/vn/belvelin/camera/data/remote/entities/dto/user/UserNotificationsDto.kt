/*
 * Gson model of a notifications page: page total plus list, each null when its key is absent.
 */
package vn.belvelin.camera.data.remote.entities.dto.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserNotificationsDto (
    @SerializedName("page_total") val pageTotal: Int?,
    @SerializedName("notifications") val notifications: List<NotificationDto>?,
)
