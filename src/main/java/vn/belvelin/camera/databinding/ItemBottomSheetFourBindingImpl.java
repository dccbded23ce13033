/*
 * Binds one bottom-sheet entry layout. A setter stores the click action or the entry item, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the lock, reads the item's icon, title, enabled state, text colour and line flag, and
 * passes them to the app's binding adapters. The root layout's click listener is attached once, on
 * the full-rebind bit. On each click it forwards to whatever click action is current, so replacing
 * the action needs no rebind of the listener.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public class ItemBottomSheetFourBindingImpl extends ItemBottomSheetFourBinding implements vn.belvelin.camera.generated.callback.OnClickListener.Listener {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View divider;
    public final android.widget.TextView titleView;
    // listeners
    public final vn.belvelin.camera.generated.callback.OnClickListener mCallback1;

    public ItemBottomSheetFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the inflated tree. Slots 0 to 3 are taken below
        // as root layout, divider, icon and title, and the icon is handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBottomSheetFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Bound views carry a layout tag used only while mapBindings collects them; it is cleared
        // once each view is captured, and setRootTag then attaches this binding to the root.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new vn.belvelin.camera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x4, which passes both the
                // 0x6 test for the item views and the 0x4 test for the click listener in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit still set means a setter or invalidateAll ran since the last executeBindings
        // cleared the flags.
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
        // Each known variable id is routed to its typed setter, which casts without a check, so a
        // value of the wrong type throws ClassCastException; unknown ids return false.
        if (117 == variableId) {
            setClickAction((kotlin.jvm.functions.Function0) variable);
        }
        else if (67 == variableId) {
            setBottomSheetItem((vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour.Normal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickAction(kotlin.jvm.functions.Function0 ClickAction) {
        // Only bit 0x1 is set, and no block in executeBindings tests it, so a new action takes
        // effect through the click callback reading mClickAction at click time.
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public final void setBottomSheetItem(vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour.Normal BottomSheetItem) {
        // Bit 0x2 selects the item block in executeBindings; a null item still rebinds, with icon,
        // title and colour ids of 0, enabled false and the divider passed true.
        this.mBottomSheetItem = BottomSheetItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour.Normal bottomSheetItem = mBottomSheetItem;
        int bottomSheetItemIconResId = 0;
        int bottomSheetItemTitle = 0;
        boolean bottomSheetItemEnable = false;
        int bottomSheetItemColorTextId = 0;
        boolean bottomSheetItemIsLastItem = false;

        // Runs for bit 0x2 (item set) or 0x4 (full rebind).
        if ((dirtyFlags & 0x6L) != 0) {
            if (bottomSheetItem != null) {
                // read bottomSheetItem.drawableId
                bottomSheetItemIconResId = bottomSheetItem.getDrawableId();
                // read bottomSheetItem.stringId
                bottomSheetItemTitle = bottomSheetItem.getStringId();
                // read bottomSheetItem.enable
                bottomSheetItemEnable = bottomSheetItem.getEnable();
                // read bottomSheetItem.isLine: an entry drawn without a line counts as the last one
                bottomSheetItemIsLastItem = !bottomSheetItem.isLine();
                // read bottomSheetItem.colorTextId
                bottomSheetItemColorTextId = bottomSheetItem.getColorTextId();
            }

            // read !bottomSheetItem.isLastItem
            bottomSheetItemIsLastItem = !bottomSheetItemIsLastItem;
        }
        // Example: an item with isLine true gives isLastItem false, which is negated above to
        // true, so the divider is passed true; isLine false passes false.
        if ((dirtyFlags & 0x6L) != 0) {
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setDrawableResDeferred(this.iconImage, bottomSheetItemIconResId);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setEnabledSafe(this.rootLayout, bottomSheetItemEnable);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setVisible(this.divider, bottomSheetItemIsLastItem);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setTextResource(this.titleView, bottomSheetItemTitle);
            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.setTextColorRes(this.titleView, bottomSheetItemColorTextId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-rebind bit attaches the listener, and the constructor's invalidateAll
            // sets that bit, so the listener is in place after the first pass.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // clickAction
        kotlin.jvm.functions.Function0 clickAction = mClickAction;
        // clickAction != null
        boolean clickActionJavaLangObjectNull = false;

        // sourceId is not consulted since this binding has a single callback; a null click action
        // turns the click into a no-op.
        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {
            clickAction.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): bottomSheetItem
        flag 2 (0x4L): null
    flag mapping end*/
}
