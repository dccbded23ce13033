/*
 * Renders the title row above the diagnostic results. Each bound item shows the same fixed title
 * and an icon loaded with Glide, so the number of rows equals the size of the list passed in,
 * which is one in DiagnosticFragment.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import androidx.annotation.NonNull;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.server.SettingDiagnostic;
import vn.belvelin.camera.databinding.ItemDiagnosticResultHeaderBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

import app.util.UiHelper;

public class DiagnosticHeaderResultAdapter extends BaseViewAdapter<SettingDiagnostic, ItemDiagnosticResultHeaderBinding> {

    /**
     * Appended to the icon URL prefix; DiagnosticFragment supplies the stored media suffix here.
     */
    public final String sessionId;

    public DiagnosticHeaderResultAdapter(ArrayList<SettingDiagnostic> data,String sessionId) {
        super(data);
        this.sessionId = sessionId;
    }

    @Override
    public final BindingViewHolder<SettingDiagnostic, ItemDiagnosticResultHeaderBinding> createViewHolder() {
        return new DiagnosticHeaderResultAdapter.ViewHolder(binding);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_diagnostic_result_header;
    }

    public class ViewHolder extends BindingViewHolder<SettingDiagnostic, ItemDiagnosticResultHeaderBinding> {
        public ViewHolder(@NonNull ItemDiagnosticResultHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(SettingDiagnostic settingDiagnostic) {
            // The bound item is not read; the text and icon are the same for every header row.
            binding.titleText.setText(root.getContext().getString(R.string.txt_cam_diagnostic_title_result));
            GlideApp.with(root.getContext())
                    .load(UiHelper.buildMediaUrlConcat("diagnostic-checking-result-", sessionId))
                    .into(binding.headerIcon);
        }
    }
}
