/*
 * Wires ShareCameraFragment's annotated fields to views in the inflated layout, and routes taps on
 * tv_contact_list and btn_app to onViewClicked. The constructor must run before the fragment
 * touches any bound field. unbind clears the fields and listeners and may be called only once.
 */
package vn.belvelin.camera.ui.setting.shareCamera.memberEmpty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ftel.cmr.camera.R;

public class ShareCameraFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null and treats null as the marker that bindings are already cleared.
     */
    public ShareCameraFragment target;

    /**
     * Kept only so unbind can detach the click listener from the contact-list view.
     */
    public View contactListView;

    /**
     * The share button gets no field on the fragment, only the click method, so this reference is
     * what lets unbind detach its listener.
     */
    public View appButtonView;

    @UiThread
    public ShareCameraFragment_ViewBinding(final ShareCameraFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, and castView throws if the view is not a
        // TextView. The description strings name the field and method in those error messages.
        view = Utils.findRequiredView(source, R.id.tv_contact_list, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact_list, "field 'tvContact'", TextView.class);
        contactListView = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick
        // passes the view to onViewClicked, whose switch then reads its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtInputName = Utils.castView(Utils.findRequiredView(source, R.id.edt_input_name, "field 'edtInputName'"), R.id.edt_input_name, "field 'edtInputName'", TextInputEditText.class);
        target.textInputLayoutName = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_name, "field 'textInputLayoutName'"), R.id.text_input_layout_name, "field 'textInputLayoutName'", TextInputLayout.class);
        target.edtInputPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.edt_input_phone_number, "field 'edtInputPhoneNumber'"), R.id.edt_input_phone_number, "field 'edtInputPhoneNumber'", TextInputEditText.class);
        target.textInputLayoutPhone = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_phone, "field 'textInputLayoutPhone'"), R.id.text_input_layout_phone, "field 'textInputLayoutPhone'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_app, "method 'onViewClicked'");
        appButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareCameraFragment target = this.target;
        // A second call throws, because the first call nulls target before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContact = null;
        target.edtInputName = null;
        target.textInputLayoutName = null;
        target.edtInputPhoneNumber = null;
        target.textInputLayoutPhone = null;

        // Removing the listeners drops their references to the fragment.
        contactListView.setOnClickListener(null);
        contactListView = null;
        appButtonView.setOnClickListener(null);
        appButtonView = null;
    }
}
