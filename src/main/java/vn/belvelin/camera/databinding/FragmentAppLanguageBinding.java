/*
 * Declares the state a language screen binds: four views, a nullable Boolean and two no-argument
 * Kotlin callbacks. Getters return the m-prefixed fields directly. The setters are abstract so
 * that the concrete class can mark a dirty bit and schedule a rebind with each new value.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

/**
 * Base binding for a two-option language picker; each option is a radio button plus a label, both
 * driven by isVietnamese.
 */
public abstract class FragmentAppLanguageBinding extends ViewDataBinding {

    public final RadioButton radioButtonOne;
    public final RadioButton radioButtonTwo;
    public final TextView textViewOne;
    public final TextView textViewTwo;

    /**
     * Public and writable directly, but only the setter marks the binding dirty and notifies
     * listeners.
     */
    public Boolean mIsVietnamese;

    /**
     * Both actions are read when a click arrives, not copied into the click listeners, so a new
     * action takes effect on the next click.
     */
    public Function0 mFirstOptionAction;

    public Function0 mSecondOptionAction;

    public FragmentAppLanguageBinding(Object _bindingComponent, View root, RadioButton radioButtonOne, RadioButton radioButtonTwo, TextView textViewOne, TextView textViewTwo) {
        super(_bindingComponent, root, 0);
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
    }

    public Function0 getSecondOptionAction() {
        return mSecondOptionAction;
    }

    /**
     * Each implementation stores the value and then requests a rebind.
     */
    public abstract void setSecondOptionAction(Function0 secondOptionAction);

    public Boolean getIsVietnamese() {
        return mIsVietnamese;
    }

    public abstract void setIsVietnamese(Boolean isVietnamese);

    public Function0 getFirstOptionAction() {
        return mFirstOptionAction;
    }

    public abstract void setFirstOptionAction(Function0 firstOptionAction);
}
