/*
 * Wires SupportFragment to its layout. The constructor looks up tv_faq and rv_topic in the source
 * view and casts them into the fragment's fields. It also attaches a debounced click listener to
 * btn_app that calls onViewClicked. unbind() reverses all of this in one pass and works only once
 * per binding, because target is already null on any later call.
 */
package vn.belvelin.camera.ui.support.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

/**
 * Binds tvFAQ and rvTopic and routes btn_app clicks to onViewClicked on SupportFragment.
 */
public class SupportFragment_ViewBinding implements Unbinder {
    public SupportFragment target;
    public View viewBtnApp;

    public SupportFragment_ViewBinding(final SupportFragment target, View source) {
        this.target = target;
        // findRequiredView fails when the id is missing from source, so construction succeeds only
        // if the layout contains tv_faq, rv_topic and btn_app.
        target.tvFAQ = Utils.castView(Utils.findRequiredView(source, R.id.tv_faq, "field 'tvFAQ'"), R.id.tv_faq, "field 'tvFAQ'", TextView.class);
        target.rvTopic = Utils.castView(Utils.findRequiredView(source, R.id.rv_topic, "field 'rvTopic'"), R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
        // No fragment field holds btn_app, so viewBtnApp is the only reference available for
        // removing the listener.
        View view = Utils.findRequiredView(source, R.id.btn_app, "method 'onViewClicked'");
        this.viewBtnApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SupportFragment target = this.target;
        if (target != null) {
            // Clearing target first sends any later unbind() call to the exception below.
            this.target = null;
            target.tvFAQ = null;
            target.rvTopic = null;
            this.viewBtnApp.setOnClickListener(null);
            this.viewBtnApp = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
