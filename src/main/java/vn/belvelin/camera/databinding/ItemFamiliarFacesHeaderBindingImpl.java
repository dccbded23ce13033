/*
 * Binds a FamiliarFace.Header to one title label as "title (memberCount)". setHeader stores the
 * header, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object lock and rewrites the label if
 * either bit was set. The constructor ends with invalidateAll, so hasPendingBindings reports true
 * until the first executeBindings.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace;

public class ItemFamiliarFacesHeaderBindingImpl extends ItemFamiliarFacesHeaderBinding  {

    public ItemFamiliarFacesHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and returns one view in the array; slot 0 is the title
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemFamiliarFacesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.textTitle.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 bit is dropped, but 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the label is refreshed anyway.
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
        // Only id 76 is recognised; any other id changes nothing and makes the method return
        // false.
        if (76 == variableId) {
            setHeader((FamiliarFace.Header) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setHeader(FamiliarFace.Header Header) {
        this.mHeader = Header;
        // The bit is set under the same lock executeBindings uses to read and clear flags, so a
        // change made during a rebind survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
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
            // Read and clear happen in one locked step; setter calls after this point set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamiliarFace.Header header = mHeader;
        String headerTitleMemberCount = null;

        // 0x3 covers the header bit and the invalidateAll bit; after construction the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the label is written even before a header is set.
        if ((dirtyFlags & 0x3L) != 0) {


                // With title "Family" and memberCount 3 the text becomes "Family (3)"; a null
                // header leaves the string null, which empties the label.
                if (header != null) {
                    // read header.title + header.memberCount
                    headerTitleMemberCount = header.getTitle() + " ("
                        + header.getMemberCount()
                        + ')';
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, headerTitleMemberCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
