package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

/**
 * The constructor takes the root, then helperText, then the component, in an order unlike the
 * sibling bindings. Callers must match it.
 */
public abstract class FragmentYourPasswordBinding extends ViewDataBinding {

    /** The Button. */
    @NonNull
    public final ButtonProgressBarView button;
    /** The Password input. */
    @NonNull
    public final MyInputLayoutV2 iplPw;
    /** The Header text. */
    @NonNull
    public final MyHeaderTextView headerText;
    /** The Helper text. */
    @NonNull
    public final TextView helperText;
    /** The Toolbar. */
    @NonNull
    public final MyToolbar toolbar;

    /**
     * Proxy constructor.
     *
     * @param _root the root
     * @param helperText the helper text
     * @param _bindingComponent the binding component
     * @param button the button
     * @param iplPw the password input
     * @param headerText the header text
     * @param toolbar the toolbar
     */
    public FragmentYourPasswordBinding(View _root, TextView helperText, Object _bindingComponent,
            ButtonProgressBarView button, MyInputLayoutV2 iplPw,
            MyHeaderTextView headerText, MyToolbar toolbar) {
        // The arguments are reordered into the superclass order, with 0 observed fields.
        super(_bindingComponent, _root, 0);
        // Assignments do not follow parameter order. Each field takes the parameter of the same
        // name.
        this.button = button;
        this.iplPw = iplPw;
        this.headerText = headerText;
        this.helperText = helperText;
        this.toolbar = toolbar;
     }
}
