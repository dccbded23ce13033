/*
 * Lists diagnostic results, one row per SettingDiagnostic, each with its issue text and a status
 * icon; DiagnosticFragment places this adapter after the header adapter in a ConcatAdapter.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import androidx.annotation.NonNull;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.model.server.SettingDiagnostic;
import vn.belvelin.camera.databinding.ItemDiagnosticResultItemBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

import app.util.UiHelper;

public class DiagnosticResultAdapter extends BaseViewAdapter<SettingDiagnostic, ItemDiagnosticResultItemBinding> {

    public DiagnosticResultAdapter(List<SettingDiagnostic> data) {
        super(data);
    }


    @Override
    public final BindingViewHolder<SettingDiagnostic, ItemDiagnosticResultItemBinding> createViewHolder() {
        return new DiagnosticResultAdapter.ViewHolder(binding);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_diagnostic_result_item;
    }

    public class ViewHolder extends BindingViewHolder<SettingDiagnostic, ItemDiagnosticResultItemBinding> {
        public ViewHolder(@NonNull ItemDiagnosticResultItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(SettingDiagnostic settingDiagnostic) {
            // getBindingAdapterPosition is relative to this adapter, not the ConcatAdapter, so the
            // first result gets a 32 dp top margin even with the header above it, and later rows
            // get 12 dp. The margin is set on every bind because holders are reused.
            int topMargin = getBindingAdapterPosition() == 0 ? 32 : 12;
            UiHelper.setTopMarginDp(itemView.getContext(), itemView, topMargin);
            binding.issueText.setText(settingDiagnostic.issue);
            // Status 1 shows the blue check; any other value shows the error icon.
            binding.statusIcon.setImageResource(settingDiagnostic.status == 1 ?
                    com.example.zxing.R.drawable.ic_other_check_blue : com.example.zxing.R.drawable.ic_ipl_light_validate_error);
        }
    }
}
