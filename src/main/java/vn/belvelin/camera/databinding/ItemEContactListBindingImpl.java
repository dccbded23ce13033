/*
 * Binds a contact row to a ContactInfo and a click callback. setItem and setCallback store their
 * value, set dirty bits 0x2 and 0x1, and request a rebind. executeBindings then copies the name,
 * phone and checked state into the views, and it attaches the root click listener only on a full
 * rebind. A click reaches _internalCallbackOnClick, which forwards the current item to the current
 * callback.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.belvelin.camera.domain.entities.user.ContactInfo;

public class ItemEContactListBindingImpl extends ItemEContactListBinding implements vn.belvelin.camera.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listener of the root view
    public final vn.belvelin.camera.generated.callback.OnClickListener mCallback1;

    public ItemEContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots found by tag: the root layout is in slot 0, then primaryText in 1,
        // secondaryText in 2 and selectedRadio in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemEContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedRadio.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Source id 1 marks this listener; the click handler ignores the id because this is the
        // only listener.
        mCallback1 = new vn.belvelin.camera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, which leaves the 0x4 bit alone; it satisfies both the 0x4
                // and the 0x6 checks below.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: callback variable id, 30: contact info variable id
        if (16 == variableId) {
            setCallback((vn.belvelin.camera.ui.contacts.adapter.ItemContactViewHolder.Callback) variable);
        }
        else if (30 == variableId) {
            setItem((ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCallback(@Nullable vn.belvelin.camera.ui.contacts.adapter.ItemContactViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new callback causes no view work; the
            // click handler reads mCallback directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setItem(@Nullable ContactInfo ContactInfo) {
        this.mItem = ContactInfo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the texts and the radio are refreshed. After
            // setItem alone the flags are 0x2, and 0x2 & 0x4 is 0, so the click listener is left
            // as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
        java.lang.String contactInfoContactName = null;
        boolean contactInfoIsChecked = false;
        java.lang.String contactInfoContactGetContactPhone = null;
        vn.belvelin.camera.domain.entities.user.ContactInfo contactInfo = mItem;

        // bit 1: contactInfo changed, bit 2: full rebind
        if ((dirtyFlags & 0x6L) != 0 && contactInfo != null) {
            contactInfoContactName = contactInfo.getContactName();
            contactInfoIsChecked = contactInfo.isChecked();
            contactInfoContactGetContactPhone = contactInfo.getContactPhone();
        }
        // Runs once per full rebind; the listener object never changes, so attaching it again on
        // item changes would add nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // A null item writes null texts and an unchecked radio, which clears values left from an
        // earlier item.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedRadio, contactInfoIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, contactInfoContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, contactInfoContactGetContactPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Both fields are read when the click happens, so the item passed on is whatever was set
        // last, even if no rebind has run yet.
        vn.belvelin.camera.ui.contacts.adapter.ItemContactViewHolder.Callback callback = mCallback;
        vn.belvelin.camera.domain.entities.user.ContactInfo contactInfo = mItem;

        boolean callbackJavaLangObjectNull = (callback) != (null);
        // A click with no callback set is dropped; when a callback exists, a null item is still
        // passed on.
        if (callbackJavaLangObjectNull) {
            callback.onClick(contactInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
