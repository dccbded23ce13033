/*
 * Declares the start button, icon, title and subtitle views of a getting started page, together
 * with the GettingStartedModel shown on it. setModel is left to a subclass that schedules the
 * rebind. inflate builds the binding from item_getting_started with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.data.model.local.GettingStartedModel;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

public abstract class ItemGettingStartedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ButtonProgressBarView btnStarted;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Last model passed to setModel and returned by getModel; it may be null.
     */
    public GettingStartedModel mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemGettingStartedBinding(Object _bindingComponent, View _root
        , ButtonProgressBarView btnStarted
        , AppCompatImageView icon
        , TextView title
        , TextView subtitle
        ) {
        super(_bindingComponent, _root, 0);
        this.btnStarted = btnStarted;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
    public GettingStartedModel getModel() {
        return mModel;
    }

    public abstract void setModel(GettingStartedModel model);

    public static ItemGettingStartedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGettingStartedBinding>inflateInternal(inflater, R.layout.item_getting_started, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
