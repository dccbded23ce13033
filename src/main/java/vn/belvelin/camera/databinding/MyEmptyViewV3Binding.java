/*
 * Gives typed access to the views of the empty-state view. A concrete subclass finds them in the
 * inflated layout and hands them to the constructor, which keeps each one in a final field.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the empty-state view (a merge layout): image, title, description, action text
 * and button, with spacers between them. The layout declares no variables.
 */
public abstract class MyEmptyViewV3Binding extends ViewDataBinding {
    public final Button actionButton;

    public final AppCompatImageView emptyImage;

    public final TextView actionText;

    public final TextView descriptionText;

    public final TextView titleText;

    /**
     * The spacers and rootLayout are typed as plain View, so layout-specific methods need a cast.
     */
    public final View bottomSpace;

    public final View middleSpace;

    public final View rootLayout;

    public MyEmptyViewV3Binding(Object _bindingComponent, View _root
        , Button actionButton
        , AppCompatImageView emptyImage
        , TextView actionText
        , TextView descriptionText
        , TextView titleText
        , View bottomSpace
        , View middleSpace
        , View rootLayout
    ) {
        // The zero means the base class tracks no observable fields, so nothing here rebinds when
        // data changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.emptyImage = emptyImage;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.bottomSpace = bottomSpace;
        this.middleSpace = middleSpace;
        this.rootLayout = rootLayout;
    }
}
