/*
 * Shows a user's devices in a RecyclerView, one row per UserDeviceList from the adapter's items.
 * Each row shows the device name, last IP, an online marker and a status text. Its revoke label
 * calls the OnRevokeDevice listener with the row's current position and its device.
 */
package vn.belvelin.camera.ui.managementDevices.devices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.presentation.core.adapter.BaseAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BaseViewHolder;
import vn.belvelin.camera.ui.managementDevices.devices.inf.OnRevokeDevice;

public class ListDevicesListAdapter extends BaseAdapter<UserDeviceList> {
    public final Context context;
    public final OnRevokeDevice revokeListener;

    public ListDevicesListAdapter(Context context, OnRevokeDevice revokeListener){
        // The list starts empty, and rows appear only once the inherited items are filled.
        super(new ArrayList<>());
        this.context = context;
        this.revokeListener = revokeListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<UserDeviceList> holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        UserDeviceList item = (UserDeviceList) items.get(position);
        // A null entry is not bound, so a recycled holder keeps what it showed for its previous
        // item.
        if(item != null){
            viewHolder.bind(item);
        }
    }

    @Override
    public BaseViewHolder<UserDeviceList> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach set to false gives the row its layout params and leaves
        // attaching to RecyclerView. viewType is ignored, so every row uses this one layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_devices_list, parent ,false);
        return new DeviceViewHolder(view);
    }

    public class DeviceViewHolder extends BaseViewHolder<UserDeviceList>{
        // Owning adapter, read by the click dispatcher's revoke action.
        public final ListDevicesListAdapter adapter = ListDevicesListAdapter.this;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_ip_address)
        TextView tvIpAddress;
        @BindView(R.id.tv_last_online)
        TextView tvLastOnline;
        @BindView(R.id.tv_revoke_device)
        TextView tvRevoke;
        @BindView(R.id.v_current_device)
        View vCurrentDevice;

        public DeviceViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void bind(UserDeviceList deviceList) {
            tvDeviceName.setText(deviceList.deviceName);
            tvIpAddress.setText(String.format(context.getString(R.string.txt_item_ip_address), deviceList.lastIp));

            // The listener is set again on each bind, and getAdapterPosition is read at click
            // time, so it reflects moves since binding. It can be RecyclerView.NO_POSITION (-1) if
            // the row has been removed.
            tvRevoke.setOnClickListener((v) ->
                revokeListener.onRevoke(getAdapterPosition(), deviceList)
            );

            if(deviceList.isOnline()){
                vCurrentDevice.setBackgroundResource(R.drawable.bg_current_device);
            }else{
                vCurrentDevice.setBackgroundResource(R.drawable.bg_deactive_device);
            }
            tvLastOnline.setText(deviceList.getStatusText(context));
        }
    }
}
