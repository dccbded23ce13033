/*
 * Binds a name row: the name text goes into the input layout and the label gets a fixed string
 * resource. setName, or setVariable with id 98, stores the value, ORs in bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. In executeBindings, either bit refreshes the input text, and
 * only bit 0x2 sets the label, which therefore is rewritten on a full rebind and not on a name
 * change.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.entities.InputProfile;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentFamiliarFaceItemInputNameBindingImpl extends FragmentFamiliarFaceItemInputNameBinding {

    /**
     * Starts at -1, with all bits dirty, until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentFamiliarFaceItemInputNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so all three slots come from tagged views: root 0, label 1, input
        // layout 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentFamiliarFaceItemInputNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyInputLayoutV2) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears each mapping tag, on the input layout, the root and the label.
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It is also the only bit that makes the label update.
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
        // 98 is the sole accepted variable id; anything else returns false.
        if (98 == variableId) {
            setName((InputProfile.InputName) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setName(InputProfile.InputName Name) {
        this.mName = Name;
        synchronized(this) {
            // ORed in so that a pending 0x2 full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
            // Takes and clears the flags under one lock before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameText = null;
        InputProfile.InputName name = mName;

        // Either the name bit or the full-rebind bit triggers the read. A null name leaves
        // nameText null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (name != null) {
                    // read name.text
                    nameText = name.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null text when no name has been set.
            BindingAdaptersKt.setTextAndHideSuffix(this.inputLayout, nameText);
        }
        // Set only on a full rebind, because the text comes from a string resource and never
        // changes with the name.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdaptersKt.highlightLastChar(this.label, this.label.getResources().getString(R.string.v5_text_name));
        }
    }
}
