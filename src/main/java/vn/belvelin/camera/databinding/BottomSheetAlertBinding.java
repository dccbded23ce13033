/*
 * Declares the alert sheet's binding: positive and negative ButtonProgressBarView buttons, a title
 * and a message TextView, and a MaintenanceBottomSheetTf.OnOneBS listener that subclasses store
 * through the abstract setListener.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.transfer.bs.MaintenanceBottomSheetTf;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

public abstract class BottomSheetAlertBinding extends ViewDataBinding {

    /**
     * Unlike the view fields this one is mutable; getListener returns whatever was last stored, or
     * null if it was never assigned.
     */
    public MaintenanceBottomSheetTf.OnOneBS mListener;

    public final ButtonProgressBarView positiveButton;

    public final ButtonProgressBarView negativeButton;

    public final TextView titleView;

    public final TextView messageView;

    public BottomSheetAlertBinding(Object _bindingComponent, View _root
        , ButtonProgressBarView positiveButton
        , ButtonProgressBarView negativeButton
        , TextView titleView
        , TextView messageView
    ) {
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public MaintenanceBottomSheetTf.OnOneBS getListener() {
        return mListener;
    }

    public abstract void setListener(MaintenanceBottomSheetTf.OnOneBS listener);
}
