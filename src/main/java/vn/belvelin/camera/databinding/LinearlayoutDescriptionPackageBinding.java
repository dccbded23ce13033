/*
 * Exposes the icon and description text view of a package description line. It binds no variables
 * and offers an inflate helper for linearlayout_description_package that uses the default binding
 * component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class LinearlayoutDescriptionPackageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView descriptionView;

    public LinearlayoutDescriptionPackageBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView, TextView descriptionView) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }

    /**
     * The view is added to root only when attachToRoot is true.
     */
    public static LinearlayoutDescriptionPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LinearlayoutDescriptionPackageBinding>inflateInternal(inflater, R.layout.linearlayout_description_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
