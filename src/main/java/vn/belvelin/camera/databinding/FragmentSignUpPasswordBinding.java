/*
 * Declares the abstract binding for the sign-up password screen. It holds a progress button, two
 * password input layouts, a header, a helper text and a toolbar. A subclass finds these views and
 * passes them to the constructor in a fixed order, and each is stored once in a final field.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public abstract class FragmentSignUpPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ButtonProgressBarView progressButton;

    @NonNull
    public final MyInputLayoutV2 iplPw;

    @NonNull
    public final MyInputLayoutV2 rePasswordInput;

    @NonNull
    public final MyHeaderTextView headerText;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final MyToolbar toolbar;

    /**
     * Order matters here: the two MyInputLayoutV2 parameters share a type, so swapping the
     * password and repeat-password arguments would compile and still bind the wrong views.
     */
    public FragmentSignUpPasswordBinding(Object _bindingComponent, View _root,
            ButtonProgressBarView progressButton,
            MyInputLayoutV2 iplPw, MyInputLayoutV2 rePasswordInput,
            MyHeaderTextView headerText, TextView helperText, MyToolbar toolbar) {
        // The 0 means no observable fields are tracked, since the layout has no variables to
        // watch.
        super(_bindingComponent, _root, 0);
        this.progressButton = progressButton;
        this.iplPw = iplPw;
        this.rePasswordInput = rePasswordInput;
        this.headerText = headerText;
        this.helperText = helperText;
        this.toolbar = toolbar;
    }
}
