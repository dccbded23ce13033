/*
 * Abstract binding for a camera row in the management list. It has name, address and status text
 * views, a ManagementInfo to show, and two separate click listeners, primary and secondary. Each
 * setter is abstract so a subclass can store the value and schedule a rebind, and each getter
 * returns what was last stored.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.camera.managements.internal.ManagementInfo;

public abstract class ItemMainManagementCameraBinding extends ViewDataBinding {
    /**
     * Null until setManagementInfo is called; changes inside it are not observed.
     */
    public ManagementInfo mManagementInfo;

    public View.OnClickListener mOnPrimaryClickListener;

    /**
     * Kept apart from the primary listener; either may be null independently.
     */
    public View.OnClickListener mOnSecondaryClickListener;

    public final TextView addressText;

    public final TextView nameText;

    public final TextView statusText;

    public ItemMainManagementCameraBinding(Object _bindingComponent, View _root,
                                           TextView nameText, TextView addressText,
                                           TextView statusText) {
        // Zero observable local fields; the three text views are fixed once passed in.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.addressText = addressText;
        this.statusText = statusText;
    }

    public ManagementInfo getManagementInfo() {
        return mManagementInfo;
    }

    public abstract void setManagementInfo(ManagementInfo managementInfo);

    public View.OnClickListener getOnPrimaryClickListener() {
        return mOnPrimaryClickListener;
    }

    public abstract void setOnPrimaryClickListener(View.OnClickListener onPrimaryClickListener);

    public View.OnClickListener getOnSecondaryClickListener() {
        return mOnSecondaryClickListener;
    }

    public abstract void setOnSecondaryClickListener(View.OnClickListener onSecondaryClickListener);
}
