/*
 * Butter Knife binding for the app-info fragment. The constructor looks up the version text and
 * wires both language rows to the fragment's onViewClicked through debouncing listeners, and
 * unbind undoes this. The two click views are kept as fields only so unbind can remove their
 * listeners.
 */
package vn.belvelin.camera.ui.userModule.userSetting.appInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class AppInfoFragment_ViewBinding implements Unbinder {
  public AppInfoFragment target;

  public View tvAppLanguageView;

  public View tvValueLanguageView;

  public AppInfoFragment_ViewBinding(final AppInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout that
    // drops this view fails at bind time.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_app_language, "method 'onViewClicked'");
    tvAppLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_value_language, "method 'onViewClicked'");
    tvValueLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppInfoFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Removing the listeners stops the views from calling into the released fragment.
    tvAppLanguageView.setOnClickListener(null);
    tvAppLanguageView = null;
    tvValueLanguageView.setOnClickListener(null);
    tvValueLanguageView = null;
  }
}
