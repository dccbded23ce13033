/*
 * Abstract binding for an enterprise order confirmation sheet. Four Group and TextView pairs show
 * the company, package, subscription and validity values taken from a ReviewOrderEntInfo. The
 * check box and the term-policy text are only exposed for callers to wire up, and the subclass
 * implements setInfo to fill all four pairs in one pass.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo;

public abstract class BottomSheetReviewOrderEntConfirmBinding extends ViewDataBinding {

    public final CheckBox confirmCheckBox;
    public final Group companyGroup;
    public final TextView companyNameView;
    /**
     * Holds the bound info. When it is null, the subclass passes null for all four texts.
     */
    public ReviewOrderEntInfo mInfo;
    public final Group packageGroup;
    public final Group subscriptionGroup;
    public final Group validTillGroup;
    public final TextView packageNameView;
    public final TextView subscriptionView;
    public final TextView tvTermPolicy;
    public final TextView validTillView;

    /**
     * The groups and the text views come in the same order: company, package, subscription, then
     * validity. tvTermPolicy is fourth among the text views.
     */
    public BottomSheetReviewOrderEntConfirmBinding(Object dataBindingComponent, View view, CheckBox checkBox, Group group, Group group2, Group group3, Group group4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(dataBindingComponent, view, 0);
        this.confirmCheckBox = checkBox;
        this.companyGroup = group;
        this.packageGroup = group2;
        this.subscriptionGroup = group3;
        this.validTillGroup = group4;
        this.companyNameView = textView;
        this.packageNameView = textView2;
        this.subscriptionView = textView3;
        this.tvTermPolicy = textView4;
        this.validTillView = textView5;
    }


    public ReviewOrderEntInfo getInfo() {
        return mInfo;
    }
    public abstract void setInfo(ReviewOrderEntInfo reviewOrderEntInfo);
}
