/*
 * Compares old and new footer rows for DiffUtil by their mode field, taking the old row from the
 * footer adapter's items.
 */
package vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.adapter;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.FooterAutoPlaySettings;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

class FooterAutoPlaySettingDiffCallback extends BaseDiff<FooterAutoPlaySettings> {

    public final List<FooterAutoPlaySettings> newItems;
    public final FooterAutoPlaySettingAdapter adapter;

    public FooterAutoPlaySettingDiffCallback(FooterAutoPlaySettingAdapter adapter, ArrayList<FooterAutoPlaySettings> oldItems, ArrayList<FooterAutoPlaySettings> newItems) {
        super(oldItems, newItems);
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
        // Must run while adapter.items still holds the old list, which updateItems ensures by
        // diffing before it clears items.
        return adapter.items.get(oldItemPosition).mode == newItems.get(newItemPosition).mode;
    }
}
