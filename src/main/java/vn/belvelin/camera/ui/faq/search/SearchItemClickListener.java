/*
 * Forwards a row tap to an item listener together with the FAQ entry the row was bound to; when
 * the listener is null, the tap is ignored.
 */
package vn.belvelin.camera.ui.faq.search;

import android.view.View;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.presentation.inf.OnItemClickListener;

public final class SearchItemClickListener implements View.OnClickListener {
    private final OnItemClickListener listener;
    private final SupportFaqContent content;

    public SearchItemClickListener(OnItemClickListener listener, SupportFaqContent content) {
        this.listener = listener;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(content);
        }
    }
}
