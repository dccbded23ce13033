/*
 * Declares the filter item layout's container and label, plus two bound values: a ChipFilter and a
 * no-argument Kotlin callback. Their setters are left to a subclass. The getters return whatever
 * that subclass last stored, or null before anything has been stored.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.ui.playerTest.view.ChipFilter;

public abstract class MyItemPlayerFilterViewBinding extends ViewDataBinding {
    public static final int NONE;

    public final LinearLayout container;

    public final TextView label;

    public ChipFilter mChip;

    /**
     * A raw Function0, so the callback's return type is not checked at compile time.
     */
    public Function0 mCallback;

    static {
        NONE = 0;
    }

    public MyItemPlayerFilterViewBinding(Object _bindingComponent, View _root,
                                         LinearLayout container, TextView label) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.label = label;
    }
    public ChipFilter getChip() {
        return mChip;
    }

    public abstract void setChip(ChipFilter chip);

    public Function0 getCallback() {
        return mCallback;
    }

    public abstract void setCallback(Function0 callback);

    /**
     * Builds the binding for R.layout.my_item_player_filter_view with the default binding
     * component.
     */
    public static MyItemPlayerFilterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyItemPlayerFilterViewBinding>inflateInternal(inflater, R.layout.my_item_player_filter_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
