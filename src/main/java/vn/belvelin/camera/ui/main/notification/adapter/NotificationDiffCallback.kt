/*
 * Tells DiffUtil when a notification row has the same contents in the old and new lists, by
 * comparing notification ids.
 */
package vn.belvelin.camera.ui.main.notification.adapter

import vn.belvelin.camera.domain.entities.user.NotificationCenter
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class NotificationDiffCallback(
    val list: List<NotificationCenter>,
    val adapter: NotificationAdapter,
    oldList: ArrayList<NotificationCenter>
) : BaseDiff<NotificationCenter>(oldList, list) {
    // condition for check changed data
    override fun contentsMatch(itemPosOld: Int, itemPosNew: Int): Boolean {
        // Rows match when their idNotification values are equal. Two missing rows also match,
        // because null equals null.
        return (adapter.getItemOrNull(itemPosOld) as NotificationCenter?)?.idNotification == (adapter.getItemFrom(itemPosNew, list) as NotificationCenter?)?.idNotification
    }
}
