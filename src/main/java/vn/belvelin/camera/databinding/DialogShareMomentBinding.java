/*
 * Exposes the share dialog's button and content text plus the Dialog variable they display.
 * Subclasses decide how setDialog marks the binding for update.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.common.Dialog;

public abstract class DialogShareMomentBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read by getDialog and by the rebind pass.
     */
    public Dialog mDialog;
    public final Button shareButton;
    public final TextView contentText;

    public DialogShareMomentBinding(Object bindingComponent, View root, Button shareButton, TextView contentText) {
        super(bindingComponent, root, 0);
        this.shareButton = shareButton;
        this.contentText = contentText;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(Dialog Dialog);
}
