/*
 * Copies four views from a topic row's layout into SupportViewHolder fields when the constructor
 * runs, and nulls them again in unbind(). The binding keeps only the holder reference, so unbind()
 * can succeed once. After target is cleared, any further call throws.
 */
package vn.belvelin.camera.ui.support.support;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

/**
 * Binds the four topic-row views onto SupportViewHolder. It sets no click listener; row clicks are
 * wired in bind().
 */
public class SupportListAdapter$SupportViewHolder_ViewBinding implements Unbinder {
    public SupportListAdapter.SupportViewHolder target;

    public SupportListAdapter$SupportViewHolder_ViewBinding(SupportListAdapter.SupportViewHolder target, View source) {
        this.target = target;
        // Each lookup fails on a missing id and each cast fails on a view of another class. The
        // row layout must therefore supply tv_title_topic and tv_des_topic as TextView, rb_topic
        // as RadioButton and cl_item_topic as ConstraintLayout.
        target.tvTitleTopic = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_topic, "field 'tvTitleTopic'"), R.id.tv_title_topic, "field 'tvTitleTopic'", TextView.class);
        target.tvDesTopic = Utils.castView(Utils.findRequiredView(source, R.id.tv_des_topic, "field 'tvDesTopic'"), R.id.tv_des_topic, "field 'tvDesTopic'", TextView.class);
        target.rbTopic = Utils.castView(Utils.findRequiredView(source, R.id.rb_topic, "field 'rbTopic'"), R.id.rb_topic, "field 'rbTopic'", RadioButton.class);
        target.clItemTopic = Utils.castView(Utils.findRequiredView(source, R.id.cl_item_topic, "field 'clItemTopic'"), R.id.cl_item_topic, "field 'clItemTopic'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SupportListAdapter.SupportViewHolder target = this.target;
        if (target != null) {
            // Nulling target before the fields makes this binding single-use.
            this.target = null;
            target.tvTitleTopic = null;
            target.tvDesTopic = null;
            target.rbTopic = null;
            target.clItemTopic = null;
            return;
        }
        // Reached only when unbind() runs again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
