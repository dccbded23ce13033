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
 * three bound variables: the player, the click listener and the rotation lock.
 */
public abstract class MediaControllerBinding extends ViewDataBinding {
    /**
     * Always 0, set once in the static block below.
     */
    public static final int NONE;

    public final AppCompatImageView backButton;

    public final AppCompatImageView nextButton;

    public final DurationTextView durationText;

    public final MeasureImageView volumeButton;

    public final TextView timeText;

    public final AppCompatImageView moreButton;

    public final MeasureImageView playButton;

    public final CircularProgressBar progressBar;

    public final Guideline guidelineStart;

    public final MeasureImageView lockButton;

    public final PlayerSeekBarView seekBar;

    public final AppCompatImageView zoomOutButton;

    public final PanTiltLandscapeView panTiltView;

    public final AppCompatImageView shareButton;

    public final MeasureImageView previousButton;

    public final LayoutPanTiltLandscape panTiltLayout;

    public final AppCompatImageView fullscreenButton;

    public final Flow topFlow;

    public final AppCompatImageView zoomInButton;

    public final View backgroundView;

    public final Guideline guidelineCenter;

    public final MeasureImageView rotateButton;

    public final AppCompatImageView speedButton;

    /**
     * A Boolean rather than a boolean, so it may be null. The subclass unboxes it, and null reads
     * as false.
     */
    public Boolean mRotationLock;

    public final AppCompatImageView captureButton;

    public final ThumbTextView thumbText;

    public final View bottomBar;

    public final PlayerDoubleTapOverlayView doubleTapOverlay;

    /**
     * May be null. The subclass then treats the player as not in the preview state.
     */
    public Fun3MediaPlayer mPlayer;

    public final RippleBackground rippleView;

    public final TextView titleText;

    public final Guideline guidelineEnd;

    public final AppCompatImageView muteButton;

    public final View topBar;

    /**
     * One listener is shared by all clickable controls, so it has to tell the buttons apart by the
     * view it receives.
     */
    public View.OnClickListener mListener;

    static {
        NONE = 0;
    }

    /**
     * The constructor only stores the view references. The 0 passed to super means no observable
     * fields are tracked.
     */
    public MediaControllerBinding(Object _bindingComponent, View _root,
                                  PlayerSeekBarView seekBar, CircularProgressBar progressBar, Flow topFlow,
                                  Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd,
                                  MeasureImageView lockButton, AppCompatImageView backButton, AppCompatImageView shareButton,
                                  AppCompatImageView captureButton, AppCompatImageView speedButton, AppCompatImageView muteButton,
                                  AppCompatImageView zoomOutButton, AppCompatImageView zoomInButton,
                                  AppCompatImageView fullscreenButton, MeasureImageView rotateButton, MeasureImageView playButton,
                                  AppCompatImageView moreButton, MeasureImageView volumeButton, MeasureImageView previousButton,
                                  AppCompatImageView nextButton, DurationTextView durationText, ThumbTextView thumbText,
                                  TextView timeText, TextView titleText, View topBar, View bottomBar, View backgroundView,
                                  PanTiltLandscapeView panTiltView, LayoutPanTiltLandscape panTiltLayout,
                                  RippleBackground rippleView, PlayerDoubleTapOverlayView doubleTapOverlay) {
        super(_bindingComponent, _root, 0);
        this.seekBar = seekBar;
        this.progressBar = progressBar;
        this.topFlow = topFlow;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.lockButton = lockButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.captureButton = captureButton;
        this.speedButton = speedButton;
        this.muteButton = muteButton;
        this.zoomOutButton = zoomOutButton;
        this.zoomInButton = zoomInButton;
        this.fullscreenButton = fullscreenButton;
        this.rotateButton = rotateButton;
        this.playButton = playButton;
        this.moreButton = moreButton;
        this.volumeButton = volumeButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.durationText = durationText;
        this.thumbText = thumbText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.backgroundView = backgroundView;
        this.panTiltView = panTiltView;
        this.panTiltLayout = panTiltLayout;
        this.rippleView = rippleView;
        this.doubleTapOverlay = doubleTapOverlay;
    }

    public Fun3MediaPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * Setting this marks the player bit dirty and schedules a rebind.
     */
    public abstract void setPlayer(Fun3MediaPlayer player);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setListener(View.OnClickListener listener);

    public Boolean getRotationLock() {
        return mRotationLock;
    }

    /**
     * Setting this marks the rotation-lock bit dirty. The rotate icon and the pan-tilt view follow
     * it on the next rebind.
     */
    public abstract void setRotationLock(Boolean rotationLock);

    public static MediaControllerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MediaControllerBinding>inflateInternal(inflater, R.layout.media_controller, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
