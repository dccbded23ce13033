/*
 * Binds the change-passcode row so that a tap on its root layout runs the stored callback. The
 * constructor maps views into three slots, creates one click forwarder with source id 1 and
 * invalidates. The first full pass, marked by bit 0x2, attaches that forwarder to the root. Each
 * later tap goes through _internalCallbackOnClick, which reads the current callback at that
 * moment. Setting the callback only marks bit 0x1, which the binding pass does not act on, so
 * replacing the callback needs no rebinding of the view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;

public class ItemLockAppChangePasscodeBindingImpl extends ItemLockAppChangePasscodeBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 hold the passcode text view and the line view; slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_change_passcode, 1);
        sViewsWithIds.put(R.id.view_line, 2);
    }

    /**
     * Bit 0x1 marks a new callback and bit 0x2 a full invalidation; the initial -1 has both set,
     * so hasPendingBindings is true from construction.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final OnClickListener clickCallback;

    public ItemLockAppChangePasscodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, index 0 being the root
    private ItemLockAppChangePasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        AppCompatTextView element1 = (AppCompatTextView) bindings[1];
        View element2 = (View) bindings[2];
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping, before setRootTag attaches the
        // binding to it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Forwards clicks back to this binding's _internalCallbackOnClick with source id 1; one
        // instance serves for the binding's whole life.
        clickCallback = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Copied to a local so the null check and the call see the same callback even if the
        // setter runs in between.
        Function0 localAction = mOnChangePasscode;
        if ((localAction) != (null)) {
            // The callback's Unit result is cast and discarded; only the side effect matters.
            Unit unitActionResult = (Unit) localAction.invoke();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Any other id returns false, so the caller learns that this binding has no such
            // variable.
            case 20 :
                setOnChangePasscode(((Function0) variable));
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOnChangePasscode(Function0 OnChangePasscode) {
        this.mOnChangePasscode = OnChangePasscode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable dispatches on.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock; a setter that runs during the pass sets
            // bits for the next pass instead of having them lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. For example, flags of 0x1 from
        // setOnChangePasscode alone skip this, since the forwarder already reads the new callback
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }
}
