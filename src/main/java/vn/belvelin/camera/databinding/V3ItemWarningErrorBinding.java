/*
 * Holds the views of a warning or error item (icon, title and subtitle) and the WarningError they
 * show. The subclass turns the stored value into view content on each binding pass; the getter
 * returns null until a value is set.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.WarningError;

public abstract class V3ItemWarningErrorBinding extends ViewDataBinding {
  public WarningError mWarningError;

  public final AppCompatImageView icon;

  public final TextView subtitleView;

  public final TextView titleView;

  public V3ItemWarningErrorBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public WarningError getWarningError() {
    return mWarningError;
  }

  public abstract void setWarningError(WarningError warningError);
}
