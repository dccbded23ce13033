/*
 * Holds typed references to the views of one stranger card, so callers reach them without looking
 * them up by id. A concrete subclass finds the views in the inflated layout and passes them to the
 * constructor, which stores each one once.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.HumanFaceLayout;

/**
 * Base binding for one stranger card: the image, the face, place and time, the yes/no question
 * and the result with its retry link. The layout declares no variables.
 */
public abstract class ItemStrangerDetectionBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;

    /**
     * layoutActions and layoutResult are ConstraintLayout Groups. Setting the visibility of a
     * Group applies it to every view the Group references, so one call shows or hides the whole
     * question or the whole result.
     */
    public final Group layoutActions;

    public final Group layoutResult;

    public final ImageView ivImage;

    public final ImageView ivNo;

    public final ImageView ivResult;

    public final ImageView ivYes;

    /**
     * ivAvatar is typed as HumanFaceLayout, not ImageView, so ImageView methods cannot be called
     * on it without a cast.
     */
    public final HumanFaceLayout ivAvatar;

    public final TextView tvLabel;

    public final TextView tvPlaceName;

    public final TextView tvTitle;

    public final TextView tvResult;

    public final TextView tvRetry;

    public final TextView tvEventTime;

    public final TextView tvHint;

    public ItemStrangerDetectionBinding(Object _bindingComponent, View _root
        , ConstraintLayout layoutRoot
        , Group layoutActions
        , Group layoutResult
        , ImageView ivImage
        , ImageView ivNo
        , ImageView ivResult
        , ImageView ivYes
        , HumanFaceLayout ivAvatar
        , TextView tvLabel
        , TextView tvPlaceName
        , TextView tvTitle
        , TextView tvResult
        , TextView tvRetry
        , TextView tvEventTime
        , TextView tvHint
    ) {
        // The zero tells the base class to track no observable fields, so no data change rebinds
        // this card by itself.
        super(_bindingComponent, _root, 0);
        // Every field is final and assigned only here, so each field refers to the same view for
        // the life of the binding.
        this.layoutRoot = layoutRoot;
        this.layoutActions = layoutActions;
        this.layoutResult = layoutResult;
        this.ivImage = ivImage;
        this.ivNo = ivNo;
        this.ivResult = ivResult;
        this.ivYes = ivYes;
        this.ivAvatar = ivAvatar;
        this.tvLabel = tvLabel;
        this.tvPlaceName = tvPlaceName;
        this.tvTitle = tvTitle;
        this.tvResult = tvResult;
        this.tvRetry = tvRetry;
        this.tvEventTime = tvEventTime;
        this.tvHint = tvHint;
    }
}
