/*
 * Abstract binding for a lock-app toggle row, holding one CustomToggleView and two variables: the
 * LockApp.SettingToggle state and a Kotlin no-argument callback for a change. Both setters are
 * abstract. Its inflate method builds the binding for item_lock_app_toggle using the default
 * component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.presentation.entities.LockApp;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class ItemLockAppToggleBinding extends ViewDataBinding {
    /**
     * Null until setSettingToggle is called; getSettingToggle returns the last value stored.
     */
    public LockApp.SettingToggle mSettingToggle;

    /**
     * Held as given and may be null; getOnToggleChange returns it unchanged.
     */
    public Function0 mOnToggleChange;

    public static final int toggleFlag = 0;

    public final CustomToggleView toggleView;

    public ItemLockAppToggleBinding(Object _bindingComponent, View _root,
                                    CustomToggleView toggleView) {
        super(_bindingComponent, _root, 0);
        this.toggleView = toggleView;
    }

    public LockApp.SettingToggle getSettingToggle() {
        return mSettingToggle;
    }

    public abstract void setSettingToggle(LockApp.SettingToggle settingToggle);

    public Function0 getOnToggleChange() {
        return mOnToggleChange;
    }

    public abstract void setOnToggleChange(Function0 onToggleChange);

    public static ItemLockAppToggleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the same meaning as in LayoutInflater.inflate; the default binding
        // component is supplied.
        return ViewDataBinding.<ItemLockAppToggleBinding>inflateInternal(inflater, R.layout.item_lock_app_toggle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
