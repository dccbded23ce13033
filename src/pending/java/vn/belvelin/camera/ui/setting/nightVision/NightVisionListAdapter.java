/*
 * Lists night vision options in a RecyclerView, with a header at position 0 and one selectable row
 * at each later position. The view type derived from the position picks the layout and holder, and
 * each holder's bind receives the list element at that same position. Item rows show a title, a
 * description and a radio button whose state comes from the option's checked flag. Row clicks go
 * to a listener built from the holder and the option.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.base.adapter.BaseRecyclerAdapter;
import vn.belvelin.camera.base.adapter.holder.BaseViewHolder;
import vn.belvelin.camera.callback.ItemCallback;
import vn.belvelin.camera.common.helper.util.AppUtils;
import vn.belvelin.camera.domain.model.NightVisionOption;

public class NightVisionListAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public final ItemCallback<NightVisionOption> callback;

    public NightVisionListAdapter(Context context, ItemCallback<NightVisionOption> callback) {
        super(new ArrayList<>());
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Index 0 is cast as well, so every element, the header's included, must be a
        // NightVisionOption.
        baseViewHolder.bind((NightVisionOption) items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == 0) {
            // Both layouts are inflated with the context given to the constructor, not the
            // parent's context.
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_text_header_common, parent, false);
            holder = new NightVisionHeaderViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_night_vision, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else
            return 1;
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.rb_choose)
        public MaterialRadioButton rbChoose;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object object) {
            NightVisionOption item = (NightVisionOption) object;
            int position = getAdapterPosition();
            // Only the first option row, position 1, gets a top margin of 24 on its title, and
            // every other row gets 16. The left margin is always 24. Every value is set on each
            // bind, so a recycled view drops a margin set at an earlier position.
            int toDp = 16;
            if (position == 1)
                toDp = 24;
            AppUtils.setMargins(context, tvTitle, 24, toDp, 0, 0);

            itemView.setOnClickListener(new NightVisionItemClickListener(this, item));

            tvTitle.setText(item.title);
            tvContent.setText(item.content);
            // Each bind overwrites the button with item.checked, so a state set only on the button
            // is lost when the row is bound again.
            rbChoose.setChecked(item.checked);
        }
    }
}
