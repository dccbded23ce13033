/*
 * Drives the language picker. setVariable routes three variable ids to typed setters. Each setter
 * stores its value, sets one dirty bit, notifies listeners and asks for a rebind. executeBindings
 * then copies and clears the bits under the lock and pushes only what changed to the views:
 * checked state derives from mIsVietnamese, and click listeners are attached on the first pass.
 * Clicks come back through _internalCallbackOnClick with a source id that picks one of the two
 * stored actions at click time.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class FragmentAppLanguageBindingImpl extends FragmentAppLanguageBinding implements OnClickListener.Listener {

    /**
     * The ids map to slots 5 to 7. Slots 1 to 4, which the constructor casts to the radio buttons
     * and labels, are filled by mapBindings without an entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 5);
        sViewsWithIds.put(R.id.my_tv_header, 6);
        sViewsWithIds.put(R.id.v_one, 7);
    }
    /**
     * Field names do not match the source ids they carry: mCallback1 carries 3, mCallback2 carries
     * 1, mCallback3 carries 2 and mCallback4 carries 4.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;

    public FragmentAppLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAppLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes radioButtonOne and slot 1 radioButtonTwo, and likewise slot 4 and slot 2
        // for the labels, so the "one" views sit later in the array than the "two" views.
        super(bindingComponent, root
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        setRootTag(root);
        // The listeners are created after setRootTag and before invalidateAll, so they exist when
        // the first pass attaches them.
        mCallback1 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-bind bit. Because the 0x9 tests in executeBindings include it,
                // a full invalidate both refreshes checked state and reattaches the listeners.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 90, 89 and 91 are the ones this layout accepts. Any other id changes nothing and
        // returns false.
        if (90 == variableId) {
            setIsVietnamese((Boolean) variable);
        }
        else if (89 == variableId) {
            setSecondOptionAction((Function0) variable);
        }
        else if (91 == variableId) {
            setFirstOptionAction((Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsVietnamese(Boolean isVietnamese) {
        // Stores the flag, sets bit 0x1, notifies property 90 and schedules a pass. A null value
        // is accepted.
        this.mIsVietnamese = isVietnamese;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public final void setFirstOptionAction(Function0 firstOptionAction) {
        // Sets bit 0x4, which executeBindings never tests, because the action is read when a click
        // arrives rather than being bound to a view.
        this.mFirstOptionAction = firstOptionAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public final void setSecondOptionAction(Function0 secondOptionAction) {
        // Bit 0x2, like 0x4, only marks the binding as pending. The click handler reads
        // mSecondOptionAction directly.
        this.mSecondOptionAction = secondOptionAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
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
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass sees the same value.
        Boolean isVietnamese = this.mIsVietnamese;
        boolean isVietnameseValue = false;
        boolean notIsVietnamese = false;
        boolean radioButtonOneChecked = false;

        // 0x9: isVietnamese changed or first bind
        if ((dirtyFlags & 0x9L) != 0) {
            // With null, isVietnameseValue is false, so option one is checked and option two is
            // not.
            isVietnameseValue = ViewDataBinding.safeUnbox(isVietnamese);
            notIsVietnamese = !isVietnameseValue;
            // Boxing and unboxing leaves the value unchanged, so radioButtonOneChecked always
            // equals notIsVietnamese.
            radioButtonOneChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(notIsVietnamese));
        }

        // Example: mIsVietnamese = TRUE leaves radioButtonOne unchecked and radioButtonTwo
        // checked. setSelectedState receives TRUE for radioButtonOne and textViewOne, and false
        // for radioButtonTwo and textViewTwo.
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonOne, radioButtonOneChecked);
            BindingAdaptersKt.setSelectedState(this.radioButtonOne, isVietnamese);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonTwo, isVietnameseValue);
            BindingAdaptersKt.setSelectedState(this.radioButtonTwo, notIsVietnamese);
            BindingAdaptersKt.setSelectedState(this.textViewOne, isVietnamese);
            BindingAdaptersKt.setSelectedState(this.textViewTwo, notIsVietnamese);
        }
        // Listeners are set only on the first pass or after invalidateAll. Later setter calls
        // never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            // Traced through the switch: radioButtonOne sends id 3 and textViewOne sends id 4,
            // both running the second action. radioButtonTwo sends id 1 and textViewTwo sends id
            // 2, both running the first action.
            this.radioButtonOne.setOnClickListener(mCallback1);
            this.radioButtonTwo.setOnClickListener(mCallback2);
            this.textViewOne.setOnClickListener(mCallback4);
            this.textViewTwo.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case re-reads the action field and skips a null one, so a click before an action is
        // set does nothing.
        switch(sourceId) {
            case 3: {
                Function0 secondOptionAction = this.mSecondOptionAction;
                if (secondOptionAction != null) {
                    secondOptionAction.invoke();
                }
                break;
            }
            // Ids 3 and 4 both run the second action; they differ only in which view sent the
            // click.
            case 4: {
                Function0 secondOptionAction = this.mSecondOptionAction;
                if (secondOptionAction != null) {
                    secondOptionAction.invoke();
                }
                break;
            }
            // Ids 1 and 2 run the first action, sent by radioButtonTwo and textViewTwo.
            case 1: {
                Function0 firstOptionAction = this.mFirstOptionAction;
                if (firstOptionAction != null) {
                    firstOptionAction.invoke();
                }
                break;
            }
            case 2: {
                Function0 firstOptionAction = this.mFirstOptionAction;
                if (firstOptionAction != null) {
                    firstOptionAction.invoke();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 isVietnamese, 0x2 secondOptionAction, 0x4 firstOptionAction, 0x8 first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
