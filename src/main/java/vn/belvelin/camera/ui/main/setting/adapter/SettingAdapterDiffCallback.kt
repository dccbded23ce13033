/*
 * Diff callback for the settings list. Two rows count as having equal contents when their
 * AppInfoSetting ids match, with the item at the new position looked up in oldItems through the
 * adapter.
 */
package vn.belvelin.camera.ui.main.setting.adapter

import vn.belvelin.camera.domain.entities.user.AppInfoSetting
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class SettingAdapterDiffCallback(
    val oldItems: List<AppInfoSetting>,
    val adapter: SettingAdapter,
    currentItems: ArrayList<AppInfoSetting>
) : BaseDiff<AppInfoSetting>(currentItems, oldItems) {
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.getItem(oldItemPosition)?.id == adapter.getItemFrom(newItemPosition, oldItems)?.id
    }
}
