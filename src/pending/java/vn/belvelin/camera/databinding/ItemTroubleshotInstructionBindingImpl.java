package vn.belvelin.camera.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;

/**
 * Flag bits: 0x1 means content changed and 0x2 means invalidate all. Mask 0x3 covers both, and 0x4
 * and 0x8 hold the header branch.
 */
public class ItemTroubleshotInstructionBindingImpl extends ItemTroubleshotInstructionBinding {

    public ItemTroubleshotInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the container, title and description. No id map is passed because all
        // three views are bound by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTroubleshotInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        // Binding tags are cleared after mapping so the views do not hold layout tag strings.
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is kept apart from 0x1, which is set per
                // variable.
                mDirtyFlags = 0x2L;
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
        // Only id 94 is accepted. Other ids return false so callers know the variable does not
        // belong to this layout.
        if (94 == variableId) {
            setContent((WifiConfigResult.TroubleshotContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(@Nullable WifiConfigResult.TroubleshotContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR-ing keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property change listeners are notified before the rebind request, using the same id 94.
        notifyPropertyChanged(94);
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
            // The flags are copied and cleared under the lock, so a setContent that races with
            // this call schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiConfigResult.TroubleshotContent content = mContent;
        SpannableStringBuilder contentTitle = null;
        Boolean contentIsActive = null;
        Boolean contentIsHeader = null;
        String contentDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContentIsActive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHeader = false;
        int isHeaderViewsVISIBLEViewsGONEViewVISIBLEViewGONE = 0;

        // With null content, every field stays null, so safeUnbox gives false and the row becomes
        // disabled with its title view GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.content
                    contentTitle = content.getContent();
                    // read content.isClickable
                    contentIsActive = content.isClickable();
                    // read content.headerStepText
                    contentDescription = content.getHeaderStepText();
                    // read content.isShowHeaderStep
                    contentIsHeader = content.isShowHeaderStep();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(content.isActive)
                androidxDatabindingViewDataBindingSafeUnboxContentIsActive = ViewDataBinding.safeUnbox(contentIsActive);
                // read androidx.databinding.ViewDataBinding.safeUnbox(content.isHeader)
                androidxDatabindingViewDataBindingSafeUnboxIsHeader = ViewDataBinding.safeUnbox(contentIsHeader);
            // Records which side of isHeader was taken: 0x8 for a header, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(content.isHeader) ? View.VISIBLE : View.GONE
                isHeaderViewsVISIBLEViewsGONEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHeader) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Clickable and enabled both follow isActive, so an inactive row cannot be tapped and
            // shows its disabled state.
            this.container.setClickable(androidxDatabindingViewDataBindingSafeUnboxContentIsActive);
            this.container.setEnabled(androidxDatabindingViewDataBindingSafeUnboxContentIsActive);
            TextViewBindingAdapter.setText(this.descriptionView, contentTitle);
            TextViewBindingAdapter.setText(this.titleView, contentDescription);
            this.titleView.setVisibility(isHeaderViewsVISIBLEViewsGONEViewVISIBLEViewGONE);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
