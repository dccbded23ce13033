/*
 * Declares the binding for the stranger info screen: two progress buttons, avatar and cover
 * images, name and info text views, plus one StrangerInfo value. Unlike the item bindings, it
 * declares no inflate method and no field count. setStranger is left to a subclass, which decides
 * how the value reaches these views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.belvelin.camera.domain.entities.familiarFaces.StrangerInfo;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

public abstract class FragmentFamiliarFaceStrangerInfoBinding extends ViewDataBinding {

    /**
     * Last value given to setStranger; it is null until set.
     */
    public StrangerInfo mStranger;
    /**
     * All six views are fixed at construction.
     */
    public final ButtonProgressBarView primaryButton;
    public final ButtonProgressBarView secondaryButton;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final TextView nameText;
    public final TextView infoText;

    public FragmentFamiliarFaceStrangerInfoBinding(Object _bindingComponent, View _root
        , ButtonProgressBarView primaryButton
        , ButtonProgressBarView secondaryButton
        , ShapeableImageView avatarImage
        , ShapeableImageView coverImage
        , TextView nameText
        , TextView infoText
        ) {
        // 0 watched observable fields.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.infoText = infoText;
    }
    public StrangerInfo getStranger() {
        return mStranger;
    }

    /**
     * The subclass stores the value and decides how it fills the views.
     */
    public abstract void setStranger(StrangerInfo stranger);
}
