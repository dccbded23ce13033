/*
 * Pushes the current WifiSetupStep into the step view through BindingAdaptersKt.applyWifiSetupStep
 * whenever the step is replaced or the whole binding is invalidated. setStep stores the value,
 * sets bit 0x1, notifies listeners of the property and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings then takes and clears the flags under the lock and calls the adapter if
 * either bit is set. The adapter therefore also runs once after construction, with whatever step
 * is stored at that moment.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.domain.entities.WifiSetupStep;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.wifiSetupStep.WifiSetupStepView;

public class FragmentConnectingWifiBindingImpl extends FragmentConnectingWifiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 7 come from this table. The step view, slot 1, is not listed here, and slot 0
        // is the root, giving 8 slots in all.
        sViewsWithIds.put(R.id.iv_wifi_connecting, 2);
        sViewsWithIds.put(R.id.tv_connect_status, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.gl_bottom, 5);
        sViewsWithIds.put(R.id.gl_end, 6);
        sViewsWithIds.put(R.id.gl_begin, 7);
    }

    // bit 0x1: step changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentConnectingWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentConnectingWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (WifiSetupStepView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The step view was found through a tag in the layout, so that tag is cleared once the
        // reference is held.
        this.stepView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 164 is the binding id of the step variable
        if (164 == variableId) {
            setStep((WifiSetupStep) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStep(@Nullable WifiSetupStep Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setStep that arrives after this point
            // sets its bit again and forces another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiSetupStep step = mStep;
        // Example: after setStep alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // adapter runs. With the flags at 0, nothing is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.applyWifiSetupStep(this.stepView, step);
        }
    }
}
