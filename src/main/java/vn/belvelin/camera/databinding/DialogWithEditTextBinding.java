/*
 * Holds the views of a dialog with a title, a text input layout and two buttons, plus the root
 * LinearLayout exposed as rootLayout. All fields are set once by the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class DialogWithEditTextBinding extends ViewDataBinding {

    public final Button btnLeft;
    public final Button btnRight;
    public final MyInputLayoutV2 inputLayout;
    public final LinearLayout rootLayout;
    public final TextView tvTitle;

    public DialogWithEditTextBinding(Object bindingComponent, View root, Button btnLeft, Button btnRight, MyInputLayoutV2 inputLayout, LinearLayout rootLayout, TextView tvTitle) {
        // No observable fields are tracked, so the subclass can leave onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }
}
