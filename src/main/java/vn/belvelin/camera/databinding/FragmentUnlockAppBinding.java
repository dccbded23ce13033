/*
 * Holds final, non-null references to an unlock screen's progress button, biometric image, header
 * text and helper text. The constructor sets each one once, from views that a subclass finds in
 * the inflated layout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;

public abstract class FragmentUnlockAppBinding extends ViewDataBinding {

    @NonNull
    public final ButtonProgressBarView buttonProgressBar;

    @NonNull
    public final AppCompatImageView imageBiometric;

    @NonNull
    public final MyHeaderTextView headerTextView;

    @NonNull
    public final TextView helperText;

    public FragmentUnlockAppBinding(Object _bindingComponent, View _root, ButtonProgressBarView buttonProgressBar, AppCompatImageView imageBiometric, MyHeaderTextView headerTextView, TextView helperText) {
        // The 0 means ViewDataBinding tracks no observable local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.buttonProgressBar = buttonProgressBar;
        this.imageBiometric = imageBiometric;
        this.headerTextView = headerTextView;
        this.helperText = helperText;
    }

}
