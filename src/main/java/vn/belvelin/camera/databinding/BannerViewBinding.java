/*
 * Declares the banner layout's binding: final references to its two text buttons, container,
 * description text and shadow view, plus a click listener that subclasses store through the
 * abstract setClickListener. inflate builds an instance from R.layout.banner_view with the default
 * binding component, so callers obtain the concrete subclass through ViewDataBinding's inflation
 * rather than a constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class BannerViewBinding extends ViewDataBinding {

    public final TextView btnBnLeft;

    public final TextView btnBnRight;

    public final LinearLayout container;

    public final TextView tvBnDescription;

    public final View viewShadow;

    /**
     * Read back by getClickListener; the subclass setter writes it and schedules the rebind that
     * applies it to the buttons.
     */
    public android.view.View.OnClickListener mClickListener;

    public BannerViewBinding(Object _bindingComponent, View _root
        , TextView btnBnLeft
        , TextView btnBnRight
        , LinearLayout container
        , TextView tvBnDescription
        , View viewShadow
    ) {
        super(_bindingComponent, _root, 0);
        this.btnBnLeft = btnBnLeft;
        this.btnBnRight = btnBnRight;
        this.container = container;
        this.tvBnDescription = tvBnDescription;
        this.viewShadow = viewShadow;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static BannerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
