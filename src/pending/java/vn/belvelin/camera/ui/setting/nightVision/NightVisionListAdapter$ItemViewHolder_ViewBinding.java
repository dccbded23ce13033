/*
 * Connects an option row's holder to its inflated layout: the constructor finds each view by id
 * under the given root and stores it in the holder, and unbind later drops those references. Build
 * one instance per root view, then unbind it at most once.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ftel.cmr.camera.R;

/**
 * Fills the option row's three views by id, and nulls them when unbound.
 */
public class NightVisionListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields get written; set to null by the first unbind.
   */
  public NightVisionListAdapter.ItemViewHolder target;

  public NightVisionListAdapter$ItemViewHolder_ViewBinding(NightVisionListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source; the quoted field name is used only in the error raised
    // when the id is missing or the view has another type.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rbChoose = Utils.castView(Utils.findRequiredView(source, R.id.rb_choose, "field 'rbChoose'"), R.id.rb_choose, "field 'rbChoose'", MaterialRadioButton.class);
  }

  @Override
  public void unbind() {
    NightVisionListAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields, so a repeated call is stopped by the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.rbChoose = null;
  }
}
