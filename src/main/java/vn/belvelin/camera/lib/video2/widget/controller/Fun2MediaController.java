/*
 * Abstract ConstraintLayout controller for a Fun2VideoView that gives screens a shared set of
 * status views: a loading spinner, a status group, a retry button and two issue text views. A
 * subclass names its layout in getLayoutRes. setAnchorView inflates that layout into this view and
 * adds it to the anchor, while onFinishInflate covers a controller that itself comes from XML.
 * Both paths end in bindViews, which subclasses extend to look up their own views and wire clicks.
 * hideTask and autoHide turn a pending hide into one onAutoHide call on the listener, which also
 * receives play, stop, full-screen, video and progress actions.
 */
package vn.belvelin.camera.lib.video2.widget.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

import vn.belvelin.camera.lib.video2.widget.Fun2VideoView;
import vn.belvelin.camera.widgets.CircularProgressBar;

public abstract class Fun2MediaController extends ConstraintLayout implements IFun2MediaController {
    @Nullable
    public Context context;
    @Nullable
    public ViewGroup anchorView;
    @Nullable
    public View contentView;

    // The views below are bound by bindViews; the screens read them once the controller is laid out.
    public CircularProgressBar loadingProgress;
    public LinearLayout statusGroup;
    public AppCompatImageView retryButton;
    public TextView issueTitle;
    public TextView issueContent;

    @Nullable
    public Fun2MediaControllerListener listener;
    @Nullable
    public AccessibilityManager accessibilityManager;

    /**
     * Read and cleared by autoHide; one true value yields at most one onAutoHide call.
     */
    public boolean hidePending;
    @Nullable
    public Fun2VideoView mediaPlayer;

    public Fun2MediaController(Context context) {
        super(context);
        // Starting with this lets onFinishInflate bind views when the controller is inflated from
        // XML, before any anchor is set.
        this.contentView = this;
        this.context = context;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    //------------------------------------------------------------------------------------------------------------------
    // MARK: - Super Override
    //------------------------------------------------------------------------------------------------------------------
    @Override
    public final void onFinishInflate() {
        // onFinishInflate is final, so subclasses hook in through bindViews rather than by
        // overriding this.
        super.onFinishInflate();

        if (this.contentView != null) {
            bindViews(this.contentView);
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    // MARK: - Public Method
    //------------------------------------------------------------------------------------------------------------------
    public void setAnchorView(ViewGroup view) {
        // A null anchor is ignored: the previous anchor and the inflated content stay as they
        // were.
        if (view == null) {
            return;
        }

        // Empties the previous anchor of every child, not only this controller, which also
        // detaches this view so it can be added again below.
        if (this.anchorView != null) {
            this.anchorView.removeAllViews();
        }

        this.anchorView = view;
        // Children from an earlier inflation are dropped so the layout is held only once.
        removeAllViews();
        // inflate with a non-null root attaches the layout to this view and returns that root, so
        // contentView ends up as this controller again.
        this.contentView = LayoutInflater.from(this.context).inflate(getLayoutRes(), this);
        bindViews(this.contentView);
        // The whole controller, holding the new layout, becomes a child of the anchor; if the same
        // anchor is passed twice, the removal above has already detached it.
        this.anchorView.addView(this.contentView);
    }

    public void setMediaPlayer(Fun2VideoView mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setColorContentText(boolean isPixelRenderer) {
        if (this.issueContent != null) {
            // false gives the default content color and true the retry color; bindViews applies
            // false on each bind, so an earlier choice is reset whenever views are rebound.
            int color = isPixelRenderer ? R.color.color_player_content_retry : R.color.color_player_content;
            this.issueContent.setTextColor(ContextCompat.getColor(context, color));
        }
    }

    public void setFun2MediaControllerListener(Fun2MediaControllerListener fun2MediaControllerListener) {
        this.listener = fun2MediaControllerListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    //------------------------------------------------------------------------------------------------------------------
    // MARK: - Subclass Hooks
    //------------------------------------------------------------------------------------------------------------------

    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * Overrides must call super first, because the shared fields they use are assigned here.
     * findViewById returns null for any id missing from the subclass layout, and
     * setColorContentText tolerates a null issueContent.
     */
    public void bindViews(@NonNull View view) {
        this.loadingProgress = view.findViewById(R.id.progress_loading);
        this.statusGroup = view.findViewById(R.id.fun_media_group_status);
        this.retryButton = view.findViewById(R.id.fun_media_retry);
        this.issueTitle = view.findViewById(R.id.fun_media_issue_title);
        this.issueContent = view.findViewById(R.id.fun_media_issue_content);

        setColorContentText(false);
    }

    public void onReset() {
    }

    public void updateState() {
    }

    /**
     * Held in a final field so the same Runnable instance can be handed to a scheduler and later
     * to its cancel call; running it just calls autoHide.
     */
    public final Runnable hideTask = new Runnable() {
        @Override
        public final void run() {
            autoHide();
        }
    };

    public final void autoHide() {
        // Without an anchor nothing happens and hidePending stays set, so a later run after
        // setAnchorView can still deliver the hide.
        if (this.anchorView == null) {
            return;
        }
        // One-shot: the flag is cleared after notifying, so repeated runs produce a single
        // onAutoHide until hidePending is set true again.
        if (this.hidePending) {
            if (this.listener != null) {
                this.listener.onAutoHide();
            }

            this.hidePending = false;
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    // MARK: - Interface
    //------------------------------------------------------------------------------------------------------------------
    public interface Fun2MediaControllerListener {

        // The grid tile does nothing when the overlay hides itself.
        default void onAutoHide() {
        }

        // A retry starts the stream again, as play does.
        default void onRetry() {
            onClickPlay();
        }

        void onClickFullScreen();

        void onClickStop();

        void onClickVideo();

        void onClickPlay();

        void onProgressChanged(int progress);
    }

    public interface Fun2MediaPlayerControl {
    }
}
