/*
 * Abstract binding for the lock-app "change passcode" row. It holds the Kotlin no-argument
 * callback to run when the row is tapped. Its inflate method builds the binding for
 * item_lock_app_change_passcode using the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

public abstract class ItemLockAppChangePasscodeBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter and read when the row is clicked; it may be null, in which
     * case a click does nothing.
     */
    public Function0 mOnChangePasscode;

    public static final int passcodeFlag = 0;

    public ItemLockAppChangePasscodeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public Function0 getOnChangePasscode() {
        return mOnChangePasscode;
    }

    public abstract void setOnChangePasscode(Function0 onChangePasscode);

    public static ItemLockAppChangePasscodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for this layout; attachToRoot has the same meaning as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemLockAppChangePasscodeBinding>inflateInternal(inflater, R.layout.item_lock_app_change_passcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
