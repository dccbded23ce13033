package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.pinEntry.PinEntryEditText;

/**
 * Passcode binding with no bound variables.
 */
public abstract class MyPasscodeLayoutBinding extends ViewDataBinding {
    public static final int NONE;

    public final PinEntryEditText passcodeInput;

    public final TextView hintText;

    static {
        // Always 0, set in the static block.
        NONE = 0;
    }

    public MyPasscodeLayoutBinding(Object _bindingComponent, View _root,
                                   PinEntryEditText passcodeInput, TextView hintText) {
        super(_bindingComponent, _root, 0);
        this.passcodeInput = passcodeInput;
        this.hintText = hintText;
    }


}
