/*
 * Binds a layout of an app bar, a photo image and a take button, and wires the take button to the
 * nullable click callback. The public constructor maps the view tree into five slots using the id
 * table, passes slots 3, 1 and 2 to the parent, then marks a full rebind. setClickCallback stores
 * the callback, sets dirty bit 0x1 and requests a rebind. executeBindings attaches the shared
 * click listener only on a full rebind, and each tap reads the callback field at that moment, so a
 * new callback takes effect on taps without a rebind.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;

public class FragmentFamiliarFaceViewPhotoBindingImpl extends FragmentFamiliarFaceViewPhotoBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from view ids. Slots 0 and 1 are not in this table; mapBindings fills
        // them from the views' tags, and the constructor then clears those tags.
        sViewsWithIds.put(R.id.my_appbar, 2);
        sViewsWithIds.put(R.id.iv_photo_face, 3);
        sViewsWithIds.put(R.id.tv_retake_photo, 4);
    }

    /**
     * The take button is the only user of this listener, which has source id 1; its clicks come
     * back through _internalCallbackOnClick.
     */
    public final OnClickListener mClickListener;

    // bit 0x1L: clickCallback, bit 0x2L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFamiliarFaceViewPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must be one more than the highest slot, 4. Adding a view at a higher
        // slot in sViewsWithIds needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentFamiliarFaceViewPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (MyAppbarLayout) bindings[2]
            );
        TextView retakePhotoText = (TextView) bindings[4];
        this.takeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mClickListener = new OnClickListener(this, 1);
        // This replaces the all-ones start value with only the full-rebind bit, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped; the full
                // rebind covers that case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 on its own, even though executeBindings
            // acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 151 is accepted, and the cast throws ClassCastException for a value
        // that is not a Function0. Any other id returns false and stores nothing.
        if (151 == variableId) {
            setClickCallback((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickCallback(@Nullable Function0<Unit> ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // The bit is set under the same monitor that executeBindings uses to read and clear
            // the flags, so a bit set between the read and the clear cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        // This notifies with the same id, 151, that setVariable matches.
        notifyPropertyChanged(151);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed under the lock. A change made during the pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. Setting the callback alone (bit 0x1) changes
        // nothing here, because the listener looks up the callback on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.takeButton.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        Function0<Unit> clickCallback = mClickCallback;
        // A null callback makes the tap a no-op. sourceId is not checked because only one listener
        // exists.
        boolean hasClickCallback = (clickCallback) != (null);
        if (hasClickCallback) {
            clickCallback.invoke();
        }
    }
}
