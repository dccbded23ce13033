/*
 * Base binding type for the push-to-talk layout: six views as final fields, plus a click-listener
 * variable. Reads go through getClickListener and writes through the abstract setClickListener.
 * The subclass implementation of that setter marks the change and applies it on the next binding
 * pass. inflate builds the concrete binding from view_push_to_talk.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.RippleBackground;

public abstract class ViewPushToTalkBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final Flow flowPccImages;
    public final CoordinatorLayout inputLayout;
    public final AppCompatImageView ivPtt;
    public final TextView tvPtt;
    public final View vRing;
    public final RippleBackground viewRippleBackground;

    /**
     * Null until set. Because it is a plain public field, assigning it directly skips the setter,
     * so no rebind is requested.
     */
    public View.OnClickListener mClickListener;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewPushToTalkBinding(Object _bindingComponent, View _root, Flow flowPccImages,
            CoordinatorLayout inputLayout, AppCompatImageView ivPtt, TextView tvPtt, View vRing,
            RippleBackground viewRippleBackground) {
        // Zero observable fields; the subclass tracks the listener variable through dirty flags
        // instead.
        super(_bindingComponent, _root, 0);
        this.flowPccImages = flowPccImages;
        this.inputLayout = inputLayout;
        this.ivPtt = ivPtt;
        this.tvPtt = tvPtt;
        this.vRing = vRing;
        this.viewRippleBackground = viewRippleBackground;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ViewPushToTalkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPushToTalkBinding>inflateInternal(inflater, R.layout.view_push_to_talk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
