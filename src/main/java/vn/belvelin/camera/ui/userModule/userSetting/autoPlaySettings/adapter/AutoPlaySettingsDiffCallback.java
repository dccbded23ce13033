/*
 * Tells DiffUtil whether an old and a new auto-play option match, comparing their id fields.
 */
package vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.adapter;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.AutoPlaySettingsConfig;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

class AutoPlaySettingsDiffCallback extends BaseDiff<AutoPlaySettingsConfig> {

    public final List<AutoPlaySettingsConfig> newItems;
    public final AutoPlaySettingsAdapter adapter;

    public AutoPlaySettingsDiffCallback(AutoPlaySettingsAdapter adapter, ArrayList<AutoPlaySettingsConfig> oldItems, ArrayList<AutoPlaySettingsConfig> newItems) {
        super(oldItems, newItems);
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
        // The old item is read from the adapter's items, which still hold the old list while
        // calculateDiff runs inside updateItems.
        return adapter.items.get(oldItemPosition).id == newItems.get(newItemPosition).id;
    }
}
