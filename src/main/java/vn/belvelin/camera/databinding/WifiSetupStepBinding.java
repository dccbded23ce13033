/*
 * Gives typed access to the views of the set-up step header and declares one abstract setter per
 * color or drawable variable. A concrete subclass implements each setter and applies the value to
 * the views when it binds. The public Integer fields start null. inflate builds the
 * wifi_setup_step layout with the app-wide default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

/**
 * Base binding for the three-step Wi-Fi set-up header: for each step a numbered circle and a
 * description, with a line between steps 1-2 and 2-3. Each variable is a color or drawable
 * resource id.
 */
public abstract class WifiSetupStepBinding extends ViewDataBinding {
    /** Background color of the line after step 1 (set by setBgDrawableResLine01). */
    public Integer titleTextSize;

    /** Background color of the line after step 2 (set by setBgDrawableResLine02). */
    public Integer descriptionTextSize;

    /** Background drawables of the circles of steps 1, 2 and 3. */
    public Integer subtitleColor;

    /**
     * These fields are boxed Integers, so they read null until set. Unboxing one into an int
     * before then throws NullPointerException.
     */
    public Integer buttonColor;

    public Integer titleColor;

    /** Text colors of the circles of steps 1, 2 and 3. */
    public Integer descriptionColor;

    public Integer buttonTextColor;

    public Integer buttonBackground;

    /** Text colors of the descriptions of steps 1, 2 and 3. */
    public Integer stepIcon;

    public Integer stepIconTint;

    public Integer stepSpacing;

    /**
     * The view fields are final and assigned only in the constructor, unlike the public Integer
     * fields above, which anyone can overwrite.
     */
    public final TextView subtitleText;

    public final TextView descriptionText;

    public final TextView titleText;

    public final TextView stepText;

    public final TextView buttonText;

    public final TextView stepSpacingView;

    public final View titleBackground;

    public final View descriptionBackground;

    public WifiSetupStepBinding(Object _bindingComponent, View _root
        , TextView subtitleText
        , TextView descriptionText
        , TextView titleText
        , TextView stepText
        , TextView buttonText
        , TextView stepSpacingView
        , View titleBackground
        , View descriptionBackground
    ) {
        // Zero observable fields are tracked, so only the setters below trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.stepText = stepText;
        this.buttonText = buttonText;
        this.stepSpacingView = stepSpacingView;
        this.titleBackground = titleBackground;
        this.descriptionBackground = descriptionBackground;
    }

    /**
     * Each setter takes a boxed Integer, so a caller may pass null. How null is shown is up to the
     * subclass. WifiSetupStep carries Int fields with the same names, which default to 0.
     */
    public abstract void setBgDrawableResLine01(Integer bgDrawableResLine01);

    public abstract void setBgDrawableResLine02(Integer bgDrawableResLine02);

    public abstract void setBgDrawableResStep01(Integer bgDrawableResStep01);

    public abstract void setBgDrawableResStep02(Integer bgDrawableResStep02);

    public abstract void setBgDrawableResStep03(Integer bgDrawableResStep03);

    public abstract void setTextColorStep01(Integer textColorStep01);

    public abstract void setTextColorStep02(Integer textColorStep02);

    public abstract void setTextColorStep03(Integer textColorStep03);

    public abstract void setTextColorDescriptionStep01(Integer textColorDescriptionStep01);

    public abstract void setTextColorDescriptionStep02(Integer textColorDescriptionStep02);

    public abstract void setTextColorDescriptionStep03(Integer textColorDescriptionStep03);

    /**
     * root may be null. With attachToRoot false, root only supplies the layout parameters and the
     * caller must add the returned root view itself.
     */
    public static WifiSetupStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiSetupStepBinding>inflateInternal(inflater, R.layout.wifi_setup_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
