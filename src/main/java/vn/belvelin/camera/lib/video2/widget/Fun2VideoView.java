/*
 * Plays one camera stream on a GL surface and ties it to an on-screen media controller. openVideo
 * needs videoInfo with a stream and a playerType set first. It releases any previous player,
 * builds a new Fun2MediaPlayer wired to this view's handler fields, and starts playback. The
 * player reports back through errorHandler, infoHandler, surfaceHandler and saveImageHandler,
 * which update the shared state field, show or hide the controller and forward to the caller's
 * listeners. Errors are retried up to numberOfRepeat times before reaching errorListener, and each
 * info callback resets that count.
 */
package vn.belvelin.camera.lib.video2.widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.ContextCompat;

import com.lib.FunSDK;

import ftel.cmr.camera.R;

import vn.belvelin.camera.lib.video2.obj.Video2Info;
import vn.belvelin.camera.lib.video2.widget.controller.Fun2MediaController;
import vn.belvelin.camera.lib.video2.widget.media.Fun2MediaPlayer;

/**
 * ----> WIDGET TO PLAY VIDEO
 */
public class Fun2VideoView extends MyGL2SurfaceView implements Fun2MediaController.Fun2MediaPlayerControl {
    /**
     * PROPERTIES
     */

    public static final int STATE_IDLE = 0;
    /**
     * -1 means no type has been chosen, and openVideo does nothing until setPlayerType sets
     * another value. Types 5 and 6 keep single taps working in state 9.
     */
    public int playerType = -1;
    /**
     * Values set here: 0 idle, 1 once playback starts, 3 after the player's info callback, -1
     * after an error, and 9, which colors the background and blocks taps for player types other
     * than 5 and 6.
     */
    public int state = STATE_IDLE;
    public Fun2MediaPlayer mediaPlayer = null;
    public Fun2MediaController mediaController = null;
    public ViewGroup anchorView;
    public boolean controllerAttached;
    public Fun2MediaPlayer.OnErrorListener errorListener;
    /**
     * Retries allowed after an error before errorListener hears of it; with the default 0, every
     * error goes straight to the listener.
     */
    public int numberOfRepeat = 0;
    public long timeOfRepeat = 0; // millis second until next try.
    /**
     * Retries used since the last info callback or since the last error passed to errorListener.
     */
    public int repeatCount = 0;
    public Video2Info videoInfo;
    public Fun2MediaPlayer.OnInfoListener infoListener;
    public Fun2MediaPlayer.OnSurfaceViewListener surfaceViewListener;
    public Fun2MediaPlayer.OnSaveImageFileListener saveImageFileListener;

    public Fun2VideoView(Context context) {
        super(context);
    }

    /**
     * Runs from the base constructor, before this class's field initializers, so those
     * initializers then assign state, playerType and the handler fields again. It adds focus
     * handling on top of the base gesture setup.
     */
    @Override
    public final void initGestures() {
        setId(View.generateViewId());
        super.initGestures();
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        state = STATE_IDLE;
    }

