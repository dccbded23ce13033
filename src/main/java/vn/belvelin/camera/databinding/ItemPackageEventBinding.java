/*
 * Holds the views of an event-day service-package card (a contact button, a bullet list layout, an
 * icon, a title, a subtitle and a date) with the ServicePackage.EventDay they show. inflate builds
 * it from the item_package_event layout with the default binding component. Storing a new EventDay
 * and scheduling its redraw is left to the subclass through setEventDay.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.cloud.ServicePackage;
import vn.belvelin.camera.widgets.GroupDotLinearLayout;

public abstract class ItemPackageEventBinding extends ViewDataBinding {
  /**
   * Zero: this binding watches no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public ServicePackage.EventDay mEventDay;

  public final AppCompatButton contactButton;

  public final GroupDotLinearLayout groupDotLayout;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final AppCompatTextView subtitleView;

  public final TextView dateView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemPackageEventBinding(Object _bindingComponent, View _root,
      AppCompatButton contactButton, GroupDotLinearLayout groupDotLayout,
      AppCompatImageView iconView, TextView titleView, AppCompatTextView subtitleView,
      TextView dateView) {
    super(_bindingComponent, _root, 0);
    this.contactButton = contactButton;
    this.groupDotLayout = groupDotLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
  }

  public ServicePackage.EventDay getEventDay() {
    return mEventDay;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and redrawn.
   */
  public abstract void setEventDay(ServicePackage.EventDay eventDay);

  public static ItemPackageEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Same root and attachToRoot arguments as LayoutInflater.inflate, with the layout fixed to
    // item_package_event.
    return ViewDataBinding.<ItemPackageEventBinding>inflateInternal(inflater, R.layout.item_package_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
