/*
 * Holds the views of a QR code download card: the QR image, three text views and the snap layout,
 * each stored as passed to the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDownloadQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView productCodeText;

  @NonNull
  public final ConstraintLayout snapLayout;

  public ItemDownloadQrCodeBinding(Object _bindingComponent, View _root,
      AppCompatImageView qrImage, TextView descriptionText, TextView nameText,
      TextView productCodeText, ConstraintLayout snapLayout) {
    // Zero observed fields, so these views are only referenced here and never filled from data.
    super(_bindingComponent, _root, 0);
    this.qrImage = qrImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.productCodeText = productCodeText;
    this.snapLayout = snapLayout;
  }
}
