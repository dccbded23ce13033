/*
 * Shows privacy-review modes as rows with a name and an avatar and reports row taps to a
 * ManagingModeListener. updateItems diffs the new list against the current one before replacing
 * it, so RecyclerView receives per-item change events instead of a full reload. Each
 * ItemViewHolder restyles its row's text sizes, margins and avatar size from dimension resources
 * on every bind. Its ComponentListener looks up the tapped item at its current position and
 * dispatches by mode type: 2 passes the company id, 1 asks for shared members.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.databinding.ItemPrivacyReviewModeUsersBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class ManagingModeAdapter extends BaseViewAdapter<UserProfileModeDto, ItemPrivacyReviewModeUsersBinding> {

    /**
     * Used only to read dimension resources while binding rows.
     */
    public final Context context11;
    /**
     * Receives every row tap; ManagingModeListFragment passes itself here.
     */
    public final ManagingModeListener listener;

    public interface ManagingModeListener {
        void onUserSelected(String companyId);
        void onSharedMemberSelected();
    }

    public ManagingModeAdapter(Context context, ManagingModeListener listener) {
        this.context11 = context;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_privacy_review_mode_users;
    }

    /**
     * The diff is computed while items still holds the old rows, then the list is swapped, and
     * only then are updates dispatched, so the notify calls the adapter receives describe the list
     * it now holds.
     */
    public final void updateItems(List<UserProfileModeDto> newItems) {
        final DiffUtil.Callback diffCallback =new BaseDiff<UserProfileModeDto>(items,newItems) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // Always true, so this override reports no matched pair as changed in content and
                // such rows are not rebound by the diff.
                return true;
            }

        };
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends BindingViewHolder<UserProfileModeDto,ItemPrivacyReviewModeUsersBinding> {

        @Nullable
        public ComponentListener clickListener;

        public ItemViewHolder(@NonNull ItemPrivacyReviewModeUsersBinding binding) {
            super(binding);
            if (null == clickListener) {
                clickListener = new ComponentListener();
            }
            // One listener per holder; it reads the item at click time rather than at bind time,
            // so it follows the row after diffs move it.
            itemView.setOnClickListener(clickListener);
        }

        @Override
        public final void bind(UserProfileModeDto item) {
            binding.nameText.setText(item.getName());
            // getDimension already returns scaled pixels, so the size is set in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context11.getResources().getDimension(com.example.zxing.R.dimen.sp_16));
            binding.nameText.setMaxLines(2);
            // The cast assumes the parent layout supplies margin params; setLayoutParams is called
            // again so the changed margin triggers a new layout.
            MarginLayoutParams params1 = (MarginLayoutParams) binding.nameText.getLayoutParams();
            params1.leftMargin = (int) context11.getResources().getDimension(com.example.zxing.R.dimen.dp_42);
            binding.nameText.setLayoutParams(params1);

            binding.profileLayout.setCharacterName(item.getCharacterAvatar());
            binding.profileLayout.setBackgroundColorAvatar(item.getColorCode());
            binding.profileLayout.setVisibilityIcon(View.INVISIBLE);
            binding.profileLayout.nameView
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, context11.getResources().getDimension(com.example.zxing.R.dimen.sp_20));
            // Avatar is forced to a square of the dp_48 dimension with dp_1 top and bottom margins
            // on every bind, whatever the layout file set.
            MarginLayoutParams params = (MarginLayoutParams) binding.profileLayout.getLayoutParams();
            params.width = (int) context11.getResources().getDimension(com.example.zxing.R.dimen.dp_48);
            params.height = (int) context11.getResources().getDimension(com.example.zxing.R.dimen.dp_48);
            params.bottomMargin = (int) context11.getResources().getDimension(com.example.zxing.R.dimen.dp_1);
            params.topMargin = (int) context11.getResources().getDimension(com.example.zxing.R.dimen.dp_1);
            binding.profileLayout.setLayoutParams(params);
            binding.avatarImage.setVisibility(View.VISIBLE);
        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public final void onClick(View v) {
                // Position is taken at tap time from the binding adapter, so after updateItems it
                // maps to the row now shown there.
                UserProfileModeDto item = getItem(getBindingAdapterPosition());
                // A null type would throw when unboxed by the switch, so the tap is dropped.
                if (item.getType() == null) {
                    return;
                }
                // Type 2 forwards the company id for user management, type 1 asks for shared
                // members, and any other type does nothing.
                switch (item.getType()) {
                    case 2:
                        listener.onUserSelected(item.getCompanyId());
                        break;
                    case 1:
                        listener.onSharedMemberSelected();
                        break;
                }
            }

        }

    }
}
