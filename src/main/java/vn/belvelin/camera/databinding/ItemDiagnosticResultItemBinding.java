/*
 * Holds direct references to the status icon and issue text of a diagnostic result row. The
 * constructor only stores the views it is given, and the class declares no data variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDiagnosticResultItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView issueText;

  public ItemDiagnosticResultItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView statusIcon, TextView issueText) {
    super(_bindingComponent, _root, 0);
    this.statusIcon = statusIcon;
    this.issueText = issueText;
  }
}
