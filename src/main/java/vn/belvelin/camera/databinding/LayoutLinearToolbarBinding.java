/*
 * Declares a toolbar made of an icon, title and subtitle, with a click listener variable held in
 * mClickListener. setClickListener is abstract here; its implementation in this package stores the
 * listener and later attaches it to the icon. inflate builds layout_linear_toolbar with the
 * default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class LayoutLinearToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * Null until set; getClickListener returns it as stored.
     */
    public View.OnClickListener mClickListener;

    public LayoutLinearToolbarBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView, TextView subtitleView, TextView titleView) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The inflated view is added to root only when attachToRoot is true.
     */
    public static LayoutLinearToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLinearToolbarBinding>inflateInternal(inflater, R.layout.layout_linear_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
