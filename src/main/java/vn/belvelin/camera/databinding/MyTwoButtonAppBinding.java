/*
 * Holds the two button views and a nullable enabled flag for a two-button layout. inflate builds
 * the generated subclass for that layout, and the subclass supplies the flag's setter.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public abstract class MyTwoButtonAppBinding extends ViewDataBinding {
    // views
    public final MyButtonApp startButton;

    public final MyButtonApp endButton;

    /**
     * The flag is boxed and may be null; the subclass treats null as false when it binds.
     */
    public Boolean mIsEnabled;

    public MyTwoButtonAppBinding(Object _bindingComponent, View _root
        , MyButtonApp startButton
        , MyButtonApp endButton
    ) {
        super(_bindingComponent, _root, 0);
        this.startButton = startButton;
        this.endButton = endButton;
    }

    public Boolean getIsEnabled() {
        return mIsEnabled;
    }
    /**
     * The subclass stores the value and schedules a rebind under variable id 160.
     */
    public abstract void setIsEnabled(Boolean enabled);

    public static MyTwoButtonAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyTwoButtonAppBinding>inflateInternal(inflater, R.layout.my_two_button_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
