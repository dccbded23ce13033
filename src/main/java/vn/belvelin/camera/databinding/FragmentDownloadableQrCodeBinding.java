/*
 * Declares the six typed view handles of the downloadable QR code screen, which a generated
 * subclass supplies once through the constructor. The fields are final, so they never change after
 * construction.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public abstract class FragmentDownloadableQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MyAppbarLayout myAppbar;

  @NonNull
  public final MyButtonApp myButtonDownload;

  @NonNull
  public final MyButtonApp myButtonShare;

  /**
   * Each handle is expected to be non-null; the subclass casts it from the mapped view array
   * before passing it in.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDownloadableQrCodeBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, MyAppbarLayout myAppbar,
      MyButtonApp myButtonDownload, MyButtonApp myButtonShare, ProgressBar progressBar,
      RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.myAppbar = myAppbar;
    this.myButtonDownload = myButtonDownload;
    this.myButtonShare = myButtonShare;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
