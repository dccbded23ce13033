/*
 * Gives typed access to the label and value views of the moment detail view. A concrete subclass
 * finds them in the inflated layout and passes them to the constructor, which stores each one
 * once.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the moment detail view (a merge layout): a column of labels and values with a
 * divider. The layout declares no variables.
 */
public abstract class ViewMomentDetailBinding extends ViewDataBinding {
    /**
     * A Barrier sits at the outer edge of the widest of the views it references. Views constrained
     * to it therefore line up after the longest label, whatever the text lengths are.
     */
    public final Barrier barrierLabels;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final TextView valueOneLabel;

    public final TextView valueTwoLabel;

    public final TextView valueThreeLabel;

    public final TextView descriptionLabel;

    public final TextView timeLabel;

    public final TextView dateLabel;

    public final TextView statusLabel;

    /**
     * vDivider is a plain View, so it is drawn only by its background and size.
     */
    public final View vDivider;

    public ViewMomentDetailBinding(Object _bindingComponent, View _root
        , Barrier barrierLabels
        , TextView titleLabel
        , TextView subtitleLabel
        , TextView valueOneLabel
        , TextView valueTwoLabel
        , TextView valueThreeLabel
        , TextView descriptionLabel
        , TextView timeLabel
        , TextView dateLabel
        , TextView statusLabel
        , View vDivider
    ) {
        // No observable fields are tracked, so the texts change only when callers set them.
        super(_bindingComponent, _root, 0);
        // All fields are final and assigned once here, so each one always refers to the same view.
        this.barrierLabels = barrierLabels;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueOneLabel = valueOneLabel;
        this.valueTwoLabel = valueTwoLabel;
        this.valueThreeLabel = valueThreeLabel;
        this.descriptionLabel = descriptionLabel;
        this.timeLabel = timeLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.vDivider = vDivider;
    }
}
