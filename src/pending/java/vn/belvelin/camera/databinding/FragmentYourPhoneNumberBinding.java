package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Holds the phone-entry screen's input, button and helper text.
 */
public abstract class FragmentYourPhoneNumberBinding extends ViewDataBinding {

    /** The Phone input. */
    @NonNull
    public final MyInputLayoutV2 phoneInput;
    /** The Button. */
    @NonNull
    public final ButtonProgressBarView button;
    /** The Helper text. */
    @NonNull
    public final TextView helperText;

    /**
     * Proxy constructor.
     *
     * @param _root the root
     * @param helperText the helper text
     * @param _bindingComponent the binding component
     * @param button the button
     * @param phoneInput the phone input
     */
    public FragmentYourPhoneNumberBinding(View _root, TextView helperText, Object _bindingComponent,
            ButtonProgressBarView button, MyInputLayoutV2 phoneInput) {
        // The parameters arrive as root, helperText, component, but are passed to the superclass
        // as component, root, 0 observed fields.
        super(_bindingComponent, _root, 0);
        // Fields are assigned by name. Callers must pass the button and input in the positions
        // this constructor declares.
        this.phoneInput = phoneInput;
        this.button = button;
        this.helperText = helperText;
     }
}
