/*
 * Fills a getting started page from a GettingStartedModel: the icon takes the model's image
 * resource through a deferred adapter, and the two text views take its text resources. The start
 * button's label and slide-in animation are applied only on a pass where the initial flag is set.
 * A GettingTypeId variable is accepted but marks nothing dirty, so only setModel and invalidateAll
 * lead to view updates.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.model.local.GettingStartedModel;
import vn.belvelin.camera.data.model.local.GettingTypeId;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

public class ItemGettingStartedBindingImpl extends ItemGettingStartedBinding  {

    public ItemGettingStartedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root LinearLayout, 1 icon, 2 subtitle, 3 title, 4 start button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemGettingStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ButtonProgressBarView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.btnStarted.setTag(null);
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which both the button branch and the 0x6 model branch test.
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
        // 155 and 68 are the two ids this layout accepts; any other id returns false.
        if (155 == variableId) {
            // the type id is accepted but not bound to any view
            GettingTypeId typeId = (GettingTypeId) variable;
        }
        else if (68 == variableId) {
            setModel((GettingStartedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(GettingStartedModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
        // A null model leaves all three resource ids at 0.
        GettingStartedModel model = mModel;
        int modelImgRes = 0;
        int modelTitleRes = 0;
        int modelContentRes = 0;

        // Mask 0x6 means model bit 0x2 or initial bit 0x4. For example, setModel after the first
        // pass gives 0x2, which rereads the three resources but skips the button branch.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.imgRes
                    modelImgRes = model.getImgRes();
                    // read model.titleRes
                    modelTitleRes = model.getTitleRes();
                    // read model.contentRes
                    modelContentRes = model.getContentRes();
                }
        }
        // Runs only on the initial flag, so the button text and animation are set once per full
        // invalidation, not each time the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ButtonProgressBarView button = this.btnStarted;
            String startButtonText = button.getResources().getString(R.string.getting_btn_started);
            // The null check guards both the text and the animation, so neither is applied without
            // text.
            if (startButtonText != null) {
                button.setButtonText(startButtonText);
                button.setAnimation(AnimationUtils.loadAnimation(button.getContext(), R.anim.slide_in_bottom));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setDrawableResDeferred(this.icon, modelImgRes);
            this.title.setText(modelContentRes);
            this.subtitle.setText(modelTitleRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
