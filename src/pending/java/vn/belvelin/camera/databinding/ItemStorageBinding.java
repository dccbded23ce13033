package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.SdCard;

/**
 * Holds one storage row. mStorageInfo is the bound variable, and the title and size views are
 * filled from it.
 */
public abstract class ItemStorageBinding extends ViewDataBinding {
  public SdCard.StorageInfo mStorageInfo;

  public final TextView sizeTv;

  public final TextView titleTv;

  public ItemStorageBinding(Object _bindingComponent, View _root,
      TextView sizeTv, TextView titleTv) {
    super(_bindingComponent, _root, 0);
    this.sizeTv = sizeTv;
    this.titleTv = titleTv;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setStorageInfo(SdCard.StorageInfo storageInfo);
}
