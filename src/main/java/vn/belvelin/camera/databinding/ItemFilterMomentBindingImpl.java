/*
 * Binds a FilterBy.FormatMode to a filter section row. The label's text resource depends on
 * whether the mode is a format, and the divider is hidden or shown from the mode's line flag.
 * setFormatMode records a dirty bit and requests a rebind, and executeBindings later clears the
 * bits and pushes the computed values to the views. The root layout, label and divider are found
 * by their binding tags, while the RecyclerView is found by its id.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.entities.FilterBy;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemFilterMomentBindingImpl extends ItemFilterMomentBinding  {

    /**
     * Maps the RecyclerView's id to slot 3 of the bindings array, the slot the private constructor
     * casts to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_item_filter, 3);
    }

    public ItemFilterMomentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are collected: 0 root layout, 1 label, 2 divider, 3 RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFilterMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, once they have been read.
        this.layoutRoot.setTag(null);
        this.textLabel.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Leaves only the initial flag 0x2 set, so the first executeBindings writes both views
        // even before a mode is given.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending mode bit is dropped; the 0x3 mask in
                // executeBindings still covers 0x2, so the mode is reread anyway.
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
        // Only id 66 is accepted, the same id setFormatMode reports; any other id returns false.
        if (66 == variableId) {
            setFormatMode((FilterBy.FormatMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFormatMode(FilterBy.FormatMode FormatMode) {
        this.mFormatMode = FormatMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
            mDirtyFlags = 0;
        }
        boolean viewDividerIsGoneLine = false;
        int textLabelAndroidStringTxtHeaderTypeFilterTextLabelAndroidStringTxtHeaderModeFilter = 0;
        // The mode is read once into a local; with a null mode isGoneLine stays false, so the
        // divider is not hidden.
        FilterBy.FormatMode formatMode = mFormatMode;

        // Mask 0x3 joins the mode bit and the initial bit. For example, setFormatMode after the
        // first pass gives flags 0x1, and 0x1 & 0x3 = 0x1, so the label and divider are both
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (formatMode != null) {
                    // read formatMode.isGoneLine
                    viewDividerIsGoneLine = formatMode.isGoneLine();
                    // read formatMode.isFormat ? @string/txt_header_type_filter : @string/txt_header_mode_filter
                    textLabelAndroidStringTxtHeaderTypeFilterTextLabelAndroidStringTxtHeaderModeFilter = ((formatMode.isFormat()) ? (R.string.txt_header_type_filter) : (R.string.txt_header_mode_filter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textLabel.setText(textLabelAndroidStringTxtHeaderTypeFilterTextLabelAndroidStringTxtHeaderModeFilter);
            BindingAdaptersKt.setGoneIf(this.viewDivider, viewDividerIsGoneLine);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formatMode
        flag 1 (0x2L): null
    flag mapping end*/
}
