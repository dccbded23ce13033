package vn.belvelin.camera.ui.support.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import ftel.cmr.camera.R;

/**
 * Binds tvFAQ and rvTopic and routes btn_app clicks to onViewClicked on SupportFragment.
 */
public class SupportFragment_ViewBinding implements Unbinder {
    public SupportFragment target;
    public View viewBtnApp;

    public SupportFragment_ViewBinding(final SupportFragment target, View source) {
        this.target = target;
        target.tvFAQ = c_2.a(c_2.b(source, R.id.tv_faq, "field 'tvFAQ'"), R.id.tv_faq, "field 'tvFAQ'", TextView.class);
        target.rvTopic = c_2.a(c_2.b(source, R.id.rv_topic, "field 'rvTopic'"), R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
        // No fragment field holds btn_app, so viewBtnApp is the only reference available for
        // removing the listener.
        View view = c_2.b(source, R.id.btn_app, "method 'onViewClicked'");
        this.viewBtnApp = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void a() {
        SupportFragment target = this.target;
        if (target != null) {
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
