/*
 * Concrete binding that shows a Choose.Notice's content in a single TextView, which is also the
 * layout's root. setNotice marks bit 0x1 and invalidateAll marks 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the object's lock and rewrites the text when
 * either is set.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public class ItemGiftcodeNoticeBindingImpl extends ItemGiftcodeNoticeBinding {

    /**
     * The root view itself, taken from slot 0 of the mapped array.
     */
    public final android.widget.TextView noticeText;

    public ItemGiftcodeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root is the only view bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemGiftcodeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // The base class has no view fields, so the subclass keeps the TextView itself.
        this.noticeText = (android.widget.TextView) bindings[0];
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x2, which passes the 0x3 test, so the
                // first pass sets the text from a null notice.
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
        // Id 102 routes to setNotice. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (102 == variableId) {
            setNotice((vn.belvelin.camera.ui.reviewOrder.model.Choose.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNotice(vn.belvelin.camera.ui.reviewOrder.model.Choose.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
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
            // Clearing under the lock means a setNotice call during the pass re-marks bit 0x1 for
            // a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String noticeContent3 = null;
        vn.belvelin.camera.ui.reviewOrder.model.Choose.Notice notice = mNotice;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notice leaves the content null, so the text is set to null.
                if (notice != null) {
                    // read notice.content
                    noticeContent3 = notice.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows the notice's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, noticeContent3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
