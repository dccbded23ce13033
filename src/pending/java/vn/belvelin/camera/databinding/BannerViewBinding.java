package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

/**
 * Base binding for the banner layout; the click listener is the only variable.
 */
public abstract class BannerViewBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final LinearLayout container;

    public final TextView thirdText;

    public final View background;

    /**
     * Stored here and applied to the views on the next binding pass.
     */
    public android.view.View.OnClickListener mClickListener;

    public BannerViewBinding(Object _bindingComponent, View _root
        , TextView firstText
        , TextView secondText
        , LinearLayout container
        , TextView thirdText
        , View background
    ) {
        // No observable fields, hence zero local field ids.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.thirdText = thirdText;
        this.background = background;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static BannerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
