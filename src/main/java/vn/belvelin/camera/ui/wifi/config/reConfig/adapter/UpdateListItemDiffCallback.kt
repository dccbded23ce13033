package vn.belvelin.camera.ui.wifi.config.reConfig.adapter

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult
import vn.belvelin.camera.presentation.core.v3.BaseDiff

/**
 * Diff callback that compares items by id.
 */
class UpdateListItemDiffCallback(
    val newItems: ArrayList<WifiConfigResult.SettingCameraReconfig>,
    val adapter: WifiReconfigAdapter,
    list: ArrayList<WifiConfigResult.SettingCameraReconfig>
) :
    BaseDiff<WifiConfigResult.SettingCameraReconfig>(list, newItems) {
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The new position is looked up in newItems through getItemFrom, and the old position
        // through the adapter's current data.
        return adapter.getItem(oldItemPosition)?.id == adapter.getItemFrom(newItemPosition, newItems)?.id
    }
}
