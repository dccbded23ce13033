/*
 * Holds a page total (default 0) and a notification list that defaults to null.
 */
package vn.belvelin.camera.domain.entities.user

data class UserNotifications(
    var pageTotal: Int = 0,
    var notifications: MutableList<NotificationCenter>? = null
)
