/*
 * Base ButterKnife view holder for a header row: bind ignores the item and shows the text from
 * getHeaderText in the tv_header_common view.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ftel.cmr.camera.R;

public abstract class HeaderViewHolder<T> extends BaseViewHolder<T> {
    /**
     * Filled by HeaderViewHolder_ViewBinding when the base constructor calls ButterKnife.bind.
     */
    @BindView(R.id.tv_header_common)
    protected TextView tvHeader;

    @Override
    public final void bind(Object item) {
        tvHeader.setText(getHeaderText());
    }

    public abstract String getHeaderText();

    protected HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
