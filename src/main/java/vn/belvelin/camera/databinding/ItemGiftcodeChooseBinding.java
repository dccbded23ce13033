/*
 * Declares the radio button, title and subtitle views of a selectable gift code option, together
 * with its Choose data and a no-argument click action. Both setters are left to a subclass, while
 * the getters return the stored values.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.ui.reviewOrder.model.Choose;

public abstract class ItemGiftcodeChooseBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public Function0 mClickAction;
    public Choose mChoose;

    public ItemGiftcodeChooseBinding(Object _bindingComponent, View _root
        , RadioButton radioButton
        , TextView titleText
        , TextView subtitleText
        ) {
        // 0 means the binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public Function0 getClickAction() {
        return mClickAction;
    }

    public abstract void setClickAction(Function0 clickAction);
    public Choose getChoose() {
        return mChoose;
    }

    public abstract void setChoose(Choose choose);
}
