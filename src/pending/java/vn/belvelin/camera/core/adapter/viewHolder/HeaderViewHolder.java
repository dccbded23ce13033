package vn.belvelin.camera.core.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.core.adapter.viewHolder.BaseViewHolder;

/**
 * Header row whose text comes from the subclass; the bound item itself is ignored.
 */
public  abstract class HeaderViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.tv_header_common)
    public TextView tvHeader;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bind(Object object) {
        // getHeaderText() is called on every bind, so it has to be cheap and must not return a
        // value that depends on the object passed in.
        tvHeader.setText(getHeaderText());
    }

    public abstract String getHeaderText();

}
