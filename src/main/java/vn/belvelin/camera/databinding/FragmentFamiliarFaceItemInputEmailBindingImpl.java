/*
 * Puts the email text from an InputProfile.InputEmail into the row's input layout. setEmail, or
 * setVariable with id 57, stores the value, ORs in bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under a lock and, if either bit is set,
 * calls BindingAdaptersKt.setTextAndHideSuffix with the email text, or with null when no email is
 * set.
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

public class FragmentFamiliarFaceItemInputEmailBindingImpl extends FragmentFamiliarFaceItemInputEmailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the label view slot 2, though no field keeps it.
        sViewsWithIds.put(R.id.text_label, 2);
    }

    /**
     * Begins at -1 (all bits dirty) until invalidateAll in the constructor sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentFamiliarFaceItemInputEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, the input layout at 1 (found by tag) and the label at 2 (found
        // by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFamiliarFaceItemInputEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyInputLayoutV2) bindings[1]
            );
        // Clears the mapping tag the layout placed on the view.
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; 0x1 is reserved for email changes.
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
        // 57 is the only id accepted. Any other id returns false and changes nothing.
        if (57 == variableId) {
            setEmail((InputProfile.InputEmail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEmail(InputProfile.InputEmail Email) {
        this.mEmail = Email;
        synchronized(this) {
            // ORed in so that an outstanding full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 57, the same id setVariable checks.
        notifyPropertyChanged(57);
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
            // The snapshot and the reset share one lock, so an update arriving mid-bind sets fresh
            // flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emailEmail = null;
        InputProfile.InputEmail email = mEmail;

        // 0x3 matches either the email bit (0x1) or the full-rebind bit (0x2). For example, flags
        // 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so the read happens.
        if ((dirtyFlags & 0x3L) != 0) {
                if (email != null) {
                    // read email.email
                    emailEmail = email.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no email set, emailEmail stays null and the adapter receives null.
            BindingAdaptersKt.setTextAndHideSuffix(this.inputLayout, emailEmail);
        }
    }
}
