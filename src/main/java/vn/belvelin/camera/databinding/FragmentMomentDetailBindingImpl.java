/*
 * Wires the layout's two image views to the callbacks held by FragmentMomentDetailBinding. The
 * constructor maps thirteen views into one array, hands five of them to the base class, builds two
 * click listeners and calls invalidateAll. That sets bit 0x4 in mDirtyFlags, and the rebind it
 * requests runs executeBindings, which installs the listeners. The action setters set only bits
 * 0x1 and 0x2, since every click reads mPrimaryAction or mSecondaryAction afresh. All access to
 * mDirtyFlags is guarded by synchronized(this).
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

public class FragmentMomentDetailBindingImpl extends FragmentMomentDetailBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots of the bindings array. Slots 0 to 2 (parentLayout and the two images)
     * are not listed, so mapBindings fills them from the views' binding tags.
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
     * Each listener carries a source id, 2 for this one and 1 below, and _internalCallbackOnClick
     * switches on that id to choose the secondary or the primary action.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public FragmentMomentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one slot for each index from 0 to 12 used below; the null argument
        // means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMomentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags on the three tagged views now that mapBindings has used them to
        // fill slots 0 to 2.
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Must run after both callbacks are assigned, because the rebind it schedules installs
        // them; it also replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; nothing is
                // lost, because executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidation until executeBindings clears the flags. For
            // example, it stays true with flags at 0x1 after setPrimaryAction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 27 is the primary action, 26 the secondary action
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id other than 27 or 26 leaves both actions untouched and returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            // The cast throws ClassCastException if variable is not a Function0; null passes the
            // cast and clears the action.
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
            // Example: flags 0 become 0x1, and executeBindings then computes 0x1 & 0x4 == 0 and
            // skips the listener setup. The next click still runs the new action, because the
            // listener reads the field when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change before the rebind is requested.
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
        // The base passes 0 observed fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so bits a setter sets after this point
            // stay for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are installed only on a full invalidation. After construction the flags are
        // 0x4, so the first pass gives both images their callbacks; later setter-only passes skip
        // this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryImage.setOnClickListener(mCallback1);
            this.secondaryImage.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Both actions are copied to locals on entry, so each case checks and invokes the same
        // reference.
        Function0 viewModelSecondaryAction = mSecondaryAction;
        boolean viewModelPrimaryActionJavaLangObjectNull = false;
        boolean viewModelSecondaryActionJavaLangObjectNull = false;
        Function0 viewModelPrimaryAction = mPrimaryAction;

        switch(sourceId) {
            case 1: {
                // A null action makes the click a no-op; a sourceId other than 1 or 2 matches no
                // case and also does nothing.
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
