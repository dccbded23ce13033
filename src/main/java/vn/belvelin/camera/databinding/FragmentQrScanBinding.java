/*
 * Holds a single QRScanView handle, assigned once in the constructor, with zero observed fields
 * and no bindable variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.scanQr.QRScanView;

public abstract class FragmentQrScanBinding extends ViewDataBinding {
  @NonNull
  public final QRScanView scanView;

  public FragmentQrScanBinding(Object _bindingComponent, View _root, QRScanView scanView) {
    super(_bindingComponent, _root, 0);
    this.scanView = scanView;
  }
}
