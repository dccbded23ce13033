/*
 * Holds a storage row's size and title text views and the SdCard.StorageInfo they display.
 * setStorageInfo is left to a subclass, and inflate builds the row from item_storage.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.SdCard;

public abstract class ItemStorageBinding extends ViewDataBinding {
  /**
   * Null until setStorageInfo first stores a value.
   */
  public SdCard.StorageInfo mStorageInfo;

  public final TextView sizeTv;

  public final TextView titleTv;

  public ItemStorageBinding(Object _bindingComponent, View _root,
      TextView sizeTv, TextView titleTv) {
    super(_bindingComponent, _root, 0);
    this.sizeTv = sizeTv;
    this.titleTv = titleTv;
  }

  public SdCard.StorageInfo getStorageInfo() {
    return mStorageInfo;
  }

  public abstract void setStorageInfo(SdCard.StorageInfo storageInfo);

  public static ItemStorageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStorageBinding>inflateInternal(inflater, R.layout.item_storage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
