package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.pinEntry.MyPinEntryLayout;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

/**
 * Holds the OTP screen's views, which are resolved once by the Impl subclass.
 */
public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {

    /** The Progress button. */
    @NonNull
    public final ButtonProgressBarView progressButton;
    /** The Pin entry layout. */
    @NonNull
    public final MyPinEntryLayout myPinEntryLayout;
    /** The Toolbar. */
    @NonNull
    public final MyToolbar toolbar;
    /** The Helper text. */
    @NonNull
    public final TextView textHelper;
    /** The Helper count text. */
    @NonNull
    public final TextView helperCountText;

    /**
     * Proxy constructor.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param progressButton the progress button
     * @param myPinEntryLayout the pin entry layout
     * @param toolbar the toolbar
     * @param helperText the helper text
     * @param helperCountText the helper count text
     */
    public FragmentVerifyOtpBinding(Object _bindingComponent, View _root,
            ButtonProgressBarView progressButton, MyPinEntryLayout myPinEntryLayout,
            MyToolbar toolbar, TextView textHelper, TextView helperCountText) {
        // The trailing 0 is the number of observed local fields. None are observed, so
        // onFieldChange is never routed here.
        super(_bindingComponent, _root, 0);
        // Fields are final and non-null. The subclass must pass views cast from the matching slots
        // of its id table.
        this.progressButton = progressButton;
        this.myPinEntryLayout = myPinEntryLayout;
        this.toolbar = toolbar;
        this.textHelper = textHelper;
        this.helperCountText = helperCountText;
     }
}
