/*
 * Tells DiffUtil when a do-not-disturb row has the same contents in the old and new lists, by
 * comparing item hash codes.
 */
package vn.belvelin.camera.ui.main.notification.adapter

import vn.belvelin.camera.domain.entities.user.DoNotDisturb
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class DoNotDisturbDiffCallback(
    val list: List<DoNotDisturb>,
    val adapter: DoNotDisturbStickyNoticeAdapter,
    oldList: ArrayList<DoNotDisturb>
) : BaseDiff<DoNotDisturb>(oldList, list) {
    // condition for check changed data
    override fun contentsMatch(itemPosOld: Int, itemPosNew: Int): Boolean {
        // The old item is read from the adapter, which still holds the previous rows while the
        // diff runs. A missing item hashes to 0 on either side.
        return adapter.getItemOrNull(itemPosOld).hashCode() == adapter.getItemFrom(itemPosNew, list).hashCode()
    }
}
