/*
 * Keeps final references to the full recording player's views, set once by the constructor. The
 * fragment reaches the FunVideoView, the recording list in rvData, the date text and the
 * frContainerEmpty holder as fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.lib.widget.player.view.FunVideoView;

/**
 * Base binding for the full recording player: the video view with its controls, the date, the
 * auto play switch and the list of recordings. The layout declares no variables.
 */
public abstract class FragmentPlayFullRecordBinding extends ViewDataBinding {
    /**
     * This is a FrameLayout despite the iv prefix, so image calls do not apply to it.
     */
    public final FrameLayout ivBackEvent;

    public final ConstraintLayout clPlayer;

    /**
     * A Group: one visibility change shows or hides all the views it references.
     */
    public final Group lpc;

    public final AppCompatImageView ivQualityAuto;

    public final RecyclerView rvData;

    public final TextView tvDate;

    /**
     * A FunVideoView from lib.widget.player.view, held apart from clPlayer, which is its own
     * ConstraintLayout field.
     */
    public final FunVideoView playerView;

    public final FrameLayout frContainerEmpty;

    public final CoordinatorLayout lContainer;

    public FragmentPlayFullRecordBinding(Object _bindingComponent, View _root
        , FrameLayout ivBackEvent
        , ConstraintLayout clPlayer
        , Group lpc
        , AppCompatImageView ivQualityAuto
        , RecyclerView rvData
        , TextView tvDate
        , FunVideoView playerView
        , FrameLayout frContainerEmpty
        , CoordinatorLayout lContainer
    ) {
        // Zero observable local fields; the binding holds views only.
        super(_bindingComponent, _root, 0);
        this.ivBackEvent = ivBackEvent;
        this.clPlayer = clPlayer;
        this.lpc = lpc;
        this.ivQualityAuto = ivQualityAuto;
        this.rvData = rvData;
        this.tvDate = tvDate;
        this.playerView = playerView;
        this.frContainerEmpty = frContainerEmpty;
        this.lContainer = lContainer;
    }
}
