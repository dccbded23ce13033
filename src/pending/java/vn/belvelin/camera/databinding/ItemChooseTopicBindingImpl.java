package vn.belvelin.camera.databinding;

import android.view.View;

public class ItemChooseTopicBindingImpl extends ItemChooseTopicBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The line view has no expression and is reached through slot 4 only.
        sViewsWithIds.put(ftel.cmr.camera.R.id.line, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChooseTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemChooseTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 is the radio button, 2 the title and 1 the subtitle.
        super(root
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , bindingComponent
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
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
        // Id 94 stores topic directly with no setter, but still raises flag 0x1 and a property
        // change.
        if (94 == variableId) {
            this.mTopic = (vn.belvelin.camera.presentation.entities.TopicInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(94);
            super.requestRebind();
        }
        else if (109 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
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
        vn.belvelin.camera.presentation.entities.TopicInfo topic = mTopic;
        java.lang.String topicSubtitle = null;
        java.lang.String topicTitle = null;
        boolean topicTag = false;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x5 is topic or a full rebind; with a null topic both texts become null and the
        // radio button is unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
                if (topic != null) {
                    // read topic.descriptor
                    topicSubtitle = topic.getDescriptor();
                    // read topic.title
                    topicTitle = topic.getTitle();
                    // read topic.isSelected
                    topicTag = topic.isSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Setting a null listener clears any earlier click handler on the row.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, topicTag);
            // titleText receives topic.subtitle and subtitleText receives topic.title; the pairing
            // is crossed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, topicTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
