/*
 * Holds the timer banner's four image buttons, its timer and label text, and one bound Kotlin
 * Function1 callback whose setter a subclass implements. inflate builds it from
 * R.layout.my_player_timer_banner_view with the default binding component. No click wiring appears
 * here, so how the callback reaches the buttons is decided in the subclass.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function1;

public abstract class MyPlayerTimerBannerViewBinding extends ViewDataBinding {
    public static final int NONE;

    public final AppCompatImageView rewindButton;

    public final AppCompatImageView forwardButton;

    public final AppCompatImageView playButton;

    public final AppCompatImageView closeButton;

    public final TextView timerText;

    public final TextView labelText;

    /**
     * A raw Function1, so its argument and result types are not checked at compile time. It stays
     * null until setCallback stores a value.
     */
    public Function1 mCallback;

    static {
        NONE = 0;
    }

    /**
     * The views arrive already located; the 0 tells ViewDataBinding that no observable fields are
     * tracked.
     */
    public MyPlayerTimerBannerViewBinding(Object _bindingComponent, View _root,
                                          AppCompatImageView rewindButton, AppCompatImageView forwardButton,
                                          AppCompatImageView playButton, AppCompatImageView closeButton,
                                          TextView timerText, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.playButton = playButton;
        this.closeButton = closeButton;
        this.timerText = timerText;
        this.labelText = labelText;
    }
    /**
     * Returns the last stored callback, or null before setCallback has run.
     */
    public Function1 getCallback() {
        return mCallback;
    }

    public abstract void setCallback(Function1 callback);

    /**
     * With attachToRoot false, the caller must add the returned root to a parent.
     */
    public static MyPlayerTimerBannerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyPlayerTimerBannerViewBinding>inflateInternal(inflater, R.layout.my_player_timer_banner_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
