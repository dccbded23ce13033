package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;

/**
 * Two-button layout whose end button is hidden unless enabled is true.
 */
public abstract class MyTwoButtonAppBinding extends ViewDataBinding {
    // views
    public final MyButtonApp startButton;

    public final MyButtonApp endButton;

    /**
     * A nullable Boolean; null is treated as false when bound.
     */
    public Boolean enabled;

    public MyTwoButtonAppBinding(Object _bindingComponent, View _root
        , MyButtonApp startButton
        , MyButtonApp endButton
    ) {
        super(_bindingComponent, _root, 0);
        this.startButton = startButton;
        this.endButton = endButton;
    }
    public abstract void setEnabled(Boolean enabled);
}
