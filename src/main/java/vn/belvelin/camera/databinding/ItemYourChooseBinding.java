/*
 * Exposes the radio button and place name text of a selectable place row; no variables are bound,
 * so these fields are its whole interface.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemYourChooseBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView placeNameView;

    public ItemYourChooseBinding(Object _bindingComponent, View _root
        , RadioButton radioButton, TextView placeNameView) {
        // No observable local fields.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.placeNameView = placeNameView;
    }
}
