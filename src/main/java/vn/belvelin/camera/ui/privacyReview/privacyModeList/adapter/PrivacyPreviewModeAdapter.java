/*
 * Shows a short preview, at most two entries, of one privacy section, either users or devices,
 * inside a row of the outer list. updateItems stores the entries together with a type, 0 for users
 * and 1 for devices; getItemViewType returns that type at every position, so onCreateViewHolder
 * and onBindViewHolder pick the matching layout, holder and element class. getItemCount caps the
 * count and records it in displayCount, which binding reads to hide the divider under the last
 * shown entry. updateItems sends no change notification, so the caller must make the RecyclerView
 * refresh, as PrivacyPreviewAdapter does by setting the adapter again before each update.
 */
package vn.belvelin.camera.ui.privacyReview.privacyModeList.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zxing.R;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.widgets.MyProfileLayout;

public class PrivacyPreviewModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Per instance, so each section's preview keeps its own items and list type.
     */
    public ArrayList<Object> displayedItems = new ArrayList<>();
    /**
     * 0 means users and 1 means devices; any other value inflates the device layout but binds
     * nothing into it.
     */
    public int listType = 0;
    public final PrivacyPreviewModeListener listener;
    /**
     * Written by getItemCount and read while binding, which works because RecyclerView asks for
     * the count before it binds rows.
     */
    public int displayCount = 0;
    public final Context context;
    /**
     * Used only to build the online and offline status icon URLs for devices.
     */
    public final String accountId;

    public interface PrivacyPreviewModeListener {
        void onUserSelected(UserProfileModeDto user);

        void onDeviceSelected(UserDeviceList deviceList);
    }

    public PrivacyPreviewModeAdapter(String accountId, Context context, PrivacyPreviewModeListener listener) {
        this.context = context;
        this.accountId = accountId;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, so a single preview never mixes user rows and device
        // rows.
        return listType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 0 gets the user layout; every other type falls through to the device layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(ftel.cmr.camera.R.layout.item_privacy_review_mode_users, parent, false);
            return new UserViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(ftel.cmr.camera.R.layout.item_privacy_review_mode_devices, parent, false);
            return new DeviceViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (listType == 0) {

            // The cast depends on updateItems having been given user objects with type 0; a device
            // list passed with type 0 would throw ClassCastException here.
            UserProfileModeDto user = (UserProfileModeDto) displayedItems.get(position);
            UserViewHolder userHolder = (UserViewHolder) holder;
            userHolder.nameView.setText(user.getName());
            String bgImage = user.getCharacterAvatar();
            userHolder.avatarView.setCharacterName(bgImage);
            userHolder.avatarView.setBackgroundColorAvatar(user.getColorCode());
            userHolder.avatarView.setVisibilityIcon(View.INVISIBLE);
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // stop it from being scaled a second time as sp.
            float textSize = context.getResources().getDimension(R.dimen.sp_20);
            userHolder.avatarView.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // With 3 stored users, displayCount is 2, so the row at position 1 hides its divider;
            // GONE also removes the divider's space.
            if (position == displayCount - 1) {
                userHolder.lineView.setVisibility(View.GONE);
            }

            userHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserSelected(user);
                }
            });

        } else if (listType == 1) {
            // Both URLs are built on each bind from the account id, and isOnline picks between
            // them below.
            String onStatusUrl = UiHelper.buildMediaUrlWithSuffix("paired-device-status-on", accountId);
            String offStatusUrl = UiHelper.buildMediaUrlWithSuffix("paired-device-status-off", accountId);

            UserDeviceList deviceList = (UserDeviceList) displayedItems.get(position);

            DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
            deviceHolder.nameView.setText(deviceList.deviceName);
            deviceHolder.statusView.setText(deviceList.lastUsed);
            deviceHolder.statusView.setText(deviceList.getStatusText(context));

            // If the status icon fails to load, ic_holder_moment is shown instead.
            GlideApp.with(context)
                    .load(deviceList.isOnline() ? onStatusUrl : offStatusUrl)
                    .error(R.drawable.ic_holder_moment)
                    .into(deviceHolder.iconView);

            // The last device row uses INVISIBLE, so the divider keeps its space while it is
            // hidden.
            if (position == displayCount - 1) {
                deviceHolder.lineView.setVisibility(View.INVISIBLE);
            }

            deviceHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeviceSelected(deviceList);
                }
            });
        }
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final MyProfileLayout avatarView;
        public final View lineView;

        /**
         * Views are looked up by id in the user item layout inflated in onCreateViewHolder.
         */
        public UserViewHolder(@NonNull View v) {
            super(v);
            nameView = v.findViewById(ftel.cmr.camera.R.id.tv_user_name);
            avatarView = v.findViewById(ftel.cmr.camera.R.id.iv_avatar_user);
            lineView = v.findViewById(ftel.cmr.camera.R.id.view_line);
        }
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView statusView;
        public final ImageView iconView;
        public final View lineView;

        /**
         * Views are looked up by id in the device item layout inflated for every non-zero type.
         */
        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ftel.cmr.camera.R.id.tv_device_name);
            statusView = itemView.findViewById(ftel.cmr.camera.R.id.tv_device_status);
            iconView = itemView.findViewById(ftel.cmr.camera.R.id.iv_icon_status);
            lineView = itemView.findViewById(ftel.cmr.camera.R.id.view_line);
        }
    }

    // Only a short preview of the list is shown.
    @Override
    public int getItemCount() {
        // 5 stored entries give 2, 1 entry gives 1 and an empty list gives 0.
        int maxItems = 2;
        displayCount = Math.min(displayedItems.size(), maxItems);

        return displayCount;
    }

    public void updateItems(List<?> newListData, int type) {
        // A null list is treated as empty, so the preview shows no rows instead of failing.
        if (newListData == null) {
            newListData = new ArrayList<>();
        }
        listType = type;
        if (displayedItems != null) {
            displayedItems.clear();
            // The entries are copied into a new list, so later changes to the caller's list do not
            // show up here.
            displayedItems = new ArrayList<>(newListData);
        }
    }
}
