/*
 * Draws a ServicePackage.EnterPrise onto its card. setEnterprise sets bit 0x1 and requests a
 * rebind, and invalidateAll sets the full-refresh bit 0x2; the constructor calls invalidateAll so
 * the first pass draws everything. executeBindings takes and clears the bits, reads every field of
 * the package at once and hands them to the views through shared binding adapters, so any change
 * rewrites the whole card.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.domain.entities.cloud.ServicePackage;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.GroupDotLinearLayout;

public class ItemPackageEnterpriseBindingImpl extends ItemPackageEnterpriseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The contact button is found by id only, so its tag is not cleared and nothing is bound to it
    // here.
    sViewsWithIds.put(R.id.btn_contact_us, 7);
  }

  public ItemPackageEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the card root, six tagged views and the contact button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ItemPackageEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 6 is the title and slot 2 the description.
    super(bindingComponent, root
        , (AppCompatButton) bindings[7]
        , (GroupDotLinearLayout) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.groupDotLayout.setTag(null);
    this.iconView.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.descriptionView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 123 is the only variable; other ids report false.
      if (123 == variableId) {
        setEnterprise((ServicePackage.EnterPrise) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setEnterprise(ServicePackage.EnterPrise Enterprise) {
    this.mEnterprise = Enterprise;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Read and cleared together, so a setEnterprise during this pass triggers another pass rather
    // than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String enterpriseBulletGrayUrl = null;
    String enterpriseBlockLabel = null;
    String enterprisePackageContent = null;
    String enterpriseName = null;
    List enterpriseBrief = null;
    String enterpriseUnitLabel = null;
    long enterprisePrice = 0;
    ServicePackage.EnterPrise enterprise = mEnterprise;
    String enterpriseUrlImage = null;
    boolean enterpriseHasIcon = false;
    int placeholderImage = 0;
    int priceTitle = 0;

    // Mask 0x3 is either bit, so a new package or a full refresh both redraw all six bound views.
    if ((dirtyFlags & 0x3L) != 0) {

            if (enterprise != null) {
              // read enterprise.bulletGrayUrl
              enterpriseBulletGrayUrl = enterprise.getBulletGrayUrl();
              // read enterprise.blockLabel
              enterpriseBlockLabel = enterprise.getBlockLabel();
              // read enterprise.packageContent
              enterprisePackageContent = enterprise.getPackageContent();
              // read enterprise.name
              enterpriseName = enterprise.getName();
              // read enterprise.brief
              enterpriseBrief = enterprise.getBrief();
              // read enterprise.unitLabel
              enterpriseUnitLabel = enterprise.getUnitLabel();
              // read enterprise.price
              enterprisePrice = enterprise.getPrice();
              // read enterprise.urlImage
              enterpriseUrlImage = enterprise.getUrlImage();
              // read enterprise.hasIcon
              enterpriseHasIcon = enterprise.getHasIcon();
              // The placeholder and price-title resources are set only when a package is present.
              // With a null package both stay 0, alongside null strings, a null brief, price 0 and
              // a false icon flag.
              placeholderImage = com.example.zxing.R.drawable.ic_holder_moment;
              priceTitle = R.string.title_price_cloud;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Field-to-view mapping: brief with its icon settings goes to the dot layout, urlImage to
      // the icon, blockLabel to the title, packageContent to the subtitle, name to the
      // description, and price with its unit label to the price view.
      BindingAdaptersKt.addBulletItems(this.groupDotLayout, enterpriseBrief, enterpriseHasIcon, enterpriseBulletGrayUrl);
      BindingAdaptersKt.loadImageWithFallback(this.iconView, enterpriseUrlImage, placeholderImage, null, null);
      TextViewBindingAdapter.setText(this.titleView, enterpriseBlockLabel);
      TextViewBindingAdapter.setText(this.subtitleView, enterprisePackageContent);
      BindingAdaptersKt.setEventTitle(this.descriptionView, enterpriseName);
      BindingAdaptersKt.setFormattedPrice(this.priceView, priceTitle, enterprisePrice, enterpriseUnitLabel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
