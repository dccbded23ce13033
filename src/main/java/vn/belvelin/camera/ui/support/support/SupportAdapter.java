/*
 * Lists support topics as single-choice rows and reports the chosen topic id to a listener.
 * updateTopics diffs the new list against the current one, swaps the items in and clears the
 * selection. Each bound row gets a TopicClickListener, which moves the checked flag from the
 * previously selected topic to the clicked one and redraws both rows. The checked flag is stored
 * on the SupportTopicInfo objects, so a row shows the right radio state when it is bound again.
 */
package vn.belvelin.camera.ui.support.support;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.List;

import app.util.UiHelper;

import vn.belvelin.camera.data.model.server.support.SupportTopicInfo;
import vn.belvelin.camera.databinding.ItemSupportTopicBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class SupportAdapter extends BaseViewAdapter<SupportTopicInfo, ItemSupportTopicBinding> {
    public final SupportListener listener;
    /**
     * Index of the checked topic within this adapter, or -1 when none is checked; updateTopics
     * resets it.
     */
    public int selectedPosition = -1;

    public interface SupportListener {
        void onTopicSelected(String topicId);
    }

    public SupportAdapter(SupportListener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<SupportTopicInfo, ItemSupportTopicBinding> createViewHolder() {
        return new ViewHolder(this.binding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_support_topic;
    }

    public void updateTopics(List<SupportTopicInfo> newTopics) {
        // The diff is worked out before items is cleared, because it reads the old list through
        // SupportAdapter.this.items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiff<SupportTopicInfo>(this.items, newTopics) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // An old topic and a new topic count as matching when their id strings are equal.
                return SupportAdapter.this.items.get(oldItemPosition).id.equals(newTopics.get(newItemPosition).id);
            }
        });
        this.items.clear();
        // Old positions may not point to the same topic in the new list, so the selection is
        // dropped, while the checked flags on the new objects are kept as received.
        this.selectedPosition = -1;
        this.items.addAll(newTopics);
        result.dispatchUpdatesTo(this);
    }

    public class ViewHolder extends BindingViewHolder<SupportTopicInfo, ItemSupportTopicBinding> {
        public static final int DEFAULT_FLAG = 0;

        public ViewHolder(ItemSupportTopicBinding binding) {
            super(binding);
        }

        @Override
        public void bind(SupportTopicInfo topic) {
            // The first topic gets a larger top margin than the others
            UiHelper.setTopMarginDp(this.itemView.getContext(), this.itemView, getBindingAdapterPosition() == 0 ? 34 : 24);
            ItemSupportTopicBinding binding = (ItemSupportTopicBinding) this.binding;
            binding.tvTitleTopic.setText(topic.title);
            binding.tvDesTopic.setText(topic.brief);
            binding.rbTopic.setChecked(topic.checked);
            // A new listener is made on every bind, so it holds this holder and the topic now
            // shown.
            this.itemView.setOnClickListener(new TopicClickListener(this, topic));
        }
    }

    public final class TopicClickListener implements View.OnClickListener {
        public final ViewHolder holder;
        public final SupportTopicInfo topic;

        public TopicClickListener(ViewHolder holder, SupportTopicInfo topic) {
            this.holder = holder;
            this.topic = topic;
        }

        @Override
        public void onClick(View v) {
            int defaultFlag = ViewHolder.DEFAULT_FLAG;
            // getBindingAdapterPosition counts within this adapter, not the ConcatAdapter, so the
            // header row does not shift it and it lines up with selectedPosition and getItem.
            int adapterPosition = this.holder.getBindingAdapterPosition();
            // Clicking the row that is already selected does nothing. Example: with topic 2
            // selected, clicking topic 5 clears and redraws 2, marks and redraws 5, sets
            // selectedPosition to 5 and reports topic 5's id. A second click on 5 changes nothing.
            if (adapterPosition != SupportAdapter.this.selectedPosition) {
                if (SupportAdapter.this.selectedPosition != -1) {
                    SupportAdapter.this.getItem(SupportAdapter.this.selectedPosition).checked = false;
                    SupportAdapter.this.notifyItemChanged(SupportAdapter.this.selectedPosition);
                }
                SupportAdapter.this.selectedPosition = adapterPosition;
                this.topic.checked = true;
                SupportAdapter.this.notifyItemChanged(adapterPosition);
                SupportAdapter.this.listener.onTopicSelected(this.topic.id);
            }
        }
    }
}
