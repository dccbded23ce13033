/*
 * Binds the fragment's empty-state anchor, a FrameLayout, from the fragment's root view, and sets
 * it to null on unbind. unbind throws if the bindings were already cleared, so each binding
 * instance can be released only once.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class DiagnosticFragment_ViewBinding implements Unbinder {
  public DiagnosticFragment target;

  public DiagnosticFragment_ViewBinding(DiagnosticFragment target, View source) {
    this.target = target;

    // A missing view_anchor_empty or a view of the wrong type fails here, so the fragment never
    // reads a null anchor.
    target.viewAnchorEmpty = Utils.castView(Utils.findRequiredView(source, R.id.view_anchor_empty, "field 'viewAnchorEmpty'"), R.id.view_anchor_empty, "field 'viewAnchorEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DiagnosticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnchorEmpty = null;
  }
}
