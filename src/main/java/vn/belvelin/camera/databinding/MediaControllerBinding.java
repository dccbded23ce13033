/*
 * Gives the media controller screen typed access to the views of R.layout.media_controller and to
 * its three bound inputs. The static inflate method hands inflation to the data binding library
 * and casts the result to this type. Callers then push the click listener, the portrait flag and
 * the player through the abstract setters. Each setter in MediaControllerBindingImpl only stores
 * the value, marks it dirty and calls requestRebind, which defers the work. As a result, a view
 * read right after a setter can still show its old state until executeBindings has run. The
 * getters return the last stored value, which is null until its setter has been called.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.lib.video3.controller.MeasureImageView;
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer;
import vn.belvelin.camera.lib.video3.widget.DurationTextView;
import vn.belvelin.camera.lib.video3.widget.PlayerSeekBarView;
import vn.belvelin.camera.lib.video3.widget.doubleTap.PlayerDoubleTapOverlayView;
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.RippleBackground;
import vn.belvelin.camera.widgets.CircularProgressBar;
import vn.belvelin.camera.widgets.ThumbTextView;
import vn.belvelin.camera.widgets.pantilt.LayoutPanTiltLandscape;
import vn.belvelin.camera.widgets.pantilt.PanTiltLandscapeView;

/**
 * Binding for the media controller layout. Holds the views the controller touches directly, plus
 * three bound variables: the player, the click listener and the portrait flag.
 */
