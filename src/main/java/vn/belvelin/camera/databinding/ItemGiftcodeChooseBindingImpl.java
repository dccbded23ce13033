/*
 * Binds one gift code choice: the radio button's checked state follows Choose.actived, and the two
 * text views take its title and content strings through the standard TextView adapter. A click
 * anywhere on the root row is routed through a shared OnClickListener to the current click action.
 * Setters set their dirty bit and request a rebind, and executeBindings applies only the branches
 * whose bits are set.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.ui.reviewOrder.model.Choose;

public class ItemGiftcodeChooseBindingImpl extends ItemGiftcodeChooseBinding implements OnClickListener.Listener {

    /**
     * The root row, kept as a field because the click listener is attached to it on the initial
     * pass.
     */
    public final LinearLayout mboundView0;
    /**
     * Built once with source id 1; _internalCallbackOnClick does not read the id.
     */
    public final OnClickListener mCallback5;

    public ItemGiftcodeChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root row, 1 title, 2 radio button, 3 subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemGiftcodeChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioButton) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the initial flag; it drives the listener branch and, through mask
                // 0x5, the choose branch.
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
        // 110 and 17 match the ids the two setters pass to notifyPropertyChanged.
        if (110 == variableId) {
            setClickAction((Function0) variable);
        }
        else if (17 == variableId) {
            setChoose((Choose) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickAction(Function0 ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            // No branch tests bit 0x2, so changing the action rebinds no view; the new action is
            // read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public final void setChoose(Choose Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
        // A null choose leaves the radio unchecked and both strings null, and these values are
        // still passed to the adapters.
        Choose choose = mChoose;
        boolean chooseActived = false;
        String chooseTitle = null;
        String chooseContent = null;

        // For example, setChoose alone gives flags 0x1, and 0x1 & 0x5 = 0x1, so the radio and both
        // texts are refreshed while the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                if (choose != null) {
                    // read choose.actived
                    chooseActived = choose.getActived();
                    // read choose.title
                    chooseTitle = choose.getTitle();
                    // read choose.content
                    chooseContent = choose.getContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value fires no change event.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, chooseActived);
            TextViewBindingAdapter.setText(this.titleText, chooseTitle);
            TextViewBindingAdapter.setText(this.subtitleText, chooseContent);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean clickAction0None = false;
        Function0 clickAction = mClickAction;



        // A null action makes the click do nothing.
        clickAction0None = (clickAction) != (null);
        if (clickAction0None) {


            clickAction.invoke();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choose
        flag 1 (0x2L): clickAction
        flag 2 (0x4L): null
    flag mapping end*/
}
