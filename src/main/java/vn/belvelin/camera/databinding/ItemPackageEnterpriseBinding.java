/*
 * Holds the views of an enterprise service-package card: a contact button, a bullet list layout,
 * an icon, a title, a subtitle, a description and a price, with the ServicePackage.EnterPrise they
 * show. The static inflate builds a binding from the item_package_enterprise layout with the
 * default binding component. Callers then pass the package to setEnterprise, which the subclass
 * implements to schedule a redraw.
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

public abstract class ItemPackageEnterpriseBinding extends ViewDataBinding {
  /**
   * Zero means no observable fields are watched, so changes inside the package object are drawn
   * only when setEnterprise is called again.
   */
  public static final int LOCAL_FIELD_COUNT;

  public ServicePackage.EnterPrise mEnterprise;

  public final AppCompatButton contactButton;

  public final GroupDotLinearLayout groupDotLayout;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView descriptionView;

  public final TextView priceView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemPackageEnterpriseBinding(Object _bindingComponent, View _root,
      AppCompatButton contactButton, GroupDotLinearLayout groupDotLayout,
      AppCompatImageView iconView, TextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView descriptionView, TextView priceView) {
    super(_bindingComponent, _root, 0);
    this.contactButton = contactButton;
    this.groupDotLayout = groupDotLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.priceView = priceView;
  }

  public ServicePackage.EnterPrise getEnterprise() {
    return mEnterprise;
  }

  public abstract void setEnterprise(ServicePackage.EnterPrise enterprise);

  public static ItemPackageEnterpriseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Takes the same root and attachToRoot arguments as LayoutInflater.inflate, with the layout
    // fixed.
    return ViewDataBinding.<ItemPackageEnterpriseBinding>inflateInternal(inflater, R.layout.item_package_enterprise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
