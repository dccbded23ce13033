/*
 * Binds a StrangerDetection.Time to one label by copying its timeString. setTime stores the value,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the object lock and writes the label if either bit was set. The
 * constructor ends with invalidateAll, so hasPendingBindings is true until the first pass runs.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection;

public class ItemFamiliarFacesStrangerDetectionTimeBindingImpl extends ItemFamiliarFacesStrangerDetectionTimeBinding  {

    public ItemFamiliarFacesStrangerDetectionTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is collected from the layout; slot 0 is the time label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemFamiliarFacesStrangerDetectionTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.textTime.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit, yet 0x2 alone still matches the 0x3 mask
                // and forces a refresh.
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
        // Variable id 152 is the only one handled; other ids return false.
        if (152 == variableId) {
            setTime((StrangerDetection.Time) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setTime(StrangerDetection.Time Time) {
        this.mTime = Time;
        // Set under the same lock executeBindings uses, so the bit is not lost to a concurrent
        // clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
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
            // Snapshot and clear together; a setter call after this schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrangerDetection.Time time = mTime;
        String timeTimeString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null time the string stays null and the label is emptied; otherwise
                // timeString is shown as is, e.g. a time whose timeString is "08:15" shows
                // "08:15".
                if (time != null) {
                    // read time.timeString
                    timeTimeString = time.getTimeString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textTime, timeTimeString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): null
    flag mapping end*/
}
