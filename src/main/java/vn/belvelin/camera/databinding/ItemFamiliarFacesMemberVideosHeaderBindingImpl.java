/*
 * Binds a Moment.MemberInfoHeader to a single title label, copying its title unchanged.
 * setMemberInfoHeader stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock and
 * writes the label whenever either bit was set. The constructor ends with invalidateAll, so the
 * first pass always writes the label.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.domain.entities.Moment;

public class ItemFamiliarFacesMemberVideosHeaderBindingImpl extends ItemFamiliarFacesMemberVideosHeaderBinding  {

    public ItemFamiliarFacesMemberVideosHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is collected from the layout; slot 0 is the title label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemFamiliarFacesMemberVideosHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[0]);
        this.textTitle.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags; 0x2 still matches the 0x3 mask, so a full
                // refresh runs either way.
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
        // Uses variable id 76, the same id ItemFamiliarFacesHeaderBindingImpl accepts for its
        // header; any other id returns false and changes nothing.
        if (76 == variableId) {
            setMemberInfoHeader((Moment.MemberInfoHeader) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setMemberInfoHeader(Moment.MemberInfoHeader MemberInfoHeader) {
        this.mMemberInfoHeader = MemberInfoHeader;
        // Shares the object lock with executeBindings so a bit set during a rebind is not cleared
        // unseen.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 76 that setVariable accepts, then schedules the rebind that
        // reads the new value.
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
            // Snapshot then clear, so any setter call after this line starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Moment.MemberInfoHeader memberInfoHeader = mMemberInfoHeader;
        String memberInfoHeaderTitle = null;

        // Either bit passes: 0x1 after a new header, 0x2 after invalidateAll, or 0x3 when both
        // happened since the last pass.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null header keeps the title null, which empties the label rather than leaving
                // the old text.
                if (memberInfoHeader != null) {
                    // read memberInfoHeader.title
                    memberInfoHeaderTitle = memberInfoHeader.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, memberInfoHeaderTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfoHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
