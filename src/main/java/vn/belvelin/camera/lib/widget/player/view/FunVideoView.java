package vn.belvelin.camera.lib.widget.player.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.lib.FunSDK;
import com.video.opengl.GLSurfaceView20;

import ftel.cmr.camera.R;

import io.reactivex.disposables.CompositeDisposable;

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.lib.OnFunMediaPlayerListener;
import vn.belvelin.camera.lib.video3.widget.DurationTextView;
import vn.belvelin.camera.lib.video3.widget.PlayerSeekBarView;
import vn.belvelin.camera.lib.widget.player.PlayerMediaController;
import vn.belvelin.camera.lib.widget.player.gesture.IGestureListener;
import vn.belvelin.camera.lib.widget.player.gesture.PlayerFunGestureListener;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FunVideoView extends FrameLayout implements IRenderView, OnFunMediaPlayerListener, IGestureListener,
        Handler.Callback {
    /**
     * When set, the next tap is swallowed and the flag cleared, so a single tap can be kept from
     * toggling the controls.
     */
    public boolean skipNextTap;

    private void setIconActionView(int actionType) { // 0: play, 1 pause, 2 retry
        int icon = com.example.zxing.R.drawable.ic_record_play;

        // Any value other than 1 or 2 keeps the play icon.
        switch (actionType) {
            case 1:
                icon = com.example.zxing.R.drawable.ic_pause_video_larger;
                break;
            case 2:
                icon = com.example.zxing.R.drawable.ic_retry;
                break;
            default:
                break;
        }

        playButton.setImageResource(icon);
    }

    public LinearLayout statusLayout, playbackLayout;
    public View controlsView;
    public Group bottomGroup;
    public ImageView soundButton, playButton, rewindButton, fastButton;
    public ProgressBar loadingBar;
    public AppCompatImageView retryButton;
    public MyToolbar toolbar;
    public SeekBar seekBar;
    public PlayerSeekBarView seekBarView;
    public DurationTextView durationText;
    public PlayerFunGestureListener gestureListener;
    public GestureDetector gestureDetector;
    public TextView titleText, contentText;

    public static final int DEFAULT_TAG = 0;

    public Context context;
    public app.clicks.DispatchClickListener clickListener;

    public FunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Setup background
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_player));

        // Creates the GL surface first and adds it as a full-size child of this view.
        ensureSurfaceView(context);
        mediaController = new PlayerMediaController();
        mediaController.renderView = this;

        // The controller's channel starts as its own player id; onDetachedFromWindow unregisters
        // that id and marks the channel -1.
        mediaController.channel = mediaController.getPlayerId();
        FunSDK.SetFunIntAttr(6, mediaController.getPlayerId());

        mediaController.playerListener = this;

        retryCount = 0;
        lastProgress = 0;
        // Both handlers post to the main thread and call back into handleMessage, told apart by
        // message code: 0 hides the controls, 3 runs the stall check.
        hideHandler = new Handler(Looper.getMainLooper(), this);
        timeoutHandler = new Handler(Looper.getMainLooper(), this);
        gestureListener = new PlayerFunGestureListener();
        gestureListener.listener = this;
        // Taps reach the detector through dispatchTouchEvent and come back as onSingleTap.
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public Handler hideHandler, timeoutHandler;
    /**
     * Drops a pending auto-hide. The attach check makes this a no-op once the view has left the
     * window and the handler has been cleared.
     */
    public final void cancelHideTimer() {
        if (isAttachedToWindow()) {
            hideHandler.removeMessages(0);
        }
    }

    public final void cancelRetryTimer() {
        if (isAttachedToWindow()) {
            timeoutHandler.removeMessages(3);
        }
    }

    @Override
    public final void startRetryTimer() {
        // Cancelling first keeps at most one stall check queued, so repeated calls do not multiply
        // the checks.
        cancelRetryTimer();
        timeoutHandler.sendEmptyMessageDelayed(3, 10_000); // 10s
    }

    /**
     * Number of consecutive stall checks that found the position unchanged.
     */
    public int retryCount;
    /**
     * Playback position seen by the previous stall check; 0 means there is no usable sample.
     */
    public int lastProgress;
    @Override
    public final boolean handleMessage(Message msg) {
        boolean isDisconnected = false;
        switch (msg.what) {
            case 0:
                hideControls();
                break;
            case 3:
                // The stall check only counts while the controller is playing in playback mode.
                // Otherwise the sample is cleared and the check just reschedules.
                if (mediaController.isPlaying() && mediaController.isPlaybackMode) {
                    // Playback stalled: position unchanged since the last check
                    if (lastProgress != 0 && lastProgress == mediaController.currentPosition) {
                        if (retryCount > 3) {
                            retryCount = 0;
                            mediaController.retryCount = 0;
                            mediaController.seekRetrying = false;
                            mediaController.playState = 6;
                            lastProgress = 0;
                            showDisconnected();
                            isDisconnected = true;
                        } else {
                            retryCount++;
                            showLoading();
                        }
                    } else {
                        // Any movement clears the count, so only consecutive stalled checks add
                        // up.
                        retryCount = 0;
                    }
                    lastProgress = mediaController.currentPosition;
                } else {
                    lastProgress = 0;
                }

                // The check re-arms itself every time except after a disconnect, whose view also
                // cancels the timer. The loop therefore ends there until startRetryTimer runs
                // again.
                if (!isDisconnected) {
                    timeoutHandler.sendEmptyMessageDelayed(3, 10_000); // 10s
                }
                break;
        }

        // Returning false lets the Handler fall through to its own handleMessage.
        return false;
    }

    /**
     * Length of the current file as reported by onPrepared, shown by the duration text; reset()
     * sets it back to 0.
     */
    public Integer durationMs = 0;

    public PlayerMediaController getPlayerMediaController() {
        return mediaController;
    }

    public PlayerMediaController mediaController;

    @Override
    public final void onDetachedFromWindow() {
        clickListener = null;

        gestureListener.listener = null;
        // The player is stopped before its channel is unregistered, and every listener and the
        // render view are cleared so that the controller keeps no reference back to this view.
        if (mediaController != null) {
            mediaController.stopPlayer();
            int channel = mediaController.channel;
            if (-1 != channel) {
                FunSDK.UnRegUser(channel);
                mediaController.channel = -1;
            }
            // playState -1 and channel -1 mark the controller as released.
            mediaController.playState = -1;
            mediaController.viewController = null;
            mediaController.playerListener = null;
            mediaController.channel = -1;
            mediaController.deviceListener = null;
            mediaController.renderView = null;
            // Disposing ends the controller's pending Rx work before the reference is dropped.
            CompositeDisposable disposables = mediaController.disposables;
            if (disposables != null) {
                disposables.dispose();
                mediaController.disposables = null;
            }
            mediaController = null;
        }

        gestureDetector = null;
        // Timers are cancelled before the handlers are nulled, because the cancel methods
        // dereference them.
        cancelHideTimer();
        cancelRetryTimer();
        timeoutHandler = null;
        hideHandler = null;
        context = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onSingleTap() {
        // Taps that arrive after detach find no controller and are ignored.
        if (null == mediaController) {
            return;
        }

        if (skipNextTap) {
            skipNextTap = false;
            return;
        }

        final int state = mediaController.playState;
        // The controls only toggle when the controller is not auto-resuming and playState is not
        // 1, not 7, and not 6 with a live playId. 6 is the state the stall check sets before
        // showing the disconnected view, which keeps its own controls.
        if (!(mediaController.autoResume || state == 1 || state == 7 || state == 6 && mediaController.playId != 0)) {
            if (isControlsHidden()) {
                showControls();
            } else {
                hideControls();
            }
        }
    }

    /**
     * The visibility of controlsView alone stands for the whole control set.
     */
    public final boolean isControlsHidden() {
        return controlsView.getVisibility() == GONE;
    }

    public final void hideControls() {
        cancelHideTimer();
        if (!isControlsHidden()) {
            toolbar.setVisibility(GONE);
            bottomGroup.setVisibility(GONE);
            soundButton.setVisibility(GONE);
            controlsView.setVisibility(GONE);
            // With playState 6 and a live playId, the play, rewind and fast buttons stay on
            // screen, matching the tap rule in onSingleTap.
            final int state = mediaController.playState;
            if (!(state == 6 && mediaController.playId != 0)) {
                playButton.setVisibility(GONE);
                rewindButton.setVisibility(GONE);
                fastButton.setVisibility(GONE);
            }
        }
    }

    public final void showControls() {
        cancelHideTimer();
        if (isControlsHidden()) {
            toolbar.setVisibility(VISIBLE);
            bottomGroup.setVisibility(VISIBLE);
            soundButton.setVisibility(soundVisible ? VISIBLE : GONE);
            controlsView.setVisibility(VISIBLE);
            playButton.setVisibility(VISIBLE);
            rewindButton.setVisibility(VISIBLE);
            fastButton.setVisibility(VISIBLE);
            // The seek bar only accepts input while a file is playing or paused.
            seekBarView.setEnabled(mediaController.isPlaying() || mediaController.isPaused());
        }

        // The auto-hide is queued only during play, three seconds out, and the cancel at the top
        // keeps a single pending hide. While paused, the controls stay up.
        if (mediaController.isPlaying()) {
            hideHandler.sendEmptyMessageDelayed(0, 3000L);
        }
    }

    /**
     * Read once when the view is created. It decides the speaker icon and whether showPlaying sets
     * the volume to 100 or 0.
     */
    public boolean soundEnabled = FUserFactory.getInstance().soundConfig.getHasSound();
    /**
     * Starts hidden. setVisibleSound must be called before initControls or before the next show
     * call for the sound button to appear.
     */
    public boolean soundVisible = false;

    /**
     * Must run once, before the controller reports anything, because the show, hide and progress
     * methods all use the views found here. The inflated controller view is added to the given
     * layout.
     */
    public final void initControls(Context context, FrameLayout layout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View controllerView = inflater.inflate(R.layout.controller_player, null, false);
        layout.addView(controllerView);

        seekBar = controllerView.findViewById(R.id.app_video_seekBar);
        bottomGroup = controllerView.findViewById(R.id.app_video_bottom_box);
        controlsView = controllerView.findViewById(R.id.view_fun_video_view);
        loadingBar = controllerView.findViewById(R.id.app_video_loading);
        playButton = controllerView.findViewById(R.id.app_video_action);
        ImageView fullscreenButton = controllerView.findViewById(R.id.app_video_fullscreen);
        rewindButton = controllerView.findViewById(R.id.app_video_action_rewind);
        fastButton = controllerView.findViewById(R.id.app_video_action_fast);

        playbackLayout = controllerView.findViewById(R.id.app_live_playback);
        statusLayout = controllerView.findViewById(R.id.ll_status_camera);
        retryButton = controllerView.findViewById(R.id.app_video_retry);

        titleText = controllerView.findViewById(R.id.tv_alert_title);
        contentText = controllerView.findViewById(R.id.tv_alert_content);
        toolbar = controllerView.findViewById(R.id.my_toolbar);

        soundButton = controllerView.findViewById(R.id.app_video_sound);
        soundButton.setImageResource(soundEnabled
                ? com.example.zxing.R.drawable.ic_media_speaker
                : com.example.zxing.R.drawable.ic_media_speaker_mute);
        soundButton.setVisibility(soundVisible ? VISIBLE : GONE);

        // One click dispatcher serves all six buttons.
        clickListener = new app.clicks.DispatchClickListener(this, 2);
        fullscreenButton.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        rewindButton.setOnClickListener(clickListener);
        fastButton.setOnClickListener(clickListener);
        retryButton.setOnClickListener(clickListener);
        soundButton.setOnClickListener(clickListener);

        setIconActionView(0);

        // Two seek bars are kept in step. The plain SeekBar has its own listener, while the
        // PlayerSeekBarView reports through FunVideoAction kind 0 and stays disabled until
        // showPlaying or showControls enables it.
        seekBar.setOnSeekBarChangeListener(new FunVideoSeekBarListener(this));

        durationText = controllerView.findViewById(R.id.tv_duration);
        durationText.setDuration(0, durationMs);

        seekBarView = controllerView.findViewById(R.id.asb_progress);
        seekBarView.setSeekbarChangedListener(new FunVideoAction(this, 0));
        seekBarView.setEnabled(false);
    }

    /**
     * Goes through ensureSurfaceView, so asking for the surface also makes it visible again after
     * an offline or error view hid it.
     */
    @Override
    public GLSurfaceView getSurfaceView() {
        return ensureSurfaceView(context);
    }

    public GLSurfaceView20 surfaceView = null;
    /**
     * Creates the surface lazily and only once; LayoutParams of -1, -1 are MATCH_PARENT in both
     * directions.
     */
    public final GLSurfaceView20 ensureSurfaceView(Context context) {
        if (null == surfaceView) {
            surfaceView = new GLSurfaceView20(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);

            surfaceView.setLongClickable(true);
            surfaceView.setZOrderMediaOverlay(false);
            this.addView(surfaceView, layoutParams);
            surfaceView.requestLayout();
        }

        surfaceView.setVisibility(VISIBLE);
        return surfaceView;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != gestureDetector) {
            // The detector sees every touch, but its result is ignored, so the event still reaches
            // child views and buttons as usual.
            gestureDetector.onTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * On a pause from the player, the stall check stops, the icon turns to play, and the controls
     * are shown and stay up, since showControls only queues a hide while playing.
     */
    @Override
    public final void onPause() {
        if (isAttachedToWindow()) {
            cancelRetryTimer();
            hideLoading();
            setIconActionView(0);
            if (isControlsHidden()) {
                showControls();
            }
        }
    }

    /**
     * On resume, the stall check restarts, the icon turns to pause, and controls that are visible
     * are queued to hide after three seconds.
     */
    @Override
    public final void onResume() {
        if (isAttachedToWindow()) {
            startRetryTimer();
            hideLoading();
            setIconActionView(1);
            if (!isControlsHidden()) {
                hideHandler.sendEmptyMessageDelayed(0, 3000L);
            }
        }
    }

    /**
     * Stops both timers and shows the controls with the play icon.
     */
    @Override
    public final void resume() {
        if (isAttachedToWindow()) {
            cancelRetryTimer();
            cancelHideTimer();
            setIconActionView(0);
            showControls();
        }
    }

    /**
     * Copies the controller's current position into both seek bars and the duration text.
     */
    @Override
    public final void updateProgress() {
        seekBar.setProgress(mediaController.currentPosition);
        seekBarView.setProgress(mediaController.currentPosition);
        durationText.setDuration(mediaController.currentPosition, durationMs);
    }

    @Override
    public final void updateProgressValue(int progress) {
        seekBar.setProgress(progress);
        seekBarView.setProgress(progress);
        durationText.setDuration(progress, durationMs);
    }

    /**
     * A duration of 0 or less keeps the previous maximum. Any exception from the views is printed
     * and dropped, so it does not escape into the player callback.
     */
    @Override
    public final void onPrepared(int duration) {
        try {
            showPlaying();
            hideHandler.sendEmptyMessageDelayed(0, 3000L);
            if (duration > 0) {
                seekBar.setMax(duration);
                seekBarView.setMax(duration);
                durationMs = duration;
            }
            updateProgressValue(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSeekComplete(int position) {
        hideLoading();
        // The auto-hide is queued again only while playing.
        if (mediaController.isPlaying()) {
            hideHandler.sendEmptyMessageDelayed(0, 3000L);
        }
        // -1 means no position to show
        if (position != -1) {
            updateProgressValue(position);
        }
    }

    @Override
    public final void showLoading() {
        loadingBar.setVisibility(VISIBLE);
    }

    @Override
    public final void hideLoading() {
        loadingBar.setVisibility(GONE);
    }

    @Override
    public final void showPlaying() {
        hideLoading();
        setIconActionView(1);
        // Volume follows soundEnabled: 100 when on, 0 when muted.
        FunSDK.MediaSetSound(mediaController.playId, soundEnabled ? 100 : 0, 0);
        seekBarView.setEnabled(true);
    }

    /**
     * Shows the full control set with the play icon and clears every status message.
     */
    @Override
    public final void showPaused() {
        toolbar.setVisibility(VISIBLE);
        bottomGroup.setVisibility(VISIBLE);
        soundButton.setVisibility(soundVisible ? VISIBLE : GONE);
        playbackLayout.setVisibility(VISIBLE);
        controlsView.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);
        rewindButton.setVisibility(VISIBLE);
        fastButton.setVisibility(VISIBLE);
        statusLayout.setVisibility(GONE);
        titleText.setVisibility(GONE);
        contentText.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        setIconActionView(0);
    }

    /**
     * The retry colour is used only by showDisconnected; the other status views pass false.
     */
    public void setColorContentText(boolean isRetry) {
        contentText.setTextColor(ContextCompat.getColor(context, isRetry ? R.color.color_player_content_retry : R.color.color_player_content));
    }

    /**
     * Hides the video surface and shows only the toolbar and the offline title and message;
     * getSurfaceView brings the surface back.
     */
    @Override
    public final void showOffline() {
        surfaceView.setVisibility(GONE);

        toolbar.setVisibility(View.VISIBLE);
        bottomGroup.setVisibility(GONE);
        soundButton.setVisibility(GONE);
        playbackLayout.setVisibility(GONE);
        controlsView.setVisibility(GONE);
        loadingBar.setVisibility(View.GONE);
        playButton.setVisibility(GONE);
        rewindButton.setVisibility(GONE);
        fastButton.setVisibility(GONE);
        statusLayout.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        retryButton.setVisibility(GONE);

        titleText.setText(context.getString(R.string.txt_alert_camera_offline));
        contentText.setText(context.getString(R.string.txt_alert_content_player_camera_offline));
        setColorContentText(false);
    }

    /**
     * Hides the surface and every message, leaving the play button alone with the retry icon.
     */
    @Override
    public final void showNotConnected() {
        surfaceView.setVisibility(GONE);

        toolbar.setVisibility(View.VISIBLE);
        bottomGroup.setVisibility(GONE);
        soundButton.setVisibility(GONE);
        playbackLayout.setVisibility(GONE);
        controlsView.setVisibility(GONE);
        loadingBar.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        rewindButton.setVisibility(GONE);
        fastButton.setVisibility(GONE);
        statusLayout.setVisibility(GONE);
        titleText.setVisibility(GONE);
        contentText.setVisibility(GONE);
        retryButton.setVisibility(GONE);

        setIconActionView(2);
    }

    /**
     * Same layout as showOffline, with the connection-failure title and message.
     */
    @Override
    public final void showError() {
        surfaceView.setVisibility(GONE);

        toolbar.setVisibility(View.VISIBLE);
        bottomGroup.setVisibility(GONE);
        soundButton.setVisibility(GONE);
        playbackLayout.setVisibility(GONE);
        controlsView.setVisibility(GONE);
        loadingBar.setVisibility(View.GONE);
        playButton.setVisibility(GONE);
        rewindButton.setVisibility(GONE);
        fastButton.setVisibility(GONE);
        statusLayout.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        retryButton.setVisibility(GONE);

        titleText.setText(context.getString(R.string.txt_alert_camera_not_connection_play));
        contentText.setText(context.getString(R.string.txt_alert_content_player_not_connection_play));
        setColorContentText(false);
    }

    /**
     * Resets the surface's scale and shows the loading bar with the pause icon. Clearing
     * lastProgress makes the next stall check start from a fresh sample.
     */
    @Override
    public final void showIdle() {
        surfaceView.resetScaleInfo();

        toolbar.setVisibility(GONE);
        bottomGroup.setVisibility(GONE);
        soundButton.setVisibility(GONE);
        playbackLayout.setVisibility(VISIBLE);
        controlsView.setVisibility(GONE);
        loadingBar.setVisibility(View.VISIBLE);
        playButton.setVisibility(GONE);
        rewindButton.setVisibility(GONE);
        fastButton.setVisibility(GONE);
        statusLayout.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        contentText.setVisibility(View.GONE);
        retryButton.setVisibility(GONE);

        setIconActionView(1);
        lastProgress = 0;
    }

    /**
     * Keeps the toolbar and bottom bar, hides the play controls and shows only the full-record
     * title.
     */
    @Override
    public final void showFullRecord() {
        toolbar.setVisibility(VISIBLE);
        bottomGroup.setVisibility(VISIBLE);
        soundButton.setVisibility(soundVisible ? VISIBLE : GONE);
        playbackLayout.setVisibility(GONE);
        controlsView.setVisibility(GONE);
        loadingBar.setVisibility(GONE);
        playButton.setVisibility(GONE);
        rewindButton.setVisibility(GONE);
        fastButton.setVisibility(GONE);
        statusLayout.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.GONE);
        retryButton.setVisibility(GONE);

        titleText.setText(context.getString(R.string.text_error_camera_full_record));
    }

    @Override
    public final void showDisconnected() {
        // Cancelling the retry timer first ends the stall-check loop.
        cancelRetryTimer();
        toolbar.setVisibility(VISIBLE);
        bottomGroup.setVisibility(GONE);
        soundButton.setVisibility(GONE);
        playbackLayout.setVisibility(VISIBLE);
        controlsView.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        playButton.setVisibility(GONE);
        rewindButton.setVisibility(GONE);
        fastButton.setVisibility(GONE);
        statusLayout.setVisibility(VISIBLE);
        retryButton.setVisibility(VISIBLE);
        titleText.setVisibility(GONE);
        contentText.setVisibility(VISIBLE);
        contentText.setText(context.getString(R.string.txt_camera_disconection_anr));
        setColorContentText(true);
    }

    /**
     * Only stored here; the visibility changes at the next initControls or show call.
     */
    public void setVisibleSound(boolean visibleSound) {
        this.soundVisible = visibleSound;
    }

    /**
     * Handled exactly like a resume from the player.
     */
    @Override
    public final void onPlayStart() {
        onResume();
    }

    // The controller has put the position back to 0, and a tap on play starts the file again
    @Override
    public final void onPlayEnd() {
        reset();
    }

    // The seek retries ran out: the same state as a stall that outlived its retries
    @Override
    public final void onPlayError() {
        showDisconnected();
    }

    /**
     * Both play failures share the connection-failure view.
     */
    @Override
    public final void onRecordPlayFailed() {
        showError();
    }

    @Override
    public final void onLocalPlayFailed() {
        showError();
    }

    // Pauses the file while the seek bar is dragged; the seek result (5511) resumes it
    @Override
    public final void pauseRender() {
        mediaController.recordPaused = true;
        FunSDK.MediaPause(mediaController.playId, 1, 0);
    }

    // A seek that was not sent: the bar goes back to the current position
    @Override
    public final void onSeekWithoutSession() {
        updateProgress();
    }

    /**
     * A seek while idle also just puts the bars back at the controller's position.
     */
    @Override
    public final void onSeekWhenIdle() {
        updateProgress();
    }

    // No record to play: nothing is offered until records come
    @Override
    public final void showEmptyView() {
        hideLoading();
        hideControls();
    }

    /**
     * Brings the controls back once records exist.
     */
    @Override
    public final void hideEmptyView() {
        showControls();
    }

    @Override
    public final void togglePlayPause() {
        // MediaPause with 1 pauses and with 0 resumes. When the controller is neither playing nor
        // paused, nothing is sent.
        if (mediaController.isPlaying()) {
            FunSDK.MediaPause(mediaController.playId, 1, 0);
        } else if (mediaController.isPaused()) {
            FunSDK.MediaPause(mediaController.playId, 0, 0);
        }
    }

    /**
     * A retry goes back to the loading state and waits for the next player callback.
     */
    @Override
    public final void onRetry() {
        showIdle();
    }

    /**
     * Zeroes both seek bars and the duration, shows the play icon and forces the controls visible;
     * since nothing is playing, showControls queues no hide.
     */
    @Override
    public final void reset() {
        hideLoading();
        seekBar.setMax(0);
        seekBar.setProgress(0);
        seekBarView.setMax(0);
        seekBarView.setProgress(0);
        durationMs = 0;
        durationText.setDuration(0, 0);

        setIconActionView(0);
        if (isControlsHidden()) {
            showControls();
        }
    }
}
