/*
 * Either wraps a NotificationDetectionModel or is the UnKnown singleton.
 */
package vn.belvelin.camera.presentation.entities

sealed class NotificationDetection {

    data class OnNotificationDetection(
        val md: NotificationDetectionModel
    ) : NotificationDetection()

    object UnKnown : NotificationDetection()
}
