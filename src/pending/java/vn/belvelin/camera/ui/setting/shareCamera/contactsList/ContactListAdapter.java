/*
 * Shows phone contacts in a RecyclerView with one header row above them. The adapter extends x and
 * passes diffCallback to its constructor. Position 0 is always the header, and position p ≥ 1
 * binds the value d returns for p − 1. The row count is a.g.size() plus one, or zero when that
 * size is 0. Each contact row shows the name and phone, sets its radio button from the checked
 * flag, and gets a click listener built from the holder, the shifted index and the contact.
 */
package vn.belvelin.camera.ui.setting.shareCamera.contactsList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.u.c.s;
import b.u.c.x;

import butterknife.BindView;
import butterknife.ButterKnife;

import ftel.cmr.camera.R;

import vn.belvelin.camera.callback.ItemCallback;
import vn.belvelin.camera.domain.model.PhoneContact;

public class ContactListAdapter extends x<PhoneContact, RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Of the two comparisons, a uses PhoneContact.equals on whole objects and b compares only the
     * phone strings. Under b, two contacts with the same phone match even if their names differ.
     */
    public static s.e_2<PhoneContact> diffCallback = new s.e_2<PhoneContact>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(PhoneContact oldItem, PhoneContact newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(PhoneContact oldItem, PhoneContact newItem) {
            return oldItem.phone.equals(newItem.phone);
        }
    };
    public ItemCallback<PhoneContact> listener;
    public int selectedPosition = -1;

    public ContactListAdapter(Context context, ItemCallback<PhoneContact> listener) {
        super(diffCallback);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // When a.g is empty, the header is hidden too. Otherwise one extra row is added for it;
        // for example, 3 entries give 4 rows.
        if (a.g.size() == 0) {
            return 0;
        }
        return a.g.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // The header text is a fixed string resource, read through the context kept on the
            // header holder.
            headerHolder.tvStatusGroup.setText(headerHolder.context.getText(R.string.text_import_from_contact_list));
        } else {
            // position 0 is the header, so list items are shifted by one
            int pos = position - 1;
            PhoneContact item = d(pos);
            // A null from d returns early, so the row keeps whatever it showed after its last
            // bind.
            if (item == null) {
                return;
            }

            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
            simpleViewHolder.tvContactName.setText(item.name);
            simpleViewHolder.tvContactPhone.setText(item.phone);
            simpleViewHolder.rbContactList.setChecked(item.checked);
            // The listener receives pos, the shifted index, not the adapter position, so the two
            // differ by one.
            simpleViewHolder.itemView.setOnClickListener(new ContactClickListener(simpleViewHolder, pos, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The header holder also keeps the context, because it needs it to read its string
            // when bound.
            View view = LayoutInflater.from(context).inflate(R.layout.item_header_notification, parent, false);
            return new HeaderViewHolder(view, context);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_contact_list, parent, false);
            return new SimpleViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status_group)
        public TextView tvStatusGroup;
        public Context context;

        public HeaderViewHolder(View itemView, Context context) {
            super(itemView);
            // ButterKnife.bind fills tvStatusGroup in the constructor, so the field is set before
            // onBindViewHolder writes to it.
            ButterKnife.bind(this, itemView);
            this.context = context;
        }
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contact_phone)
        public TextView tvContactPhone;
        @BindView(R.id.tv_contact_name)
        public TextView tvContactName;
        @BindView(R.id.rb_contact_list)
        public RadioButton rbContactList;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            // Views are bound once, when the holder is created, and are then reused for every
            // contact the holder later shows.
            ButterKnife.bind(this, itemView);
        }
    }
}
