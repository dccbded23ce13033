/*
 * Base binding for a guard-zones item: it holds a GuardZones variable and the viewZones view, and
 * inflate builds one from R.layout.item_guard_zones.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.camera.setting.GuardZones;

public abstract class ItemGuardZonesBinding extends ViewDataBinding {
    /**
     * Holds the last value given to the subclass's setter; getGuardZones returns it, and it is
     * null before any set.
     */
    public GuardZones mGuardZones;

    public ItemGuardZonesBinding(Object _bindingComponent, View _root,
                                    View viewZones) {
        super(_bindingComponent, _root, 0
        );
        this.viewZones = viewZones;
    }
    public static final int sDefaultIndex = 0;
    public GuardZones getGuardZones() {
        return mGuardZones;
    }

    public abstract void setGuardZones(GuardZones guardZones);
    public final android.view.View viewZones;

    public static ItemGuardZonesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether
        // the inflated view is added to root.
        return ViewDataBinding.<ItemGuardZonesBinding>inflateInternal(inflater, R.layout.item_guard_zones, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
