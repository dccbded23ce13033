/*
 * Holds the progress bar, timer text and dot view of the portrait recording layout, which a
 * generated subclass fills once. inflate builds that subclass with the default binding component.
 * No binding variables are declared.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.ui.playerTest.view.MyProgressBar;

public abstract class PlayerRecordPortraitViewBinding extends ViewDataBinding {
    // views
    public final MyProgressBar progressBar;

    public final TextView timerText;

    public final View dotView;

    public PlayerRecordPortraitViewBinding(Object _bindingComponent, View _root
        , MyProgressBar progressBar
        , TextView timerText
        , View dotView
    ) {
        // 0 local observable fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.timerText = timerText;
        this.dotView = dotView;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root.
     */
    public static PlayerRecordPortraitViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlayerRecordPortraitViewBinding>inflateInternal(inflater, R.layout.player_record_portrait_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
