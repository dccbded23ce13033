/*
 * Declares the player's bottom navigation binding: final references to the left, main and next
 * image buttons, the manual-record icon and the container. It also holds three variables (main
 * enabled, manual enabled and a click listener) that subclasses set through abstract setters. The
 * getters return the stored fields directly, and inflate builds the binding from
 * R.layout.bottom_navigation_player_view with the default component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.ui.playerTest.view.BottomRecordImageView;

public abstract class BottomNavigationPlayerViewBinding extends ViewDataBinding {

    public final AppCompatImageView leftButton;

    public final BottomRecordImageView manualIcon;

    public final AppCompatImageView mainButton;

    public final AppCompatImageView nextButton;

    public final LinearLayout container;

    /**
     * Boxed Booleans, so they can be null; the subclass treats null as false when it picks icons.
     */
    public Boolean mMainEnabled;

    public Boolean mManualEnabled;

    /**
     * One listener shared by the left, main and next buttons once bound; the manual icon is not
     * given it.
     */
    public android.view.View.OnClickListener mClickListener;

    public BottomNavigationPlayerViewBinding(Object _bindingComponent, View _root
        , AppCompatImageView leftButton
        , BottomRecordImageView manualIcon
        , AppCompatImageView mainButton
        , AppCompatImageView nextButton
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.manualIcon = manualIcon;
        this.mainButton = mainButton;
        this.nextButton = nextButton;
        this.container = container;
    }

    public Boolean getMainEnabled() {
        return mMainEnabled;
    }

    public abstract void setMainEnabled(Boolean mainEnabled);

    public Boolean getManualEnabled() {
        return mManualEnabled;
    }

    public abstract void setManualEnabled(Boolean manualEnabled);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static BottomNavigationPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomNavigationPlayerViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_player_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
