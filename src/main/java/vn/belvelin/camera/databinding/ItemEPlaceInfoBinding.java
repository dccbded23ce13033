/*
 * Holds a primary and a secondary trio of icon, layout and text view for a place info row, each
 * stored as passed to the constructor. No data variables or binding logic are declared.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEPlaceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView primaryIcon;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ItemEPlaceInfoBinding(Object _bindingComponent, View _root,
      AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon, LinearLayout primaryLayout,
      LinearLayout secondaryLayout, TextView primaryText, TextView secondaryText) {
    // Zero observed fields, so this class gives these views no values through data binding.
    super(_bindingComponent, _root, 0);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
