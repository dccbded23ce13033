/*
 * Dispatches a possibly null list of notification DTOs to callbacks by truncated message code, so
 * a type like 30012 counts as 300. Code 300 builds a maintenance notice, 301 builds a
 * splash-screen change with its eid mapped to TypeEid and missing times set to 0, and every other
 * code reports Unknown. Elements are handled in list order, so one list can fire several
 * callbacks.
 */
package vn.belvelin.camera.socket.dto

import vn.belvelin.camera.socket.entities.SocketMessageNotification
import vn.belvelin.camera.socket.entities.internal.SocketMessageNotificationData
import vn.belvelin.camera.socket.entities.internal.TypeEid

fun List<SocketMessageNotificationDto>?.handleMessageSocket(
    onMaintenance: (SocketMessageNotification.NotificationMaintenanceAppSocket) -> Unit,
    onChangeSplashScreen: (SocketMessageNotification.NotificationChangeSplashScreenAppSocket) -> Unit = {},
    onUnknownMessage: (SocketMessageNotification.Unknown) -> Unit = {}
) {
    // A null list behaves like an empty one, and no callback runs.
    this?.forEach { it ->
        when (it.getMessageCode()) {
            300 -> {
                onMaintenance(
                    SocketMessageNotification.NotificationMaintenanceAppSocket(
                        it.messageId ?: "",
                        it.getMessageCode(),
                        it.getTitle() ?: "",
                        it.getContent() ?: ""
                    )
                )
            }

            301 -> {
                onChangeSplashScreen(
                    SocketMessageNotification.NotificationChangeSplashScreenAppSocket(
                        messageId = it.messageId ?: "",
                        messageType = it.getMessageCode(),
                        data = SocketMessageNotificationData(
                            eid = when (it.data?.eid) {
                                "default" -> TypeEid.DEFAULT
                                "tet-holiday" -> TypeEid.TET_HOLIDAY
                                else -> TypeEid.DEFAULT
                            },
                            startTime = it.data?.startTime ?: 0L,
                            endTime = it.data?.endTime ?: 0L
                        )
                    )
                )
            }

            else -> {
                // The element's content is dropped, and only the Unknown singleton is passed.
                onUnknownMessage(SocketMessageNotification.Unknown)
            }
        }
    }
}
