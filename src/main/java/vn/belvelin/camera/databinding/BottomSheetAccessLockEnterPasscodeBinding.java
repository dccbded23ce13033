/*
 * Holds direct references to the passcode sheet's MyPasscodeLayout and title TextView; it declares
 * no variables, so the binding only exposes these two views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.pinEntry.MyPasscodeLayout;

public abstract class BottomSheetAccessLockEnterPasscodeBinding extends ViewDataBinding {

    public final MyPasscodeLayout passcodeLayout;

    public final TextView titleView;

    public BottomSheetAccessLockEnterPasscodeBinding(Object _bindingComponent, View _root
        , MyPasscodeLayout passcodeLayout
        , TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.passcodeLayout = passcodeLayout;
        this.titleView = titleView;
    }
}
