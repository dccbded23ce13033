/*
 * Drives the getting-started screen's two buttons from three bound variables. Each setter stores
 * its value, ORs its own bit into mDirtyFlags, announces the change and requests a rebind.
 * executeBindings later snapshots and clears the flags, attaches the click listeners on a full
 * rebind, and recomputes the buttons' hidden state when the status has changed. Clicks travel
 * through two OnClickListener callbacks, with source ids 1 and 2, back to
 * _internalCallbackOnClick. That method reads the current action fields at click time, so
 * replacing an action needs no listener rebinding.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class FragmentGettingStartedBindingImpl extends FragmentGettingStartedBinding implements OnClickListener.Listener {

    /**
     * The table covers slots 3 to 5. Slots 1 and 2 hold the two buttons and slot 0 holds the root
     * LinearLayout; mapBindings fills these without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    /**
     * Created once in the constructor with source ids 1 and 2. The id, not the listener object,
     * decides which action _internalCallbackOnClick runs.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public FragmentGettingStartedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentGettingStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes firstButton and bindings[1] becomes secondButton, the reverse of the
        // slot numbering.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TabLayout) bindings[5]
            , (ViewPager2) bindings[3]
            );
        LinearLayout bottomLayout = (LinearLayout) bindings[4];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so the first executeBindings has them
        // ready to attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It also satisfies the 0xa test in executeBindings,
                // so the status-dependent state is recomputed as well.
                mDirtyFlags = 0x8L;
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
        // Any other id leaves state untouched and returns false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (101 == variableId) {
            setSecondClickAction((Function0) variable);
        }
        else if (119 == variableId) {
            setStatus((Integer) variable);
        }
        else if (137 == variableId) {
            setFirstClickAction((Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSecondClickAction(@Nullable Function0 SecondClickAction) {
        this.mSecondClickAction = SecondClickAction;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings has no step gated on it alone, because the
            // action is read from the field when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public final void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            // For example, setStatus(2) sets bit 0x2, so the 0xa test matches on the next
            // executeBindings and both buttons receive statusEqualsTwo = true.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public final void setFirstClickAction(@Nullable Function0 FirstClickAction) {
        this.mFirstClickAction = FirstClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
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
            // Snapshot and reset happen under the lock, so a setter running during the bind sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer status = mStatus;

        int unboxedStatus = 0;
        boolean statusEqualsTwo = false;

        // 0xa means status (0x2) or a full rebind (0x8). Traced through: a null status gives
        // false, status 2 gives true, and status 1 gives false.
        if ((dirtyFlags & 0xaL) != 0) {
            if(status!=null) {
                unboxedStatus = ViewDataBinding.safeUnbox(status);
                statusEqualsTwo = unboxedStatus == 2;
            }
        }
        // Listeners are attached only on a full rebind. firstButton gets mCallback2 and
        // secondButton gets mCallback1, so tapping firstButton runs mSecondClickAction and tapping
        // secondButton runs mFirstClickAction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.setHiddenDeferred(this.firstButton, statusEqualsTwo);
            BindingAdaptersKt.setHiddenDeferred(this.secondButton, statusEqualsTwo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The actions are copied into locals, so a concurrent setter cannot change an action
        // between the null check and the call. A null action makes the click a no-op.
        Function0 firstClickAction = mFirstClickAction;
        boolean firstClickActionJavaLangObjectNull = false;
        Function0 secondClickAction = mSecondClickAction;
        boolean secondClickActionJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                firstClickActionJavaLangObjectNull = (firstClickAction) != (null);
                if (firstClickActionJavaLangObjectNull) {

                    Unit result = (Unit) firstClickAction.invoke();
                }
                break;
            }
            case 2: {
                secondClickActionJavaLangObjectNull = (secondClickAction) != (null);
                if (secondClickActionJavaLangObjectNull) {

                    Unit result = (Unit) secondClickAction.invoke();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondClickAction
        flag 1 (0x2L): status
        flag 2 (0x4L): firstClickAction
        flag 3 (0x8L): null
    flag mapping end*/
}
