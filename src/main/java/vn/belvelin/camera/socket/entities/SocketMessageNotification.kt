/*
 * Sealed result for socket notifications: a splash-screen change carrying eid timing data, or a
 * maintenance notice with title and content, both keeping message id and type.
 */
package vn.belvelin.camera.socket.entities

import vn.belvelin.camera.socket.entities.internal.SocketMessageNotificationData

sealed class SocketMessageNotification {

    data class NotificationChangeSplashScreenAppSocket(
        val messageId: String,
        val messageType: Int,
        val data: SocketMessageNotificationData
    ) : SocketMessageNotification()

    data class NotificationMaintenanceAppSocket(
        val messageId: String,
        val messageType: Int,
        val titleNotification: String,
        val contentNotification: String
    ) : SocketMessageNotification()

    /**
     * Payload-free singleton case that any exhaustive when over this type must handle.
     */
    object Unknown : SocketMessageNotification()

}
