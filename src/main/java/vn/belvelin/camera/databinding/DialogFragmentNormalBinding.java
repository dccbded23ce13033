/*
 * Holds the views of a plain two-button dialog: title and content text plus left and right
 * buttons, assigned once by the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentNormalBinding extends ViewDataBinding {

    public final Button btnLeft;
    public final Button btnRight;
    public final TextView tvContent;
    public final TextView tvTitle;

    public DialogFragmentNormalBinding(Object bindingComponent, View root, Button btnLeft, Button btnRight, TextView tvContent, TextView tvTitle) {
        // A zero local field count means no observable objects are watched, so onFieldChange has
        // nothing to track.
        super(bindingComponent, root, 0);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
