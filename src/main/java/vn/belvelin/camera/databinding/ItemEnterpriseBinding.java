/*
 * Base binding for an enterprise list item. It keeps the five child views as final fields and
 * three variables (the selection flag, the enterprise info and the click listener) as public
 * fields, which the subclass's setters write and its executeBindings reads.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import vn.belvelin.camera.widgets.MyProfileLayout;

/**
 * Exposes the enterprise item views and its three bound variables; only setIsSelected is declared
 * here.
 */
public abstract class ItemEnterpriseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Boxed, so it may be null; the subclass unboxes null as false.
     */
    public Boolean mIsSelected;
    public vn.belvelin.camera.presentation.entities.EnterpriseInfo mEnterpriseInfo;
    public android.view.View.OnClickListener mClickListener;
    public final MyProfileLayout profileLayout;
    public final View divider;
    public final RadioButton radioButton;
    public final TextView nameText;
    public final TextView addressText;
    public ItemEnterpriseBinding(Object _bindingComponent, View _root
        , MyProfileLayout profileLayout
        , View divider
        , RadioButton radioButton
        , TextView nameText
        , TextView addressText
    ) {
        // Passing 0 means no observable fields are tracked, so a change inside EnterpriseInfo does
        // not by itself trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.profileLayout = profileLayout;
        this.divider = divider;
        this.radioButton = radioButton;
        this.nameText = nameText;
        this.addressText = addressText;
    }
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setIsSelected(Boolean selected);
}
