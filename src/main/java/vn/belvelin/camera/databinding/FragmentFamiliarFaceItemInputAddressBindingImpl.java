/*
 * Pushes the address text from an InputProfile.InputAddress into the row's input layout.
 * setAddress or setVariable stores the value, sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 for a full rebind. executeBindings takes and clears the flags under a lock, and
 * when either bit is set it hands the text to BindingAdaptersKt.setTextAndHideSuffix. A null
 * address sends null text.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.entities.InputProfile;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentFamiliarFaceItemInputAddressBindingImpl extends FragmentFamiliarFaceItemInputAddressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The label view gets slot 2 but is not kept in a field.
        sViewsWithIds.put(R.id.text_label, 2);
    }

    /**
     * Starts as -1 so every bit counts as dirty until invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentFamiliarFaceItemInputAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the input layout found by its tag, 2 the label found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFamiliarFaceItemInputAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyInputLayoutV2) bindings[1]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Bit 0x1 is kept for address changes made through
                // setAddress.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding takes. Any other id leaves the binding unchanged
        // and returns false.
        if (4 == variableId) {
            setAddress((InputProfile.InputAddress) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAddress(InputProfile.InputAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Marks only the address bit; it is ORed in so a pending full rebind (0x2) is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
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
            // Copies the flags and zeroes them under one lock, so a setAddress that arrives during
            // the bind schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressAddress = null;
        InputProfile.InputAddress address = mAddress;

        // 0x3 covers both the address bit and the full-rebind bit. For example, after setAddress
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (address != null) {
                    // read address.address
                    addressAddress = address.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the address is null, so the input layout then receives null text.
            BindingAdaptersKt.setTextAndHideSuffix(this.inputLayout, addressAddress);
        }
    }
}
