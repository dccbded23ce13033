/*
 * Base binding type for the ripple background layout. It holds four views as final fields (a frame
 * container, a record image view, a progress bar and a description text), and inflate builds the
 * concrete binding from view_ripple_background.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.ui.playerTest.view.BottomRecordImageView;

public abstract class ViewRippleBackgroundBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final FrameLayout rippleBackgroundContainer;
    public final BottomRecordImageView recordButton;
    public final ProgressBar progressPushToTalk;
    public final AppCompatTextView tvRippleDescription;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewRippleBackgroundBinding(Object _bindingComponent, View _root,
            FrameLayout rippleBackgroundContainer, BottomRecordImageView recordButton, ProgressBar progressPushToTalk,
            AppCompatTextView tvRippleDescription) {
        // No observable fields and no variables, so the binding only hands out typed views.
        super(_bindingComponent, _root, 0);
        this.rippleBackgroundContainer = rippleBackgroundContainer;
        this.recordButton = recordButton;
        this.progressPushToTalk = progressPushToTalk;
        this.tvRippleDescription = tvRippleDescription;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated view is added to
     * root.
     */
    public static ViewRippleBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewRippleBackgroundBinding>inflateInternal(inflater, R.layout.view_ripple_background, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
