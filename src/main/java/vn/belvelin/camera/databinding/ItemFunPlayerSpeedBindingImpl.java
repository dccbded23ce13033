/*
 * Shows one playback speed choice. The text is the Speed's title resource, and the icon's
 * visibility is driven by the negated checked flag through setVisibilityDeferred. Clicks on the
 * row go through a shared OnClickListener back into this binding, which invokes the current click
 * action. Setters OR their bit into mDirtyFlags and request a rebind; executeBindings snapshots
 * and clears the flags, then updates only the views whose bits are set.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.lib.video3.entities.Speed;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemFunPlayerSpeedBindingImpl extends ItemFunPlayerSpeedBinding implements OnClickListener.Listener {

    public final OnClickListener mCallback1;

    public ItemFunPlayerSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 row layout, 1 icon, 2 speed text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFunPlayerSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.itemLayout.setTag(null);
        this.speedText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not use it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 138 and 117 are the same ids the two setters report to notifyPropertyChanged; other ids
        // return false.
        if (138 == variableId) {
            setSpeed((Speed) variable);
        }
        else if (117 == variableId) {
            setClickAction((Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSpeed(Speed Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public final void setClickAction(Function0 ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1; the action is read only when the click
            // fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null speed, checked stays false, so the negated flag passed to the icon adapter
        // is true.
        Speed speed = mSpeed;
        int speedIdTitle = 0;
        boolean speedChecked = false;
        boolean speedCheckedNot = false;

        // Mask 0x6 joins the speed bit 0x2 and the initial bit 0x4. For example, after setSpeed
        // alone the flags are 0x2 and 0x2 & 0x6 is nonzero, while setClickAction alone gives 0x1
        // and skips both branches.
        if ((dirtyFlags & 0x6L) != 0) {



                if (speed != null) {
                    // read speed.idTitle
                    speedIdTitle = speed.getIdTitle();
                    // read speed.checked
                    speedChecked = speed.getChecked();
                }


                // read !speed.checked
                speedCheckedNot = !speedChecked;
        }
        // Only a full invalidation attaches the listener, since mCallback1 is fixed for the life
        // of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setVisibilityDeferred(this.icon, speedCheckedNot);
            this.speedText.setText(speedIdTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean clickAction0None = false;
        Function0 clickAction = mClickAction;



        // A null action turns the click into a no-op instead of a NullPointerException.
        clickAction0None = (clickAction) != (null);
        if (clickAction0None) {


            clickAction.invoke();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): speed
        flag 2 (0x4L): null
    flag mapping end*/
}
