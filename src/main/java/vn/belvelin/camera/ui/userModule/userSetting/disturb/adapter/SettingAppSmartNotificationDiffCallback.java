/*
 * Supplies DiffUtil with the old and new notification setting lists for the adapter's updateItems.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturb.adapter;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.local.SettingAppSmartNotificationLocal;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

class SettingAppSmartNotificationDiffCallback extends BaseDiff<SettingAppSmartNotificationLocal> {
    public SettingAppSmartNotificationDiffCallback(ArrayList<SettingAppSmartNotificationLocal> oldList, ArrayList<SettingAppSmartNotificationLocal> newList) {
        super(oldList, newList);
    }

    @Override
    public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
        // Every pair is reported as matching in content, whatever their titles, descriptions or
        // enabled flags hold.
        return true;
    }
}
