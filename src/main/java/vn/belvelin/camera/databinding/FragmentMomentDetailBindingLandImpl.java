/*
 * Binds the same thirteen-slot view layout and routes clicks the same way as
 * FragmentMomentDetailBindingImpl. Its constructor maps the views, passes the controller, both
 * images, the motion layout and the player view up to FragmentMomentDetailBinding, and creates
 * listeners with source ids 1 and 2. mDirtyFlags, locked on this, carries three bits: 0x4 for full
 * invalidation, which installs the listeners, and 0x1 and 0x2, which the action setters raise.
 * Clicks look up the current action at the moment they fire, so changing an action needs no
 * listener reinstall.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video3.FPTMotionLayout;
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.lib.video3.widget.BasicFunFrameLayout;
import vn.belvelin.camera.widgets.moment.DetailView;
import vn.belvelin.camera.widgets.toolbar.MyLinearToolbar;

public class FragmentMomentDetailBindingLandImpl extends FragmentMomentDetailBinding implements OnClickListener.Listener {

    /**
     * Slots 3 to 12 come from view ids. Slots 0, 1 and 2 are left to mapBindings' tag lookup and
     * end up as parentLayout, primaryImage and secondaryImage.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_basic_fun, 3);
        sViewsWithIds.put(R.id.preview_player_view, 4);
        sViewsWithIds.put(R.id.fun3_controller, 5);
        sViewsWithIds.put(R.id.my_detail_view, 6);
        sViewsWithIds.put(R.id.my_toolbar, 7);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 8);
        sViewsWithIds.put(R.id.tv_description_test, 9);
        sViewsWithIds.put(R.id.vg_image_error, 10);
        sViewsWithIds.put(R.id.gl_center_vertical, 11);
        sViewsWithIds.put(R.id.gl_center_horizontal, 12);
    }
    /**
     * Source id 2 makes this listener run mSecondaryAction, and id 1 on mCallback1 runs
     * mPrimaryAction.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public FragmentMomentDetailBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 13 entries, indexes 0 through 12; null means this layout maps no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMomentDetailBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Fun3MediaController) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (FPTMotionLayout) bindings[0]
            , (PreviewPlayerView) bindings[4]
            );
        // the remaining mapped views are type-checked but not kept
        CoordinatorLayout snackBarLayout = (CoordinatorLayout) bindings[8];
        BasicFunFrameLayout basicFunLayout = (BasicFunFrameLayout) bindings[3];
        Guideline centerHorizontalGuideline = (Guideline) bindings[12];
        Guideline centerVerticalGuideline = (Guideline) bindings[11];
        DetailView detailView = (DetailView) bindings[6];
        MyLinearToolbar toolbar = (MyLinearToolbar) bindings[7];
        TextView descriptionText = (TextView) bindings[9];
        FrameLayout imageErrorLayout = (FrameLayout) bindings[10];
        // The binding tags are no longer needed once the three tagged views sit in their slots.
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.parentLayout.setTag(null);
        // Lets code holding only the root view find this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that mCallback1 and mCallback2 exist when executeBindings uses them; it
        // also overwrites the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment: a pending 0x1 or 0x2 is discarded, which is harmless because
                // only 0x4 drives executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after setSecondaryAction the flags are 0x2, so this returns true
            // until executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 27 is the primary action, 26 the secondary action
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false and changes nothing for any id but 27 and 26.
        boolean variableSet = true;
        if (27 == variableId) {
            // A non-Function0 argument fails the cast with ClassCastException; passing null
            // removes the action.
            setPrimaryAction((Function0) variable);
        }
        else if (26 == variableId) {
            setSecondaryAction((Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPrimaryAction(Function0 PrimaryAction) {
        this.mPrimaryAction = PrimaryAction;
        synchronized(this) {
            // Marks only 0x1, so the next executeBindings does nothing: 0x1 & 0x4 is 0, and the
            // existing listener already reads the new field value on click.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change for id 27 ahead of the rebind request.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryAction(Function0 SecondaryAction) {
        this.mSecondaryAction = SecondaryAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the base class registers 0 local fields, so this always
        // reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the value and zeroing it in one locked block means a setter racing with this
            // pass leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the flags are 0x4 and both listeners are attached; a pass triggered
        // only by setters skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryImage.setOnClickListener(mCallback1);
            this.secondaryImage.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean viewModelSecondaryActionJavaLangObjectNull = false;
        // Fields are read once into locals, so the null check and the invoke in each case see the
        // same reference.
        Function0 viewModelPrimaryAction = mPrimaryAction;
        boolean viewModelPrimaryActionJavaLangObjectNull = false;
        Function0 viewModelSecondaryAction = mSecondaryAction;

        switch(sourceId) {
            case 1: {
                // With no action set, the click is ignored; source ids other than 1 and 2 match no
                // case.
                viewModelPrimaryActionJavaLangObjectNull = (viewModelPrimaryAction) != (null);
                if (viewModelPrimaryActionJavaLangObjectNull) {
                    viewModelPrimaryAction.invoke();
                }
                break;
            }
            case 2: {
                viewModelSecondaryActionJavaLangObjectNull = (viewModelSecondaryAction) != (null);
                if (viewModelSecondaryActionJavaLangObjectNull) {
                    viewModelSecondaryAction.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryAction
        flag 1 (0x2L): secondaryAction
        flag 2 (0x4L): all
    flag mapping end*/
}
