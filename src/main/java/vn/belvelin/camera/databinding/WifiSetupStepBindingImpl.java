/*
 * Concrete binding for the Wi-Fi setup step layout, using the same dirty-bit scheme. Eleven
 * Integer setters each store a value, set one bit in mDirtyFlags and request a rebind, and
 * executeBindings applies only the marked values. Each setter reaches its view through the field
 * it writes; for example, setBgDrawableResStep03 writes titleColor, which becomes buttonText's
 * background. The flag map and the field names are therefore the guide, not the setter names. Four
 * guidelines are found by view id and then dropped. Bit 0x800 is the full-rebind bit, set by the
 * constructor through invalidateAll.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ftel.cmr.camera.R;

public class WifiSetupStepBindingImpl extends WifiSetupStepBinding {

    /**
     * Maps four guideline view ids to slots 9 to 12 of the bindings array, so mapBindings finds
     * those views by id. Slots 0 to 8 are left to binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
    }

    public WifiSetupStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 13 must cover slot 12, the highest one used by the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private WifiSetupStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text views come from slots 1, 2, 4, 5, 7 and 8, and plain views from slots 3 and 6, in
        // the order the base constructor takes them.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The guidelines are only cast into locals, which checks their type. Nothing keeps them
        // once the constructor returns.
        Guideline guideline2 = (Guideline) bindings[12];
        Guideline guideline3 = (Guideline) bindings[9];
        Guideline guideline4 = (Guideline) bindings[10];
        Guideline guideline5 = (Guideline) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root layout in slot 0 and the eight stored views have their binding tags cleared
        // after mapping.
        this.descriptionBackground.setTag(null);
        this.descriptionText.setTag(null);
        this.buttonText.setTag(null);
        this.stepSpacingView.setTag(null);
        this.stepText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleBackground.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x800, a bit contained in every mask in executeBindings, so the
        // first pass runs all eleven adapter calls.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x800 alone already selects every binding.
                mDirtyFlags = 0x800L;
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
        // Ids 165 through 175 each map to one setter, and any other id returns false. A
        // non-Integer value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (169 == variableId) {
            setBgDrawableResStep03((java.lang.Integer) variable);
        }
        else if (171 == variableId) {
            setTextColorStep02((java.lang.Integer) variable);
        }
        else if (165 == variableId) {
            setBgDrawableResLine01((java.lang.Integer) variable);
        }
        else if (175 == variableId) {
            setTextColorDescriptionStep03((java.lang.Integer) variable);
        }
        else if (173 == variableId) {
            setTextColorDescriptionStep01((java.lang.Integer) variable);
        }
        else if (167 == variableId) {
            setBgDrawableResStep01((java.lang.Integer) variable);
        }
        else if (168 == variableId) {
            setBgDrawableResStep02((java.lang.Integer) variable);
        }
        else if (170 == variableId) {
            setTextColorStep01((java.lang.Integer) variable);
        }
        else if (166 == variableId) {
            setBgDrawableResLine02((java.lang.Integer) variable);
        }
        else if (172 == variableId) {
            setTextColorStep03((java.lang.Integer) variable);
        }
        else if (174 == variableId) {
            setTextColorDescriptionStep02((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes titleColor with bit 0x1. executeBindings passes it to setBackgroundRes for buttonText
     * under mask 0x801.
     */
    @Override
    public final void setBgDrawableResStep03(java.lang.Integer TitleColor) {
        this.titleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * Writes buttonTextColor with bit 0x2, which becomes titleText's bound text value under mask
     * 0x802.
     */
    @Override
    public final void setTextColorStep02(java.lang.Integer ButtonTextColor) {
        this.buttonTextColor = ButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    /**
     * Writes titleTextSize with bit 0x4. It is unboxed and passed to setBackgroundColorRes for
     * titleBackground under mask 0x804.
     */
    @Override
    public final void setBgDrawableResLine01(java.lang.Integer TitleTextSize) {
        this.titleTextSize = TitleTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * Writes stepSpacing with bit 0x8, which becomes stepSpacingView's bound text value under mask
     * 0x808.
     */
    @Override
    public final void setTextColorDescriptionStep03(java.lang.Integer StepSpacing) {
        this.stepSpacing = StepSpacing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Writes stepIcon with bit 0x10, which becomes descriptionText's bound text value under mask
     * 0x810.
     */
    @Override
    public final void setTextColorDescriptionStep01(java.lang.Integer StepIcon) {
        this.stepIcon = StepIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    /**
     * Writes subtitleColor with bit 0x20, used as subtitleText's background resource under mask
     * 0x820.
     */
    @Override
    public final void setBgDrawableResStep01(java.lang.Integer SubtitleColor) {
        this.subtitleColor = SubtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * Writes buttonColor with bit 0x40, used as titleText's background resource under mask 0x840.
     */
    @Override
    public final void setBgDrawableResStep02(java.lang.Integer ButtonColor) {
        this.buttonColor = ButtonColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    /**
     * Writes descriptionColor with bit 0x80, which becomes subtitleText's bound text value under
     * mask 0x880.
     */
    @Override
    public final void setTextColorStep01(java.lang.Integer DescriptionColor) {
        this.descriptionColor = DescriptionColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Writes descriptionTextSize with bit 0x100. It is unboxed and passed to setBackgroundColorRes
     * for descriptionBackground under mask 0x900.
     */
    @Override
    public final void setBgDrawableResLine02(java.lang.Integer DescriptionTextSize) {
        this.descriptionTextSize = DescriptionTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    /**
     * Writes buttonBackground with bit 0x200, which becomes buttonText's bound text value under
     * mask 0xa00.
     */
    @Override
    public final void setTextColorStep03(java.lang.Integer ButtonBackground) {
        this.buttonBackground = ButtonBackground;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Writes stepIconTint with bit 0x400, which becomes stepText's bound text value under mask
     * 0xc00.
     */
    @Override
    public final void setTextColorDescriptionStep02(java.lang.Integer StepIconTint) {
        this.stepIconTint = StepIconTint;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    /**
     * No observed fields exist for this binding, so a field change is never reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter called during this pass sets
        // a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer titleColor = this.titleColor;
        java.lang.Integer buttonTextColor = this.buttonTextColor;
        java.lang.Integer titleTextSize = this.titleTextSize;
        java.lang.Integer stepSpacing = this.stepSpacing;
        java.lang.Integer stepIcon = this.stepIcon;
        java.lang.Integer subtitleColor = this.subtitleColor;
        java.lang.Integer buttonColor = this.buttonColor;
        java.lang.Integer descriptionColor = this.descriptionColor;
        java.lang.Integer descriptionTextSize = this.descriptionTextSize;
        java.lang.Integer buttonBackground = this.buttonBackground;
        java.lang.Integer stepIconTint = this.stepIconTint;

        // Only the two size values are unboxed, with null becoming 0. The other nine stay boxed,
        // so a null reaches its adapter as null.
        int androidxDatabindingViewDataBindingSafeUnboxTitleTextSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDescriptionTextSize = 0;

        // Example: setBgDrawableResLine01(5) sets bit 0x4. Since 0x804 & 0x4 is nonzero, 5 is
        // unboxed here and later passed to setBackgroundColorRes for titleBackground.
        if ((dirtyFlags & 0x804L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(titleTextSize)
                androidxDatabindingViewDataBindingSafeUnboxTitleTextSize = androidx.databinding.ViewDataBinding.safeUnbox(titleTextSize);
        }
        if ((dirtyFlags & 0x900L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(descriptionTextSize)
                androidxDatabindingViewDataBindingSafeUnboxDescriptionTextSize = androidx.databinding.ViewDataBinding.safeUnbox(descriptionTextSize);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.descriptionText, stepIcon);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setBackgroundRes(this.buttonText, titleColor);
        }
        // buttonText is touched by two bits, 0x1 for its background and 0x200 for its text, so
        // each update reruns only its own call.
        if ((dirtyFlags & 0xa00L) != 0) {

            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.buttonText, buttonBackground);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.stepSpacingView, stepSpacing);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.stepText, stepIconTint);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setBackgroundRes(this.subtitleText, subtitleColor);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.subtitleText, descriptionColor);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setBackgroundRes(this.titleText, buttonColor);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.titleText, buttonTextColor);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // setBackgroundColorRes takes the int first and the view second, the reverse of the
            // other adapter calls here.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setBackgroundColorRes(androidxDatabindingViewDataBindingSafeUnboxDescriptionTextSize, this.descriptionBackground);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setBackgroundColorRes(androidxDatabindingViewDataBindingSafeUnboxTitleTextSize, this.titleBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleColor
        flag 1 (0x2L): buttonTextColor
        flag 2 (0x4L): titleTextSize
        flag 3 (0x8L): stepSpacing
        flag 4 (0x10L): stepIcon
        flag 5 (0x20L): subtitleColor
        flag 6 (0x40L): buttonColor
        flag 7 (0x80L): descriptionColor
        flag 8 (0x100L): descriptionTextSize
        flag 9 (0x200L): buttonBackground
        flag 10 (0x400L): stepIconTint
        flag 11 (0x800L): full rebind
    flag mapping end*/
}
