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
    public final MyInputLayoutV2 iplPhone;
    /** The Button. */
    @NonNull
    public final ButtonProgressBarView button;
    /** The Helper text. */
    @NonNull
    public final TextView textHelper;

    /**
     * Proxy constructor.
     *
     * @param _root the root
     * @param helperText the helper text
     * @param _bindingComponent the binding component
     * @param button the button
     * @param phoneInput the phone input
     */
    public FragmentYourPhoneNumberBinding(View _root, TextView textHelper, Object _bindingComponent,
            ButtonProgressBarView button, MyInputLayoutV2 iplPhone) {
        // The parameters arrive as root, helperText, component, but are passed to the superclass
        // as component, root, 0 observed fields.
        super(_bindingComponent, _root, 0);
        // Fields are assigned by name. Callers must pass the button and input in the positions
        // this constructor declares.
        this.iplPhone = iplPhone;
        this.button = button;
        this.textHelper = textHelper;
     }
}
