/*
 * Lists the members a camera is shared with in a RecyclerView, one row per CameraShares with its
 * name and phone text. A tap on a row's revoke text sends that row's item to the listener given at
 * construction. updateMembers diffs the current items against a new list, swaps the contents, then
 * dispatches the diff so only changed rows are rebound.
 */
package vn.belvelin.camera.ui.setting.shareCamera.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.CameraShares;
import vn.belvelin.camera.databinding.ItemMemberSharedBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class MemberListAdapter extends BaseViewAdapter<CameraShares, ItemMemberSharedBinding> {
    public interface MemberListListener {
        void onMemberClicked(CameraShares item);
    }

    public final MemberListListener listener;

    public MemberListAdapter(MemberListListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_member_shared;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends BindingViewHolder<CameraShares, ItemMemberSharedBinding> {
        public ComponentListener clickListener;

        /**
         * One click listener is made per holder and attached once at creation, so rebinding a
         * recycled holder does not register it again.
         */
        public ItemViewHolder(ItemMemberSharedBinding binding) {
            super(binding);
            if (clickListener == null)
                clickListener = new ComponentListener();
            binding.revokeText.setOnClickListener(clickListener);
        }

        @Override
        public void bind(CameraShares item) {
            binding.nameText.setText(item.sharerUsername);
            binding.phoneText.setText(item.sharerPhoneNumber);
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // The item is looked up at click time from the holder's current position, so after
                // a diff the click reports the row's present item; the null check drops clicks
                // when getItem yields none.
                CameraShares cam = getItem(getBindingAdapterPosition());
                if (view == binding.revokeText && cam != null)
                    listener.onMemberClicked(cam);
            }
        }
    }

    public void updateMembers(List<CameraShares> listCams) {
        // The caller's list must really be an ArrayList, or this cast throws ClassCastException;
        // the diff is computed synchronously against the old items before they are replaced.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<CameraShares>(items, (ArrayList<CameraShares>) listCams) {
            @Override
            public boolean contentsMatch(int i, int j) {
                // Rows whose phone numbers are equal count as unchanged content and are not
                // rebound.
                return items.get(i).sharerPhoneNumber.equals(listCams.get(j).sharerPhoneNumber);
            }
        });
        items.clear();
        items.addAll(listCams);

        // Dispatching after the swap means the adapter's change callbacks already read the new
        // list.
        diffResult.dispatchUpdatesTo(this);
    }
}
