/*
 * Binds the splash screen's five values to its views and routes button clicks to the stored
 * callbacks. Each setter stores its value, sets its own dirty bit, notifies observers and requests
 * a rebind. executeBindings then copies and clears the bits and updates only the views whose
 * inputs changed. The loading flag controls the second button, text, top and bottom views through
 * the adapter setHiddenDeferred. The first button uses a value derived from both showButton and
 * loading. Clicks on either button reach _internalCallbackOnClick with a source id, and it invokes
 * whichever callback is set at that moment.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class FragmentSplashScreenBindingImpl extends FragmentSplashScreenBinding implements OnClickListener.Listener {

    /**
     * Only the image and the flow helper are found by id. Slots 1 to 5 are not listed here, so
     * mapBindings fills them from the views' binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_splash, 6);
        sViewsWithIds.put(R.id.fl_button, 7);
    }
    // listeners
    public final OnClickListener mSecondaryClickCallback;
    /**
     * Each callback carries a source id, 1 for primary and 2 for secondary, which comes back in
     * _internalCallbackOnClick to choose which function to call.
     */
    public final OnClickListener mPrimaryClickCallback;

    public FragmentSplashScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at 0, five tagged views at 1 to 5, and the two id-mapped views
        // at 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[5]
            );
        Flow buttonFlow = (Flow) bindings[7];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.splashText.setTag(null);
        this.topView.setTag(null);
        this.bottomView.setTag(null);
        setRootTag(root);
        // listeners
        mSecondaryClickCallback = new OnClickListener(this, 2);
        mPrimaryClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 means bind everything. It is part of every mask executeBindings tests
                // (0x20, 0x24, 0x2c, 0x30), so the first pass updates all views. Bits 0x1 to 0x10
                // belong to the five setters.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type makes the cast throw ClassCastException, and an unknown id returns false.
        if (158 == variableId) {
            setOnPrimaryClick((Function0) variable);
        }
        else if (159 == variableId) {
            setOnSecondaryClick((Function0) variable);
        }
        else if (100 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (128 == variableId) {
            setShowButton((Boolean) variable);
        }
        else if (31 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOnPrimaryClick(@Nullable Function0 OnPrimaryClick) {
        this.mOnPrimaryClick = OnPrimaryClick;
        synchronized(this) {
            // 0x1 is in none of the masks executeBindings tests, so a new primary callback leads
            // to a rebind that changes no view. The listener reads the field when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public final void setOnSecondaryClick(@Nullable Function0 OnSecondaryClick) {
        this.mOnSecondaryClick = OnSecondaryClick;
        synchronized(this) {
            // As with 0x1, this bit touches no view; the secondary callback is also read at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public final void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Loading falls under both 0x24 and 0x2c. A change therefore refreshes the second
            // button, the text, the top and bottom views, and also the first button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public final void setShowButton(@Nullable Boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            // Only the first button depends on showButton, through mask 0x2c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public final void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // The text only affects splashText, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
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
            // The flags are copied and cleared under the lock. A setter that runs during the bind
            // then marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.mLoading;
        Boolean showButton = this.mShowButton;
        String text = this.mText;
        boolean showButtonOrNotLoading = false;
        boolean notLoading;
        if ((dirtyFlags & 0x24L) != 0) {
            // notLoading is computed only when loading changed or a full bind is pending;
            // otherwise it stays false and the views using it are skipped. safeUnbox turns a null
            // loading into false, so null counts as not loading.
            notLoading = !ViewDataBinding.safeUnbox(loading);
        } else {
            notLoading = false;
        }
        boolean showButtonValue;
        if ((dirtyFlags & 0x2cL) != 0) {
            showButtonValue = ViewDataBinding.safeUnbox(showButton);
            if ((dirtyFlags & 0x2cL) != 0) {
                if (showButtonValue) {
                        // 0x80 and 0x40 are local bits that record whether showButton is true or
                        // false. They are set on the copy only, never on mDirtyFlags.
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            showButtonValue = false;
        }
        // the loading state is needed for the first button only when showButton is false
        if ((dirtyFlags & 0x40L) != 0) {
            // This is needed when showButton alone changed (0x8): that case skips the first
            // notLoading computation, which left notLoading false.
            notLoading = !ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Example: showButton null unboxes to false, and with loading false notLoading is
            // true, so the result is true. With showButton false and loading true the result is
            // false. With showButton true the result is true whatever loading is.
            showButtonOrNotLoading = showButtonValue ? true : notLoading;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full bind (0x20). They need no reattaching later,
            // because callback changes are read at click time.
            this.firstButton.setOnClickListener(mPrimaryClickCallback);
            this.secondButton.setOnClickListener(mSecondaryClickCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdaptersKt.setHiddenDeferred(this.firstButton, showButtonOrNotLoading);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The same notLoading value drives all four views, so they always change together.
            BindingAdaptersKt.setHiddenDeferred(this.secondButton, notLoading);
            BindingAdaptersKt.setHiddenDeferred(this.splashText, notLoading);
            BindingAdaptersKt.setHiddenDeferred(this.topView, notLoading);
            BindingAdaptersKt.setHiddenDeferred(this.bottomView, notLoading);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The Integer argument is always null here; only the text varies.
            BindingAdaptersKt.setTextOrFallback(this.splashText, (Integer) null, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the id given to each OnClickListener in the constructor. Any other value
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Function0 primaryClick = mOnPrimaryClick;
                // The field is copied into a local first, so a concurrent setter cannot turn it
                // null between the check and the call. A null callback makes the click do nothing.
                if (primaryClick != null) {
                    primaryClick.invoke();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Function0 secondaryClick = mOnSecondaryClick;
                // Same pattern as the primary case: the local copy is checked for null before
                // invoking.
                if (secondaryClick != null) {
                    secondaryClick.invoke();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
