/*
 * Binds the eight variables of config_view to its icons, texts and top divider. Each setter stores
 * its value in the base field, ORs its own dirty bit, notifies observers of the variable id and
 * schedules a rebind. executeBindings takes and clears the flags under the lock, then checks each
 * view update against a mask of that variable's bit plus 0x100, so a full rebind applies every
 * value while a single setter refreshes only its own view.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt;

public class ConfigViewBindingImpl extends ConfigViewBinding  {

    public ConfigViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Eight slots, filled from view tags because no id map is passed.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, null, null));
    }
    private ConfigViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots reach the base in an order unlike their numbers, for example slot 7 becomes
        // topDivider and slot 0 bottomDivider; a layout change that moves a tag must keep these
        // casts matching.
        super(bindingComponent, roots[0]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[0]
            );
        this.startGuide.setTag(null);
        this.endGuide.setTag(null);
        this.topIconView.setTag(null);
        this.bottomIconView.setTag(null);
        this.bottomTextView.setTag(null);
        this.topTextView.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside the eight variable bits, and every mask in executeBindings
                // includes it, so one full pass applies all values.
                mDirtyFlags = 0x100L;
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
        // Ids 45 to 52 each route to one setter and any other id returns false; a value of the
        // wrong type throws ClassCastException at its cast, while null passes through to the
        // setter.
        if (46 == variableId) {
            setDividerColor((Integer) variable);
        }
        else if (50 == variableId) {
            setBottomText((String) variable);
        }
        else if (48 == variableId) {
            setBottomIconSize((Integer) variable);
        }
        else if (51 == variableId) {
            setTopText((String) variable);
        }
        else if (52 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (45 == variableId) {
            setBottomTextSize((Integer) variable);
        }
        else if (47 == variableId) {
            setTopTextSize((Integer) variable);
        }
        else if (49 == variableId) {
            setTopIconSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBottomTextSize(Integer BottomTextSize) {
        this.mBottomTextSize = BottomTextSize;
        synchronized(this) {
            // Bits: 0x1 dividerColor, 0x2 bottomText, 0x4 bottomIconSize, 0x8 topText, 0x10 hidden,
            // 0x20 bottomTextSize, 0x40 topTextSize, 0x80 topIconSize.
            mDirtyFlags |= 0x20L;
        }
        // Observers of id 45 hear of the change at once, but the views only update when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setDividerColor(Integer DividerColor) {
        this.mDividerColor = DividerColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public final void setTopTextSize(Integer TopTextSize) {
        this.mTopTextSize = TopTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public final void setBottomIconSize(Integer BottomIconSize) {
        this.mBottomIconSize = BottomIconSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void setTopIconSize(Integer TopIconSize) {
        this.mTopIconSize = TopIconSize;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setBottomText(String BottomText) {
        this.mBottomText = BottomText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public final void setTopText(String TopText) {
        this.mTopText = TopText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final void setHidden(Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setter that runs
        // afterwards sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notHiddenValue = false;
        // Fields are read after the lock is released, so a value set between the snapshot and here
        // is applied now and again on the next pass.
        Integer dividerColorValue = mDividerColor;
        int dividerColorPrimitive_ = 0;
        String bottomTextValue = mBottomText;
        Integer bottomIconSizeValue = mBottomIconSize;
        String topTextValue = mTopText;
        Boolean hiddenValue_ = mHidden;
        Integer bottomTextSizeValue = mBottomTextSize;
        Integer topTextSizeValue = mTopTextSize;
        Integer topIconSizeValue = mTopIconSize;

        if ((dirtyFlags & 0x101L) != 0) {
                // safeUnbox turns a null divider color into 0.
                dividerColorPrimitive_ = ViewDataBinding.safeUnbox(dividerColorValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // the top divider is shown unless hidden is true
                notHiddenValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(hiddenValue_)));
        }
        // 0x180 matches a new topIconSize or a full rebind; the Integer goes to
        // setDrawableResDeferred unchanged, null included.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdaptersKt.setDrawableResDeferred(this.topIconView, topIconSizeValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdaptersKt.setDrawableResDeferred(this.bottomIconView, bottomIconSizeValue);
        }
        // 0x102 covers bottomText. A null text goes straight to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.bottomTextView, bottomTextValue);
        }
        // 0x120 covers bottomTextSize, which goes to a separate adapter from the text itself.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapterKt.bindTextValue(this.bottomTextView, bottomTextSizeValue);
        }
        // 0x108 matches topText; null is passed through as it is for the bottom text.
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.topTextView, topTextValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapterKt.bindTextValue(this.topTextView, topTextSizeValue);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Only topDivider is colored here, and a null color arrives as 0.
            BindingAdaptersKt.setBackgroundColorRes(dividerColorPrimitive_, this.topDivider);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Example: setHidden(true) sets 0x10, notHiddenValue becomes false and
            // setVisibilityDeferred receives false; setHidden(null) unboxes to false, so it
            // receives true.
            BindingAdaptersKt.setVisibilityDeferred(this.topDivider, notHiddenValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    // one dirty bit per variable (0x1..0x80); 0x100 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
