/*
 * Keeps final references to one privacy review mode card's views, set once by the constructor. The
 * card nests its own RecyclerView, rvItems, for the mode's entries.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for one privacy review mode card: icon, title, description, its items and a
 * "view all" row. The layout declares no variables.
 */
public abstract class ItemPrivacyReviewModeBinding extends ViewDataBinding {
    public final AppCompatImageView ivIcon;

    /**
     * Its type is RelativeLayout, so ConstraintLayout-only layout params do not apply to it.
     */
    public final RelativeLayout constraint;

    /**
     * A RecyclerView nested inside the card needs its own adapter and layout manager.
     */
    public final RecyclerView rvItems;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvViewAll;

    public final View viewLine;

    public ItemPrivacyReviewModeBinding(Object _bindingComponent, View _root
        , AppCompatImageView ivIcon
        , RelativeLayout constraint
        , RecyclerView rvItems
        , AppCompatTextView tvDescription
        , AppCompatTextView tvTitle
        , AppCompatTextView tvViewAll
        , View viewLine
    ) {
        // Zero observable local fields; no data is watched.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.constraint = constraint;
        this.rvItems = rvItems;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
        this.viewLine = viewLine;
    }
}
