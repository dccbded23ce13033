/*
 * Shows notification setting rows, each with a title, an optional description, an optional group
 * name and an on/off toggle icon. Clicking the toggle or the row flips only the icon on screen and
 * sends the item's key and the inverted enabled value to the listener; the item's enabled flag is
 * left as it was, so in this adapter the stored state changes through updateItems. A
 * detection-alert row calls its own handler on a row click instead of toggling. Every toggle path
 * is gated by the switchable flag.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturb.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.SettingAppSmartNotificationLocal;
import vn.belvelin.camera.databinding.ItemSettingAppBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher;

public class SettingAppSmartNotificationAdapter extends BaseViewAdapter<SettingAppSmartNotificationLocal, ItemSettingAppBinding> {

    public final SettingAppSmartNotificationListener listener;

    /**
     * The dispatcher is stored as the settings listener that receives toggle and detection-alert
     * events; switchable is set true here, which lets each toggle path below go ahead.
     */
    public SettingAppSmartNotificationAdapter(ListenerDispatcher listener) {
        switchable = true;
        this.listener = listener;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new SettingAppSmartNotificationViewHolder(binding);
    }

    /**
     * list must be an ArrayList for the cast to succeed. The diff is taken against the current
     * items before they are cleared, then the computed updates are dispatched to this adapter.
     */
    public final void updateItems(List<SettingAppSmartNotificationLocal> list) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SettingAppSmartNotificationDiffCallback(this.items, (ArrayList<SettingAppSmartNotificationLocal>) list));
        this.items.clear();
        this.items.addAll(list);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_setting_app;
    }

    public interface SettingAppSmartNotificationListener {
        void onToggleChanged(String key, boolean value);
        void onDetectionAlertClicked();
    }

    /**
     * Final and assigned only in the constructor; each toggle path returns early when it is false.
     */
    public final boolean switchable;

    public class SettingAppSmartNotificationViewHolder extends BindingViewHolder<SettingAppSmartNotificationLocal, ItemSettingAppBinding> {
        public SettingAppSmartNotificationViewHolder(ItemSettingAppBinding vb) {
            super(vb);
            ComponentListener componentListener = new ComponentListener();
            binding.switchView.setOnClickListener(componentListener);
            binding.getRoot().setOnClickListener(componentListener);
        }

        @Override
        public final void bind(SettingAppSmartNotificationLocal item) {
            String title = item.title;
            String description = item.description;
            String subtitle = item.subtitle;
            // INVISIBLE rather than GONE keeps the divider's space in the layout when
            // defaultEnabled is false.
            binding.lineView.setVisibility(item.defaultEnabled ? View.VISIBLE : View.INVISIBLE);
            binding.settingTitleText.setText(title);
            // description and subtitle must be non-null because isEmpty is called on them; an
            // empty string hides its view with GONE so it takes no space.
            if (description.isEmpty()) {
                binding.settingDescriptionText.setVisibility(View.GONE);
            } else {
                binding.settingDescriptionText.setVisibility(View.VISIBLE);
                binding.settingDescriptionText.setText(description);
            }
            if (subtitle.isEmpty()) {
                binding.groupNameText.setVisibility(View.GONE);
            } else {
                binding.groupNameText.setVisibility(View.VISIBLE);
                binding.groupNameText.setText(subtitle);
            }
            // The icon follows the stored enabled flag, so any rebind overwrites an icon flipped
            // by a click until updated items arrive.
            if (item.enabled) {
                binding.switchView.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_toggle_on));
            } else {
                binding.switchView.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_toggle_off));
            }
        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public final void onClick(View view) {
                // The adapter position is read on each click rather than kept from bind time, so
                // moves and removals since binding are taken into account.
                int position = getBindingAdapterPosition();
                SettingAppSmartNotificationLocal item = SettingAppSmartNotificationAdapter.this.getItem(position);
                if (view == binding.switchView) {
                    if (!switchable) {
                        return;
                    }
                    // Only the icon is flipped here; item.enabled is not changed, so the listener
                    // gets the new value as !item.enabled, e.g. an enabled item sends false with
                    // its key name.
                    if (item.enabled) {
                        binding.switchView.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_toggle_off));
                    } else {
                        binding.switchView.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_toggle_on));
                    }
                    SettingAppSmartNotificationAdapter.this.listener.onToggleChanged(item.type.getKeyName(), !item.enabled);
                } else if (view == binding.getRoot()) {
                    // Detection alert rows open their own screen instead of toggling
                    if (item.type == SettingAppSmartNotificationLocal.TYPE.DETECTIONALERT) {
                        SettingAppSmartNotificationAdapter.this.listener.onDetectionAlertClicked();
                    } else {
                        // Other row types treat a row click the same as a click on the switch.
                        if (!switchable) {
                            return;
                        }
                        if (item.enabled) {
                            binding.switchView.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_toggle_off));
                        } else {
                            binding.switchView.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_toggle_on));
                        }
                        SettingAppSmartNotificationAdapter.this.listener.onToggleChanged(item.type.getKeyName(), !item.enabled);
                    }
                } else {
                    // Reached for any other clicked view; it follows the same toggle steps as the
                    // switch.
                    if (!switchable) {
                        return;
                    }
                    if (item.enabled) {
                        binding.switchView.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_toggle_off));
                    } else {
                        binding.switchView.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_toggle_on));
                    }
                    SettingAppSmartNotificationAdapter.this.listener.onToggleChanged(item.type.getKeyName(), !item.enabled);
                }
            }
        }
    }
}
