/*
 * Butter Knife binding for the language screen. It assigns the two labels and two radio buttons
 * onto the fragment and routes clicks on both radios through debouncing listeners to
 * onCheckLanguage. unbind clears the fragment's fields and the listeners, and the radio views are
 * stored here only for that purpose.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class EditLanguageFragment_ViewBinding implements Unbinder {
  public EditLanguageFragment target;

  public View rbVnView;

  public View rbEnView;

  public EditLanguageFragment_ViewBinding(final EditLanguageFragment target, View source) {
    this.target = target;

    target.tv_vietnam = Utils.findRequiredViewAsType(source, R.id.tv_vietnam, "field 'tv_vietnam'", TextView.class);
    target.tv_english = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tv_english'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_vn, "field 'rbVN' and method 'onCheckLanguage'");
    // castView throws, naming the field in the message, if the view under rb_vn is not a
    // RadioButton.
    target.rbVN = Utils.castView(view, R.id.rb_vn, "field 'rbVN'", RadioButton.class);
    rbVnView = view;
    // Both radios share onCheckLanguage, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckLanguage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_en, "field 'rbEN' and method 'onCheckLanguage'");
    target.rbEN = Utils.castView(view, R.id.rb_en, "field 'rbEN'", RadioButton.class);
    rbEnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckLanguage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditLanguageFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vietnam = null;
    target.tv_english = null;
    target.rbVN = null;
    target.rbEN = null;

    // Listeners are detached before the references are dropped, so the radios stop calling into
    // the released fragment.
    rbVnView.setOnClickListener(null);
    rbVnView = null;
    rbEnView.setOnClickListener(null);
    rbEnView = null;
  }
}