    @Override
    public final void onSingleTap() {
        // In state 9, taps are ignored unless playerType is 5 or 6.
        if (!(playerType == 5 || playerType == 6) && state == 9) return;
        if (mediaController == null) return;
        try {
            // hidePending acts as the shown flag. A tap while it is set hides the controls.
            // Otherwise, with a player attached, the tap notifies onClickVideo (when an anchor
            // view exists), sets the flag and restarts the hide timer.
            boolean showing = mediaController.hidePending;
            if (showing) {
                mediaController.autoHide();
            } else if (mediaController.mediaPlayer != null) {
                if (!showing && mediaController.anchorView != null) {
                    Fun2MediaController.Fun2MediaControllerListener listener = mediaController.listener;
                    if (listener != null) {
                        listener.onClickVideo();
                    }
                    mediaController.hidePending = true;
                }
                AccessibilityManager accessibilityManager = mediaController.accessibilityManager;
                // Keep the controls visible while touch exploration is on
                if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
                    // Removing the task before posting it keeps one hideTask pending, so each tap
                    // pushes the hide to 3000 ms after the latest tap; for example, taps at 0 and
                    // 2000 ms hide the controls at 5000 ms.
                    Runnable fadeOut = mediaController.hideTask;
                    mediaController.removeCallbacks(fadeOut);
                    mediaController.postDelayed(fadeOut, 3000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A double tap asks the controller's listener for full screen; with no controller or no
     * listener, it does nothing.
     */
    @Override
    public final void onDoubleTap() {
        if (mediaController != null) {
            Fun2MediaController.Fun2MediaControllerListener listener = mediaController.listener;
            if (listener != null) {
                listener.onClickFullScreen();
            }
        }
    }

    public void setCurrentState(int currentState) {
        state = currentState;
        // Only state 9 gets the player background color; every other state makes the view
        // transparent.
        if (state == 9)
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_bg_player));
        else setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    public void setMediaController(Fun2MediaController controller) {
        // Hides the outgoing controller before it is replaced.
        if (mediaController != null) mediaController.autoHide();
        mediaController = controller;
    }

    public final void attachController() {
        // controllerAttached stays true after the first run, so later calls, even with another
        // controller, return here.
        if (mediaController == null || controllerAttached) return;
        if (anchorView == null) {
            // Defaults the anchor to the parent. The cast throws ClassCastException if the parent
            // is not a ViewGroup, and the anchor is null while the view has no parent.
            anchorView = (ViewGroup) getParent();
        }
        controllerAttached = true;
        mediaController.setMediaPlayer(this);
        mediaController.setAnchorView(anchorView);
        // Controls are enabled only when a player exists and state is neither -1 nor 9.
        mediaController.setEnabled(!(mediaPlayer == null || state == -1 || state == 9));
    }

    public final void openVideo() {
        if (videoInfo == null || videoInfo.stream == null || getHolder() == null || playerType == -1) return;
        // Stops and drops any previous player first; this also sets state back to 0.
        release();
        try {
            if (mediaController != null) {
                mediaController.updateState();
                if (mediaController.loadingProgress != null) {
                    mediaController.loadingProgress.setVisibility(View.VISIBLE);
                }
            }
            resetScaleInfo();
            // The new player calls into this view's handler fields rather than the caller's
            // listeners, so the view can update state and retry before forwarding.
            mediaPlayer = new Fun2MediaPlayer(playerType);
            mediaPlayer.errorListener = errorHandler;
            mediaPlayer.infoListener = infoHandler;
            mediaPlayer.completionListener = surfaceHandler;
            mediaPlayer.saveImageListener = saveImageHandler;
            mediaPlayer.videoInfo = videoInfo;
            mediaPlayer.surfaceView = this;
            mediaPlayer.updateKeepScreenOn();
            // updateKeepScreenOn runs again once windowVisible turns true, so the keep-on setting
            // takes in the visible window before startPlayback.
            if (!mediaPlayer.windowVisible) {
                mediaPlayer.windowVisible = true;
                mediaPlayer.updateKeepScreenOn();
            }
            mediaPlayer.startPlayback();

            state = 1;

            if (!controllerAttached) attachController();
        } catch (Exception ex) {
            // A failure here goes through errorHandler like a player error, so it counts toward
            // the retries. If it happened before the new player was assigned, mediaPlayer is null
            // (release cleared it), and errorHandler returns without retrying or notifying.
            state = -1;
            errorHandler.onError(1);
        }
    }

    public final void release() {
        // state is reset even when there is nothing to release.
        state = STATE_IDLE;
        // Without a player, or without a stream, the method returns here and mediaPlayer is not
        // cleared.
        if (mediaPlayer == null) return;
        if (videoInfo == null || videoInfo.stream == null) return;

        if (mediaPlayer.isSupportedType()) {
            videoInfo.stream.getClass();
        }
        // The player's listeners are cleared before it is stopped, so callbacks from the player
        // being torn down no longer reach this view's handlers.
        mediaPlayer.searchMotionsListener = null;
        mediaPlayer.errorListener = null;
        mediaPlayer.infoListener = null;
        mediaPlayer.completionListener = null;
        mediaPlayer.saveImageListener = null;
        mediaPlayer.foreground = false;
        mediaPlayer.updateKeepScreenOn();
        // Stops with the player's lastStatus, then sets that value to -1.
        FunSDK.MediaStop(mediaPlayer.lastStatus);
        mediaPlayer.lastStatus = -1;
        mediaPlayer.setState(4);

        mediaPlayer.foreground = false;
        mediaPlayer.updateKeepScreenOn();
        mediaPlayer.updateKeepScreenOn();
        // The player's state change is made while holding its lock.
        synchronized (mediaPlayer.lock) {
            if (mediaPlayer.state != 0) {
                mediaPlayer.state = 0;
            }
        }
        // Unregisters with the player's lastCode before the reference is dropped.
        FunSDK.UnRegUser(mediaPlayer.lastCode);
        mediaPlayer.infoListener = null;
        mediaPlayer.completionListener = null;
        mediaPlayer.errorListener = null;

        // From here on, release returns early until openVideo builds a new player.
        mediaPlayer = null;
    }

    public void setAnchorView(ViewGroup view) {
        anchorView = view;
    }

    public void setOnErrorListener(Fun2MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setNumberOfRepeat(int numberOfRepeat) {
        this.numberOfRepeat = numberOfRepeat;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setTimeOfRepeat(long timeOfRepeat) {
        this.timeOfRepeat = timeOfRepeat;
    }

    /**
     * LISTENER ABOUT VIDEO PLAYBACK STATE
     */

    public final Fun2MediaPlayer.OnErrorListener errorHandler = new Fun2MediaPlayer.OnErrorListener() {
        @Override
        public final void onError(int errorCode) {
            // Any error sets state to -1 and hides the controller before choosing between a retry
            // and a report.
            state = -1;
            if (mediaController != null)
                mediaController.autoHide();
            // Without a player there is no retry and no report.
            if (mediaPlayer == null) return;
            if (videoInfo != null && videoInfo.stream != null && mediaPlayer.isSupportedType())
                videoInfo.stream.getClass();

            // Once the retries are spent, the error goes to errorListener and the count resets, so
            // the next error starts a fresh round. With numberOfRepeat 2, the third consecutive
            // error is the one reported.
            if (repeatCount >= numberOfRepeat) {
                if (errorListener != null) {
                    errorListener.onError(errorCode);
                }
                repeatCount = 0;
            } else {
                // The first retry reopens at once, and later ones wait timeOfRepeat ms. Example:
                // numberOfRepeat 3 gives an immediate try, then two delayed ones. The try is counted
                // before reopening, so a reopen that fails at once moves on to the delayed tries.
                repeatCount++;
                if (repeatCount == 1) {
                    openVideo();
                } else {
                    postDelayed(retryRunnable, timeOfRepeat);
                }
            }
        }
    };

    /**
     * Posted on this view by errorHandler for delayed retries, and removed in surfaceDestroyed for
     * player types other than 2.
     */
    public final Runnable retryRunnable = new Runnable() {
        @Override
        public final void run() {
            openVideo();
        }
    };

    public final Fun2MediaPlayer.OnInfoListener infoHandler = new Fun2MediaPlayer.OnInfoListener() {
        @Override
        public final void onInfo(Fun2MediaPlayer mp) {
            // Each info callback counts as a working stream: the background clears, state becomes
            // 3, and repeatCount resets so later errors get every retry again.
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            state = 3;
            repeatCount = 0;
            if (mediaController != null && !useTouchListener) {
                mediaController.autoHide();
            }
            if (infoListener != null) {
                infoListener.onInfo(mp);
            }
            // onReset runs last, after the caller's listener.
            if (mediaController != null) mediaController.onReset();
        }
    };

    public final Fun2MediaPlayer.OnCompletionListener surfaceHandler = new Fun2MediaPlayer.OnCompletionListener() {
        @Override
        public final void onCompletion() {
            // The stream ended: the view is idle again and the controller hides, as on an error.
            state = STATE_IDLE;
            if (mediaController != null) mediaController.autoHide();
        }
    };

    /**
     * These fixed forwarders let the caller change saveImageFileListener at any time without
     * touching the player, which keeps this handler.
     */
    public final Fun2MediaPlayer.OnSaveImageFileListener saveImageHandler = new Fun2MediaPlayer.OnSaveImageFileListener() {
        @Override
        public final void onImageSaved(int error) {
            if (saveImageFileListener != null) {
                saveImageFileListener.onImageSaved(error);
            }
        }

        @Override
        public final void onImageSavedWithPath(int error, String imagePath) {
            if (saveImageFileListener != null) {
                saveImageFileListener.onImageSavedWithPath(error, imagePath);
            }
        }
    };

    public void setOnInfoListener(Fun2MediaPlayer.OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setOnSurfaceViewListener(Fun2MediaPlayer.OnSurfaceViewListener listener) {
        this.surfaceViewListener = listener;
    }

    public void setOnSaveImageFileListener(Fun2MediaPlayer.OnSaveImageFileListener listener) {
        this.saveImageFileListener = listener;
    }

    /**
     * When the surface is created, the listener hears onSurfaceReleased.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
        if (surfaceViewListener != null) {
            surfaceViewListener.onSurfaceReleased();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        // For playerType 2, state, the retry count and any pending retry survive the surface's
        // destruction; other types reset them and cancel the queued retry. The listener then hears
        // onSurfaceReady in either case.
        boolean isP2PMode = playerType == 2;
        if (!isP2PMode) {
            state = STATE_IDLE;
            if (mediaController != null) mediaController.autoHide();
            repeatCount = 0;
            removeCallbacks(retryRunnable);
        }

        if (surfaceViewListener != null) {
            surfaceViewListener.onSurfaceReady();
        }
    }
}
