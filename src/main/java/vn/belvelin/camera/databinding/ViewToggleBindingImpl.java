/*
 * Concrete binding for the toggle view. Each setter stores its value, marks one bit in mDirtyFlags
 * and requests a rebind; executeBindings later pushes only the marked values into the views.
 * mDirtyFlags is the state both sides share, and the methods here only read or change it inside
 * synchronized(this). The value fields themselves are written outside that lock. Bit 0x2000 stands
 * for a full rebind, and the constructor sets it through invalidateAll, so the first
 * executeBindings applies every value, nulls included. Values pass through safeUnbox and, for
 * visibility, a negation before reaching the project's binding adapters.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public class ViewToggleBindingImpl extends ViewToggleBinding {

    /**
     * mapBindings scans the root views into a seven-slot array. No id table is passed, so every
     * view must be found through its binding tag before the private constructor casts the slots.
     */
    public ViewToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, null));
    }
    /**
     * Slot order does not follow field order: bottomView is slot 0, firstText slot 1, thirdText
     * slot 2 and secondText slot 3. Any change to the layout must keep these casts matched to the
     * right views.
     */
    private ViewToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[0]
            );
        // Once mapBindings has located the views, their tags are cleared so no binding markers
        // stay on them.
        this.guideline.setTag(null);
        this.icon.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.dividerView.setTag(null);
        this.bottomView.setTag(null);
        // Ties this binding to its root views so the runtime can find it from them later.
        setRootTag(roots);
        // Runs after the views are stored, because the rebind it schedules writes to them. It also
        // replaces the all-ones value the field initializer left in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so single-value bits are dropped. This is safe because
                // every mask tested in executeBindings includes 0x2000 and already covers them.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings swaps the
            // flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Routes a numeric variable id to its setter. A value of the wrong type throws
        // ClassCastException at the cast, while null passes any cast. Only ids this layout does
        // not declare return false; id 36 still returns true.
        boolean variableSet = true;
        if (40 == variableId) {
            setIconHidden((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setFirstLabel((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setFirstHidden((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setThirdColor((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setFirstColor((java.lang.Integer) variable);
        }
        else if (44 == variableId) {
            setThirdHidden((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            // the value is type-checked but not bound
            java.lang.Boolean iconColor = (java.lang.Boolean) variable;
        }
        else if (41 == variableId) {
            setDividerHidden((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setSecondLabel((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setThirdLabel((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setSecondHidden((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setSecondColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * listeners with the same id setVariable uses, then request a rebind. The views are only
     * touched later, in executeBindings.
     */
    @Override
    public final void setIconHidden(java.lang.Boolean IconHidden) {
        this.mIconHidden = IconHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public final void setFirstLabel(java.lang.String FirstLabel) {
        this.mFirstLabel = FirstLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setFirstHidden(java.lang.Boolean FirstHidden) {
        this.mFirstHidden = FirstHidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public final void setThirdColor(java.lang.Integer ThirdColor) {
        this.mThirdColor = ThirdColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setIconRes(java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public final void setFirstColor(java.lang.Integer FirstColor) {
        this.mFirstColor = FirstColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setThirdHidden(java.lang.Boolean ThirdHidden) {
        this.mThirdHidden = ThirdHidden;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public final void updateSwitch() {
        // this variable has no binding in the layout
    }
    @Override
    public final void setDividerHidden(java.lang.Boolean DividerHidden) {
        this.mDividerHidden = DividerHidden;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public final void setSecondLabel(java.lang.String SecondLabel) {
        this.mSecondLabel = SecondLabel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setThirdLabel(java.lang.String ThirdLabel) {
        this.mThirdLabel = ThirdLabel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setSecondHidden(java.lang.Boolean SecondHidden) {
        this.mSecondHidden = SecondHidden;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void setSecondColor(java.lang.Integer SecondColor) {
        this.mSecondColor = SecondColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observed fields were registered with the base constructor, so there is no field change to
     * react to and this reports none.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and requests another rebind, so its change is not swallowed by this clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all adapter calls below see one snapshot of it.
        java.lang.Boolean iconHidden = this.mIconHidden;
        java.lang.String firstLabel = this.mFirstLabel;
        java.lang.Boolean firstHidden = this.mFirstHidden;
        java.lang.Integer thirdColor = this.mThirdColor;
        java.lang.Integer iconRes = this.mIconRes;
        java.lang.Integer firstColor = this.mFirstColor;
        java.lang.Boolean thirdHidden = this.mThirdHidden;
        java.lang.Boolean dividerHidden = this.mDividerHidden;
        java.lang.String secondLabel = this.mSecondLabel;
        java.lang.String thirdLabel = this.mThirdLabel;
        java.lang.Boolean secondHidden = this.mSecondHidden;
        java.lang.Integer secondColor = this.mSecondColor;

        // Starting values for the converted results. Each one is computed and consumed under the
        // same mask test, so these initial values are never passed on.
        boolean androidxDatabindingViewDataBindingSafeUnboxIconHidden = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFirstHidden = false;
        int androidxDatabindingViewDataBindingSafeUnboxThirdColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFirstColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxThirdHidden = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDividerHidden = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSecondHidden = false;
        int androidxDatabindingViewDataBindingSafeUnboxSecondColor = 0;

        // safeUnbox turns a null Boolean into false, and the ! flips it. The adapter therefore
        // gets the inverse of the hidden value: null or false becomes true, and true becomes
        // false.
        if ((dirtyFlags & 0x2001L) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(iconHidden)
                androidxDatabindingViewDataBindingSafeUnboxIconHidden = !androidx.databinding.ViewDataBinding.safeUnbox(iconHidden);
        }
        // Example: setFirstHidden(true) sets bit 0x4, so the 0x2004 test matches. The value
        // becomes !true = false, which setHiddenDeferred then receives for firstText.
        if ((dirtyFlags & 0x2004L) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(firstHidden)
                androidxDatabindingViewDataBindingSafeUnboxFirstHidden = !androidx.databinding.ViewDataBinding.safeUnbox(firstHidden);
        }
        // A null color unboxes to 0 instead of throwing, so thirdText gets appearance 0 until a
        // color is set.
        if ((dirtyFlags & 0x2008L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(thirdColor)
                androidxDatabindingViewDataBindingSafeUnboxThirdColor = androidx.databinding.ViewDataBinding.safeUnbox(thirdColor);
        }
        if ((dirtyFlags & 0x2020L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(firstColor)
                androidxDatabindingViewDataBindingSafeUnboxFirstColor = androidx.databinding.ViewDataBinding.safeUnbox(firstColor);
        }
        if ((dirtyFlags & 0x2040L) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(thirdHidden)
                androidxDatabindingViewDataBindingSafeUnboxThirdHidden = !androidx.databinding.ViewDataBinding.safeUnbox(thirdHidden);
        }
        if ((dirtyFlags & 0x2100L) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(dividerHidden)
                androidxDatabindingViewDataBindingSafeUnboxDividerHidden = !androidx.databinding.ViewDataBinding.safeUnbox(dividerHidden);
        }
        if ((dirtyFlags & 0x2800L) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(secondHidden)
                androidxDatabindingViewDataBindingSafeUnboxSecondHidden = !androidx.databinding.ViewDataBinding.safeUnbox(secondHidden);
        }
        // secondColor uses bit 0x1000, and with the full-rebind bit its mask is 0x3000.
        if ((dirtyFlags & 0x3000L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(secondColor)
                androidxDatabindingViewDataBindingSafeUnboxSecondColor = androidx.databinding.ViewDataBinding.safeUnbox(secondColor);
        }
        // iconRes is passed boxed, so a null resource reaches the adapter as null rather than as
        // 0.
        if ((dirtyFlags & 0x2010L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setDrawableResDeferred(this.icon, iconRes);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setHiddenDeferred(this.icon, androidxDatabindingViewDataBindingSafeUnboxIconHidden);
        }
        // Labels go to the library setText adapter exactly as stored, null included.
        if ((dirtyFlags & 0x2002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstLabel);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setTextAppearance(this.firstText, androidxDatabindingViewDataBindingSafeUnboxFirstColor);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setHiddenDeferred(this.firstText, androidxDatabindingViewDataBindingSafeUnboxFirstHidden);
        }
        // secondText's label bit is 0x200 and its visibility bit is 0x800, so updating one does
        // not rerun the other.
        if ((dirtyFlags & 0x2200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, secondLabel);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setTextAppearance(this.secondText, androidxDatabindingViewDataBindingSafeUnboxSecondColor);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setHiddenDeferred(this.secondText, androidxDatabindingViewDataBindingSafeUnboxSecondHidden);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, thirdLabel);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setTextAppearance(this.thirdText, androidxDatabindingViewDataBindingSafeUnboxThirdColor);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setHiddenDeferred(this.thirdText, androidxDatabindingViewDataBindingSafeUnboxThirdHidden);
        }
        // dividerView only has its visibility bound, driven by bit 0x100. guideline and bottomView
        // receive no calls in this method.
        if ((dirtyFlags & 0x2100L) != 0) {

            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setHiddenDeferred(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxDividerHidden);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconHidden
        flag 1 (0x2L): firstLabel
        flag 2 (0x4L): firstHidden
        flag 3 (0x8L): thirdColor
        flag 4 (0x10L): iconRes
        flag 5 (0x20L): firstColor
        flag 6 (0x40L): thirdHidden
        flag 8 (0x100L): dividerHidden
        flag 9 (0x200L): secondLabel
        flag 10 (0x400L): thirdLabel
        flag 11 (0x800L): secondHidden
        flag 12 (0x1000L): secondColor
        flag 13 (0x2000L): full rebind
    flag mapping end*/
}
