/*
 * Wires SendMessageFragment's message container, text field and input layout from the inflated
 * view, and routes clicks on btn_app to the fragment's onClick; unbind clears the three fields and
 * removes the listener.
 */
package vn.belvelin.camera.ui.support.sendMessage;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ftel.cmr.camera.R;

public class SendMessageFragment_ViewBinding implements Unbinder {
    public SendMessageFragment target;
    public View viewBtnApp;

    public SendMessageFragment_ViewBinding(final SendMessageFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent, and castView throws if the view is not of the
        // expected class, so all three fields are non-null after construction.
        target.cl_sendMess = Utils.castView(Utils.findRequiredView(source, R.id.cl_sendMess, "field 'cl_sendMess'"), R.id.cl_sendMess, "field 'cl_sendMess'", ConstraintLayout.class);
        target.edtMess = Utils.castView(Utils.findRequiredView(source, R.id.edt_mess, "field 'edtMess'"), R.id.edt_mess, "field 'edtMess'", TextInputEditText.class);
        target.textInputLayoutMess = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_mess, "field 'textInputLayoutMess'"), R.id.text_input_layout_mess, "field 'textInputLayoutMess'", TextInputLayout.class);
        // btn_app is bound only for its click, so no fragment field holds it; viewBtnApp keeps the
        // view so that unbind can remove the listener.
        View view = Utils.findRequiredView(source, R.id.btn_app, "method 'onClick'");
        this.viewBtnApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SendMessageFragment target = this.target;
        // Clearing target first marks the binding as released, so calling unbind a second time
        // throws.
        if (target != null) {
            this.target = null;
            target.cl_sendMess = null;
            target.edtMess = null;
            target.textInputLayoutMess = null;
            this.viewBtnApp.setOnClickListener(null);
            this.viewBtnApp = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
