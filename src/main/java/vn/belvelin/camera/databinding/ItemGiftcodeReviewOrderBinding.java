/*
 * Binding for one order review row: a Choose.ReviewOrder variable plus final view references set
 * once by the constructor. getOrder returns the stored mOrder. setOrder is abstract, so a subclass
 * supplies how a new order is stored.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.ui.reviewOrder.model.Choose;

/**
 * Base binding for the order review row of the gift code sheet: camera, package, subscription and
 * validity, a check box to select the order and a helper text. The order is its only variable.
 */
public abstract class ItemGiftcodeReviewOrderBinding extends ViewDataBinding {
    /**
     * Null until setOrder runs, so getOrder returns null before then.
     */
    public Choose.ReviewOrder mOrder;

    /**
     * actionView is the CheckBox itself, so its checked state is read from it directly.
     */
    public final CheckBox actionView;

    /**
     * A LinearLayout around the valid-from line, held as one view so it can be hidden as a unit.
     */
    public final LinearLayout layoutValidFrom;

    public final TextView tvCameraName;

    public final TextView textView;

    public final TextView tvPackageName1;

    public final TextView tvPackage2;

    public final TextView tvSubscriptionValue;

    public final TextView tvValidFromValue;

    public final TextView tvValidTillValue;

    public ItemGiftcodeReviewOrderBinding(Object _bindingComponent, View _root
        , CheckBox actionView
        , LinearLayout layoutValidFrom
        , TextView tvCameraName
        , TextView textView
        , TextView tvPackageName1
        , TextView tvPackage2
        , TextView tvSubscriptionValue
        , TextView tvValidFromValue
        , TextView tvValidTillValue
    ) {
        // Zero observable local fields: the order is not observed for changes.
        super(_bindingComponent, _root, 0);
        this.actionView = actionView;
        this.layoutValidFrom = layoutValidFrom;
        this.tvCameraName = tvCameraName;
        this.textView = textView;
        this.tvPackageName1 = tvPackageName1;
        this.tvPackage2 = tvPackage2;
        this.tvSubscriptionValue = tvSubscriptionValue;
        this.tvValidFromValue = tvValidFromValue;
        this.tvValidTillValue = tvValidTillValue;
    }

    public Choose.ReviewOrder getOrder() {
        return mOrder;
    }

    public abstract void setOrder(Choose.ReviewOrder order);
}
