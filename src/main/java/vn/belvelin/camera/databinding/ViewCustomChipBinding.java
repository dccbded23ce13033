/*
 * Base binding type for the custom chip layout, holding the filter-name text view and a
 * ChipViewModel variable. inflate builds a concrete subclass from view_custom_chip using the
 * default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.ChipViewModel;

public abstract class ViewCustomChipBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final TextView tvFilterName;

    /**
     * Read through getChipViewModel; writes go through setChipViewModel, which a subclass
     * implements.
     */
    public ChipViewModel mChipViewModel;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewCustomChipBinding(Object _bindingComponent, View _root, TextView tvFilterName) {
        super(_bindingComponent, _root, 0);
        this.tvFilterName = tvFilterName;
    }

    public ChipViewModel getChipViewModel() {
        return mChipViewModel;
    }

    public abstract void setChipViewModel(ChipViewModel chipViewModel);

    /**
     * With attachToRoot true, the inflated view is added to root. Root may be null, in which case
     * no parent layout params apply.
     */
    public static ViewCustomChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewCustomChipBinding>inflateInternal(inflater, R.layout.view_custom_chip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
