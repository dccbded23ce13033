/*
 * Lists support topics in a RecyclerView, each row showing a title, a description and a radio
 * button for the topic's selected flag. Items come from the base adapter's differ, built with
 * SupportTopic.DIFF_CALLBACK. onCreateViewHolder inflates item_topic_contact and gives each
 * SupportViewHolder the adapter's ItemCallback. onBindViewHolder fills the holder from the item at
 * that position.
 */
package vn.belvelin.camera.ui.support.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.shared.base.adapter.BaseListAdapter;
import app.camera.shared.base.adapter.holder.BaseViewHolder;
import app.camera.shared.listener.ItemCallback;
import app.camera.shared.model.support.SupportTopic;
import app.camera.shared.ui.support.topics.TopicClickListener;

import butterknife.BindView;

import ftel.cmr.camera.R;

public class SupportListAdapter extends BaseListAdapter<SupportTopic> {
    public ItemCallback<SupportTopic> clickListener;
    public int selectedPosition = 0;

    public SupportListAdapter(ItemCallback<SupportTopic> clickListener) {
        super(SupportTopic.DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The count comes from the differ's list g, the same list onBindViewHolder reads, so every
        // bound position is in range of it.
        return this.differ.g.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.d0 holder, int position) {
        BaseViewHolder itemHolder = (BaseViewHolder) holder;
        SupportTopic item = differ.g.get(position);
        // A null entry is skipped, leaving the recycled row with whatever it showed last.
        if (item != null) {
            itemHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.d0 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SupportViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_contact, viewGroup, false), clickListener);
    }

    public class SupportViewHolder extends BaseViewHolder {
        @BindView(R.id.cl_item_topic)
        public ConstraintLayout clItemTopic;
        public ItemCallback<SupportTopic> clickListener;
        @BindView(R.id.rb_topic)
        public RadioButton rbTopic;
        @BindView(R.id.tv_des_topic)
        public TextView tvDesTopic;
        @BindView(R.id.tv_title_topic)
        public TextView tvTitleTopic;

        public SupportViewHolder(View itemView, ItemCallback<SupportTopic> clickListener) {
            super(itemView);
            this.clickListener = clickListener;
        }

        @Override
        public void bind(Object item) {
            SupportTopic data = (SupportTopic) item;
            this.tvTitleTopic.setText(data.title);
            this.tvDesTopic.setText(data.description);
            // The button shows only the item's selected flag, so the checked row changes only when
            // the items themselves change.
            this.rbTopic.setChecked(data.selected);
            // A new listener is set on each bind, pairing this holder with the current item so a
            // recycled row does not report its earlier topic.
            this.clItemTopic.setOnClickListener(new TopicClickListener(this, data));
        }
    }
}
