/*
 * Exposes the passcode layout's PinEntryEditText and hint TextView, and inflates that layout
 * through the data binding library with the default component. No values are bound, so the two
 * fields are the whole interface.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.pinEntry.PinEntryEditText;

public abstract class MyPasscodeLayoutBinding extends ViewDataBinding {
    public static final int NONE;

    public final PinEntryEditText passcodeInput;

    public final TextView hintText;

    static {
        NONE = 0;
    }

    public MyPasscodeLayoutBinding(Object _bindingComponent, View _root,
                                   PinEntryEditText passcodeInput, TextView hintText) {
        // The 0 passed on means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.passcodeInput = passcodeInput;
        this.hintText = hintText;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the new tree to root, and false uses root
     * only for layout params.
     */
    public static MyPasscodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyPasscodeLayoutBinding>inflateInternal(inflater, R.layout.my_passcode_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