public abstract class MediaControllerBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static initializer rather than at the declaration, so it is not a
     * compile-time constant and other classes read it at run time instead of inlining it.
     */
    public static final int NONE;

    public final AppCompatImageView ivLabelLiveGrid;

    public final AppCompatImageView ivNext;

    public final DurationTextView tvDuration;

    public final MeasureImageView ivVolume;

    public final TextView tvWarningContent;

    public final AppCompatImageView ivWarningRetry;

    public final MeasureImageView ivPause;

    public final CircularProgressBar cpbLoading;

    public final Guideline guidelineStart;

    public final MeasureImageView ivFhdSolution;

    public final PlayerSeekBarView asbProgress;

    public final AppCompatImageView ivRecord;

    /**
     * Its visibility is driven through BindingAdaptersKt.setHiddenDeferred with the portrait
     * value, on every pass where the portrait bit or a full invalidate is dirty.
     */
    public final PanTiltLandscapeView viewPanTiltLandscape;

    public final AppCompatImageView ivLabelRight;

    public final MeasureImageView ivPrevious;

    public final LayoutPanTiltLandscape viewPanTiltLandscapeButton;

    public final AppCompatImageView ivPanTilt;

    public final Flow flowV50;

    public final AppCompatImageView ivTalk;

    /**
     * Its background is replaced by a new ColorDrawable on each pass where the player bit or a
     * full invalidate is dirty. It is transparent while the player reports preview state, and
     * color_bg_video otherwise, including when the player is null.
     */
    public final View viewOverlay;

    public final Guideline guidelineCenter;

    /**
     * Takes its icon from the portrait flag: rotation_off when portrait is true, and rotation_on
     * when it is false or null. It also gets the shared click listener.
     */
    public final MeasureImageView ivRotation;

    public final AppCompatImageView ivSpeed;

    /**
     * Boxed, so the bindings see three states (true, false and null), and only true selects the
     * rotation_off icon.
     */
    public Boolean mPortrait;

    public final AppCompatImageView ivLabelLeft;

    public final ThumbTextView thumbText;

    public final View viewDuration;

    public final PlayerDoubleTapOverlayView viewOverlayDoubleTap;

    /**
     * executeBindings reads only isPreviewState from it, and only when the player bit or a full
     * invalidate is dirty. Changes inside the player are not observed, so a new preview state
     * shows only after setMediaPlayer or invalidateAll schedules another pass.
     */
    public Fun3MediaPlayer mMediaPlayer;

    public final RippleBackground viewRippleLandscape;

    public final TextView tvWarningTitle;

    public final Guideline guidelineEnd;

    public final AppCompatImageView ivVolumeFake;

    public final View topBar;

    /**
     * One listener is shared by twelve controls, from ivFhdSolution through ivNext, so the handler
     * must tell them apart by the View passed to onClick. The labels, guidelines and text views
     * get no listener.
     */
    public View.OnClickListener mOnClick;

    static {
        NONE = 0;
    }

    /**
     * Receives each view already located by the subclass and keeps it in a final field. The 0
     * passed to super is the number of observable fields, so this binding registers no change
     * listeners on its variables.
     */
    public MediaControllerBinding(Object _bindingComponent, View _root,
                                  PlayerSeekBarView asbProgress, CircularProgressBar cpbLoading, Flow flowV50,
                                  Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd,
                                  MeasureImageView ivFhdSolution, AppCompatImageView ivLabelLiveGrid, AppCompatImageView ivLabelRight,
                                  AppCompatImageView ivLabelLeft, AppCompatImageView ivSpeed, AppCompatImageView ivVolumeFake,
                                  AppCompatImageView ivRecord, AppCompatImageView ivTalk,
                                  AppCompatImageView ivPanTilt, MeasureImageView ivRotation, MeasureImageView ivPause,
                                  AppCompatImageView ivWarningRetry, MeasureImageView ivVolume, MeasureImageView ivPrevious,
                                  AppCompatImageView ivNext, DurationTextView tvDuration, ThumbTextView thumbText,
                                  TextView tvWarningContent, TextView tvWarningTitle, View topBar, View viewDuration, View viewOverlay,
                                  PanTiltLandscapeView viewPanTiltLandscape, LayoutPanTiltLandscape viewPanTiltLandscapeButton,
                                  RippleBackground viewRippleLandscape, PlayerDoubleTapOverlayView viewOverlayDoubleTap) {
        super(_bindingComponent, _root, 0);
        this.asbProgress = asbProgress;
        this.cpbLoading = cpbLoading;
        this.flowV50 = flowV50;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.ivFhdSolution = ivFhdSolution;
        this.ivLabelLiveGrid = ivLabelLiveGrid;
        this.ivLabelRight = ivLabelRight;
        this.ivLabelLeft = ivLabelLeft;
        this.ivSpeed = ivSpeed;
        this.ivVolumeFake = ivVolumeFake;
        this.ivRecord = ivRecord;
        this.ivTalk = ivTalk;
        this.ivPanTilt = ivPanTilt;
        this.ivRotation = ivRotation;
        this.ivPause = ivPause;
        this.ivWarningRetry = ivWarningRetry;
        this.ivVolume = ivVolume;
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.tvDuration = tvDuration;
        this.thumbText = thumbText;
        this.tvWarningContent = tvWarningContent;
        this.tvWarningTitle = tvWarningTitle;
        this.topBar = topBar;
        this.viewDuration = viewDuration;
        this.viewOverlay = viewOverlay;
        this.viewPanTiltLandscape = viewPanTiltLandscape;
        this.viewPanTiltLandscapeButton = viewPanTiltLandscapeButton;
        this.viewRippleLandscape = viewRippleLandscape;
        this.viewOverlayDoubleTap = viewOverlayDoubleTap;
    }

    /**
     * Returns the player last passed to setMediaPlayer, or null before the first call.
     */
    public Fun3MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public abstract void setMediaPlayer(Fun3MediaPlayer mediaPlayer);

    /**
     * Returns the listener last stored, or null before the first call; null is also what the
     * twelve controls receive on a full rebind.
     */
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(View.OnClickListener onClick);

    /**
     * May return null, which the rotation icon binding treats the same as false.
     */
    public Boolean getPortrait() {
        return mPortrait;
    }

    /**
     * Setting this marks the portrait bit dirty. The rotate icon and the pan-tilt view follow
     * it on the next rebind.
     */
    public abstract void setPortrait(Boolean portrait);

    /**
     * Uses the default binding component. attachToRoot behaves as in LayoutInflater: true adds the
     * inflated tree to root, and false uses root only for layout params.
     */
    public static MediaControllerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MediaControllerBinding>inflateInternal(inflater, R.layout.media_controller, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
