/*
 * Compares two snapshots of the device list for DiffUtil: rows match by deviceId, and a matched
 * row counts as unchanged when UserDeviceList.equals holds. No partial payloads are produced. Both
 * raw lists must hold only UserDeviceList objects, since each comparison casts its elements.
 */
package vn.belvelin.camera.ui.managementDevices.devices.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import vn.belvelin.camera.data.model.server.UserDeviceList;

public class DevicesListDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public DevicesListDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        UserDeviceList oldCameraModel = (UserDeviceList) oldList.get(oldItemPosition);
        UserDeviceList newCameraModel = (UserDeviceList) newList.get(newItemPosition);

        // Identity rests on deviceId alone, and the old item's deviceId must be non-null or equals
        // throws.
        return oldCameraModel.deviceId.equals(newCameraModel.deviceId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserDeviceList oldCameraModel = (UserDeviceList) oldList.get(oldItemPosition);

        return oldCameraModel.equals(newList.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Null means no payload, so DiffUtil rebinds a changed row in full.
        return null;
    }
}
