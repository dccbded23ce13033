/*
 * Abstract binding for a shared-member row with four text views: camera name, phone, revoke action
 * and shared name. It declares no observable local fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPrFamilySharedMemberBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView cameraNameText;
    public final androidx.appcompat.widget.AppCompatTextView phoneText;
    public final androidx.appcompat.widget.AppCompatTextView revokeText;
    public final androidx.appcompat.widget.AppCompatTextView sharedNameText;

    public ItemPrFamilySharedMemberBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView cameraNameText
        , androidx.appcompat.widget.AppCompatTextView phoneText
        , androidx.appcompat.widget.AppCompatTextView revokeText
        , androidx.appcompat.widget.AppCompatTextView sharedNameText
    ) {
        // Passing 0 observable local fields means onFieldChange has nothing to react to in this
        // row.
        super(_bindingComponent, _root, 0);
        this.cameraNameText = cameraNameText;
        this.phoneText = phoneText;
        this.revokeText = revokeText;
        this.sharedNameText = sharedNameText;
    }
}
