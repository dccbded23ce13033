package vn.belvelin.camera.databinding;

import android.view.View;

/**
 * Every view here is tagged in the layout, so the id map passed below is null.
 */
public class ItemEnterpriseBindingImpl extends ItemEnterpriseBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 6 covers root plus slots 1 to 5; all slots come from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (vn.belvelin.camera.widgets.MyProfileLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.profileLayout.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Root is kept as mboundView0 because the click listener is set on it.
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the "null" flag; the 0x9, 0xa and 0xc masks all include it, so a
                // full invalidation reruns every group.
                mDirtyFlags = 0x8L;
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
        // The numbers are generated variable ids; an unknown id returns false so the caller can
        // try elsewhere.
        if (94 == variableId) {
            this.mEnterpriseInfo = (vn.belvelin.camera.presentation.entities.EnterpriseInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(94);
            super.requestRebind();
        }
        else if (136 == variableId) {
            // Goes through the setter so the dirty bit and property notification stay consistent.
            setIsSelected((Boolean) variable);
        }
        else if (109 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsSelected(Boolean Selected) {
        this.mIsSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copy then clear under the lock so changes made during binding set fresh bits and are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String enterpriseInfoColorCode = null;
        java.lang.String enterpriseInfoPlaceOfIssue = null;
        java.lang.String enterpriseInfoCharacterAvatar = null;
        int selectedViewVISIBLEViewINVISIBLE = 0;
        vn.belvelin.camera.presentation.entities.EnterpriseInfo enterpriseInfo = mEnterpriseInfo;
        java.lang.String enterpriseInfoName = null;
        boolean enterpriseInfoSelected = false;
        java.lang.Boolean selected = mIsSelected;
        boolean selectedBoolean = false;

        // 0x9 = enterpriseInfo bit 0x1 plus the "null" bit 0x8; a null enterpriseInfo leaves every
        // field at null or false.
        if ((dirtyFlags & 0x9L) != 0) {
                    if (enterpriseInfo != null) {
                        // read enterpriseInfo.colorCode
                        enterpriseInfoColorCode = enterpriseInfo.getColorCode();
                        // read enterpriseInfo.companyBrief
                        enterpriseInfoPlaceOfIssue = enterpriseInfo.getCompanyBrief();
                        // read enterpriseInfo.characterAvatar
                        enterpriseInfoCharacterAvatar = enterpriseInfo.getCharacterAvatar();
                        // read enterpriseInfo.enterpriseName
                        enterpriseInfoName = enterpriseInfo.getEnterpriseName();
                        // read enterpriseInfo.isSelected
                        enterpriseInfoSelected = enterpriseInfo.isSelected();
                    }
        }

        // 0xa = selected bit 0x2 plus 0x8; a null selected unboxes to false, giving INVISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read selected.booleanValue()
                    selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                    if(selectedBoolean) {
                            // Bits 0x10 and 0x20 are recorded for the two branches but are never
                            // read later in this method.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    // read selected ? View.VISIBLE : View.INVISIBLE
                    selectedViewVISIBLEViewINVISIBLE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.profileLayout.setBackgroundColorAvatar(enterpriseInfoColorCode);
            this.profileLayout.setCharacterName(enterpriseInfoCharacterAvatar);
            // The radio button follows enterpriseInfo.selected, not the separate selected
            // variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, enterpriseInfoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, enterpriseInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, enterpriseInfoPlaceOfIssue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // INVISIBLE rather than GONE keeps the divider's space in the layout.
            this.divider.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
        // 0xc = clickListener bit 0x4 plus 0x8; a null listener is passed through as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseInfo
        flag 1 (0x2L): selected
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): selected ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
