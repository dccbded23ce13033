/*
 * Holds the toggle view and the transaction value for one transaction row of the app notification
 * list, and inflates that row's layout. Callers build the row with inflate and pass a transaction
 * through the abstract setTransaction. getTransaction returns mTransaction, which is null until
 * something assigns it.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.AppNotificationInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class FragmentAppNotificationItemTransactionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final CustomToggleView toggleView;

  public AppNotificationInfo.Transaction mTransaction;

  public FragmentAppNotificationItemTransactionBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    // The 0 tells the base class that this binding watches no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  public AppNotificationInfo.Transaction getTransaction() {
    return mTransaction;
  }

  public abstract void setTransaction(AppNotificationInfo.Transaction transaction);

  public static FragmentAppNotificationItemTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_app_notification_item_transaction with the default binding component; when
    // attachToRoot is false, the row takes root's layout params but is not added to it.
    return ViewDataBinding.<FragmentAppNotificationItemTransactionBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
