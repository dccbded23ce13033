/*
 * Snackbar built on Material's BaseTransientBottomBar, with its own layout holding a message, an
 * action button and a divider. makeWithPadding inflates the layout and wraps it in a
 * ContentViewCallback that fades the content in and out. It then applies the duration, the padding
 * and a light or dark color scheme; make is the same call with zero padding. Callers then set the
 * message and optionally an action. After the first layout pass, CustomSnackBarLayoutListener
 * decides whether the action sits beside or below the message.
 */
package vn.belvelin.camera.widgets.snackBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import ftel.cmr.camera.R;

public class CustomSnackBar extends BaseTransientBottomBar<CustomSnackBar> {

    public static final int NO_PADDING = 0;

    public final boolean enabled = true;

    public CustomSnackBar(CoordinatorLayout parent, View content, CustomSnackBar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    public static CustomSnackBar make(CoordinatorLayout coordinatorLayout,
                                      int duration, boolean isShowDarkTheme) {
        return makeWithPadding(coordinatorLayout, duration, 0, 0, 0, isShowDarkTheme);
    }

    public static CustomSnackBar makeWithPadding(CoordinatorLayout coordinatorLayout,
                                                 int duration, int left, int right, int bot, boolean isShowDarkTheme) {
        // Inflated without attaching to the coordinator, because the base bar adds the view
        // itself; the coordinator only supplies the layout params.
        final View inflate = LayoutInflater.from(coordinatorLayout.getContext())
                .inflate(R.layout.snack_bar_view, coordinatorLayout, false);
        final ContentViewCallback contentViewCallback = new ContentViewCallback(inflate);
        final CustomSnackBar me = new CustomSnackBar(coordinatorLayout, inflate, contentViewCallback);
        me.setDuration(duration);
        // Top padding is always 0. Only the left, right and bottom padding are under the caller's
        // control.
        me.getView().setPadding(left, 0, right, bot);

        // set text color
        TextView message = inflate.findViewById(R.id.tv_sb_message);
        // A dark theme picks the light resources, and a light theme the dark ones, for the text,
        // the background and the button.
        int textColor = isShowDarkTheme ? R.color.color_snack_bar_light_text : R.color.color_snack_bar_dark_text;
        message.setTextColor(ContextCompat.getColor(me.getContext(), textColor));

        // set background drawable
        int bgDrawable = isShowDarkTheme ? R.drawable.bg_snack_bar_light : R.drawable.bg_snack_bar_dark;
        me.getView().setBackground(ContextCompat.getDrawable(me.getContext(), bgDrawable));

        //set button color
        TextView button = inflate.findViewById(R.id.btn_sb_action);
        int btnColor = isShowDarkTheme ? R.color.color_text_helper_high_light : R.color.color_btn_view_now;
        button.setTextColor(ContextCompat.getColor(me.getContext(), btnColor));
        return me;
    }

    /**
     * Looks up the message view from the bar's view on each call, so it works at any time after
     * make.
     */
    public final void setMessage(CharSequence message) {
        final TextView tvMessage = getView().findViewById(R.id.tv_sb_message);
        tvMessage.setText(message);
    }

    public final void setAction(String text, View.OnClickListener listener) {
        if (!this.enabled) return;
        final View root = this.getView();
        final LinearLayout snackBarRoot = getView().findViewById(R.id.ll_sb_parent);
        final TextView message = root.findViewById(R.id.tv_sb_message);
        final LinearLayout ll_button = root.findViewById(R.id.ll_button);
        final View view_button = root.findViewById(R.id.view_button);
        final TextView button = root.findViewById(R.id.btn_sb_action);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // Length in characters of the action text. It is captured now and used later to choose the
        // layout: more than 6 characters gives a vertical layout.
        int actionLength = button.length();

        // A click runs the caller's listener first and then dismisses the bar.
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });

        // switch between vertical and horizontal layout once the action is laid out
        button.getViewTreeObserver().
                addOnGlobalLayoutListener(new CustomSnackBarLayoutListener(actionLength, snackBarRoot, message, view_button, ll_button));
    }

    /**
     * Fades the content view using the fade_in and fade_out animation resources, taking their
     * timing from those resources rather than from the delay and duration arguments.
     */
    public static class ContentViewCallback implements com.google.android.material.snackbar.ContentViewCallback {
        public final View view;

        public ContentViewCallback(final View view) {
            this.view = view;
        }

        @Override
        public final void animateContentIn(int delay, int duration) {
            view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in));
        }

        @Override
        public final void animateContentOut(int delay, int duration) {
            view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out));
        }
    }
}
