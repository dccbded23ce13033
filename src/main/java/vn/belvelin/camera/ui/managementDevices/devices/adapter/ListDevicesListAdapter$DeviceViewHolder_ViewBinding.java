/*
 * Fills and clears the view fields of a DeviceViewHolder from its item layout. The constructor
 * looks up each view by id in source. The unbind method drops those references, so the holder
 * stops pointing at its views.
 */
package vn.belvelin.camera.ui.managementDevices.devices.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class ListDevicesListAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
    public ListDevicesListAdapter.DeviceViewHolder target;

    @UiThread
    public ListDevicesListAdapter$DeviceViewHolder_ViewBinding(ListDevicesListAdapter.DeviceViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing from source or the
        // view is not a TextView, so a layout change fails right at bind time.
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tv_ip_address, "field 'tvIpAddress'", TextView.class);
        target.tvLastOnline = Utils.findRequiredViewAsType(source, R.id.tv_last_online, "field 'tvLastOnline'", TextView.class);
        target.tvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke_device, "field 'tvRevoke'", TextView.class);
        target.vCurrentDevice = Utils.findRequiredView(source, R.id.v_current_device, "field 'vCurrentDevice'");
    }

    @Override
    public void unbind() {
        ListDevicesListAdapter.DeviceViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;

        target.tvDeviceName = null;
        target.tvIpAddress = null;
        target.tvLastOnline = null;
        target.tvRevoke = null;
        target.vCurrentDevice = null;
    }
}
