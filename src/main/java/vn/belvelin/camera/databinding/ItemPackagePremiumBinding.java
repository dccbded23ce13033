/*
 * Abstract binding for the premium package card. It keeps final references to six views of that
 * layout and the bound ServicePackage.Premium in mPremium. getPremium reads that field, and
 * setPremium is left to the subclass. inflate builds an instance from
 * R.layout.item_package_premium through ViewDataBinding.inflateInternal, using the default binding
 * component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.cloud.ServicePackage;
import vn.belvelin.camera.widgets.GroupDotLinearLayout;

public abstract class ItemPackagePremiumBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton contactUsButton;
    public final GroupDotLinearLayout dotLayout;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.TextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final android.widget.TextView priceText;
    /**
     * Written by the subclass setter and returned as is by getPremium; null until first set.
     */
    public ServicePackage.Premium mPremium;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPackagePremiumBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton contactUsButton
        , GroupDotLinearLayout dotLayout
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView nameText
        , android.widget.TextView priceText
    ) {
        // The third argument is the number of observable local fields. It is 0 here, so the base
        // class tracks no field-change listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.contactUsButton = contactUsButton;
        this.dotLayout = dotLayout;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public ServicePackage.Premium getPremium() {
        return mPremium;
    }

    public abstract void setPremium(ServicePackage.Premium Premium);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated card is
     * not added to it.
     */
    public static ItemPackagePremiumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPackagePremiumBinding>inflateInternal(inflater, R.layout.item_package_premium, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
