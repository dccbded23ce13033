/*
 * Puts one click listener on both banner buttons. setVariable or setClickListener store the
 * listener, flag it and request a rebind, while invalidateAll flags a full rebind. executeBindings
 * later installs the current listener on the left and right buttons when either flag is set. The
 * other mapped views only have their tags cleared.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

public class BannerViewBindingImpl extends BannerViewBinding {

    /**
     * R.id.view gets slot 5, which mapBindings fills but the constructor never passes to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public BannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    /**
     * Slot indices differ from parameter order: 0 is the description, 1 the container, 2 and 3 the
     * left and right buttons, 4 the shadow.
     */
    private BannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[0]
            , (View) bindings[4]
            );

        this.btnBnLeft.setTag(null);
        this.btnBnRight.setTag(null);
        this.container.setTag(null);
        this.tvBnDescription.setTag(null);
        this.viewShadow.setTag(null);
        setRootTag(roots);

        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the id setClickListener passes to notifyPropertyChanged; other ids return false
        // and change nothing.
        if (92 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock lets a setter called mid-pass re-mark its
        // bit for the next pass. Example: after setClickListener, flags are 0x1 and 0x1 & 0x3 is
        // nonzero, so both buttons get the listener, even a null one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBnLeft.setOnClickListener(clickListener);
            this.btnBnRight.setOnClickListener(clickListener);
        }
    }
}
