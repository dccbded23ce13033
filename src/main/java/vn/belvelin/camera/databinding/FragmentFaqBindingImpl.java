/*
 * Connects the FAQ screen's inflated view tree to FragmentFaqBinding. The static id table tells
 * ViewDataBinding.mapBindings which slot each child view goes into, and the private constructor
 * hands the tab layout, the search text and the pager to the superclass. The dirty-flag methods
 * track whether a rebind is pending. No variables are bound, so executeBindings only clears the
 * flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root LinearLayout,
     * so the five ids fill slots 1 to 5 and the size passed to mapBindings is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.tv_all_topics, 3);
        sViewsWithIds.put(R.id.tab_faq, 4);
        sViewsWithIds.put(R.id.vp_faq, 5);
    }

    public FragmentFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The casts must match the slots in sViewsWithIds. For example, R.id.tab_faq is put at 4, so
     * bindings[4] is cast to TabLayout and passed as the superclass's first view argument.
     */
    private FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TabLayout) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[5]
            );
        MyToolbar toolbar = (MyToolbar) bindings[1];
        TextView allTopicsText = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
