/*
 * Shows the outcome of a camera diagnostic as one list: a header row first, then one row per
 * issue. The header row has a fixed title and an image chosen by imageName. Items come from the
 * differ of BaseListAdapter, which is built with DiagnosticItem.DIFF_CALLBACK. getItemViewType
 * decides each row's kind from its position alone, and onCreateViewHolder maps type 0 to the
 * header and every other type to a result row.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ftel.cmr.camera.R;

import common.app.base.ui.adapter.BaseListAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BaseViewHolder;
import common.app.base.model.diagnostic.DiagnosticItem;
import support.common.util.UiUtils;

public class DiagnosticAdapter extends BaseListAdapter {
    /**
     * Both holders use this to load strings, to make image requests and to apply margins.
     */
    public final Context context;
    public final String imageName;

    public DiagnosticAdapter(Context context, String imageName) {
        super(DiagnosticItem.DIFF_CALLBACK);
        this.context = context;
        this.imageName = imageName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        BaseViewHolder viewHolder;
        if (viewType == 0) {
            view = layoutInflater.inflate(R.layout.item_diagnostic_result_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else {
            view = layoutInflater.inflate(R.layout.item_diagnostic_result_item, parent, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Position 0 also takes the first list entry, so the header occupies it and result rows begin
     * at position 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind((DiagnosticItem) differ.items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of four items gives one header and three result rows.
        return position == 0 ? 0 : 1;
    }

    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_header)
        public AppCompatImageView ivHeader;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object object) {
            DiagnosticItem item = (DiagnosticItem) object;
            // The title comes from one string resource, so every header reads the same.
            tvTitle.setText(context.getString(R.string.txt_cam_diagnostic_title_result));

            // The image path is a fixed prefix plus the imageName given at construction, so the
            // header picture stays the same whatever item is bound.
            String urlResult = "https://prod-customer.vendor.example/media/images/android/diagnostic-checking-result-" + imageName + ".png";
            UiUtils.imageRequests(context)
                    .load(urlResult)
                    .into(ivHeader);
        }
    }


    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_issue)
        public TextView tvIssue;
        @BindView(R.id.iv_status)
        public AppCompatImageView ivStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object object) {
            DiagnosticItem item = (DiagnosticItem) object;
            // the first result row gets a larger spacing than the rest
            int marginBottom = getAdapterPosition() == 1 ? 32 : 8;
            // The margins are set on every bind because a recycled holder can move between
            // position 1 and other positions, and its bottom margin has to be reset each time.
            UiUtils.applyMargins(context, itemView, 24, marginBottom, 24, 0);
            tvIssue.setText(item.issue);
            // A status of 1 shows the blue check, and any other value shows the error icon.
            ivStatus.setImageResource(item.status == 1 ? R.drawable.ic_other_check_blue : R.drawable.ic_validate_error);
        }
    }
}
