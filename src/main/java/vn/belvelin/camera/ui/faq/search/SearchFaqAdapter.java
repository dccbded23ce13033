/*
 * Adapts a list of FAQ entries to RecyclerView rows that show each entry's question and report
 * taps. The list starts empty, and its owners replace the contents directly before dispatching a
 * diff. Each row binds through SearchItemViewHolder, which attaches a SearchItemClickListener
 * carrying the entry and the adapter's listener.
 */
package vn.belvelin.camera.ui.faq.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.presentation.core.adapter.BaseAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BaseViewHolder;
import vn.belvelin.camera.presentation.inf.OnItemClickListener;

public class SearchFaqAdapter extends BaseAdapter<SupportFaqContent> {

    public final OnItemClickListener itemClickListener;

    public SearchFaqAdapter(OnItemClickListener itemClickListener) {
        super(new ArrayList<>());
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder<SupportFaqContent> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_content, parent, false);
        return new SearchItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<SupportFaqContent> holder, int position) {
        final SupportFaqContent item = items.get(position);
        // Null entries are skipped, so such a row keeps whatever a recycled holder last showed.
        if (item != null) {
            holder.bind(item);
        }
    }

    public class SearchItemViewHolder extends BaseViewHolder<SupportFaqContent> {
        @BindView (R.id.tv_title_content)
        TextView tvTitle;

        public SearchItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(SupportFaqContent data) {
            final SupportFaqContent item = (SupportFaqContent) data;
            tvTitle.setText(item.question);

            // A new click listener is set on each bind so that a recycled row reports the entry it
            // now shows, not the one it showed before.
            itemView.setOnClickListener(new SearchItemClickListener(itemClickListener, item));
        }
    }
}
