/*
 * Exposes the pin entry layout's input field, error text and title text, and inflates that layout
 * through the data binding library with the default component. It has no bound variables, so
 * callers set the title and error text directly on these fields.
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

public abstract class MyPinEntryLayoutBinding extends ViewDataBinding {
    public static final int NONE;

    public final PinEntryEditText pinEntry;

    public final TextView errorText;

    public final TextView titleText;

    static {
        // Assigned here instead of at the declaration, so it is not a compile-time constant.
        NONE = 0;
    }

    public MyPinEntryLayoutBinding(Object _bindingComponent, View _root,
                                   PinEntryEditText pinEntry, TextView errorText, TextView titleText) {
        // The 0 passed on means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.pinEntry = pinEntry;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    /**
     * attachToRoot behaves as in LayoutInflater; with false, root only supplies layout params.
     */
    public static MyPinEntryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyPinEntryLayoutBinding>inflateInternal(inflater, R.layout.my_pin_entry_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
