/*
 * Switches between child views inflated from its own layout with fade transitions, driven by a
 * lifecycle owner it observes. The caller must register it as an observer; onCreate then loads the
 * platform fade-in and fade-out animations into the switcher, and onDestroy unregisters it and
 * drops the stored Context. The other callbacks only defer to the interface defaults.
 */
package vn.belvelin.camera.widgets.switcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ftel.cmr.camera.R;

public class MyViewSwitcher extends ViewSwitcher implements DefaultLifecycleObserver {

    /**
     * Used by onCreate to load the animations; set to null in onDestroy, so it must not be read
     * after the owner is destroyed.
     */
    public Context context;

    public MyViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout's views as children, and a ViewSwitcher
        // accepts no more than two children.
        LayoutInflater.from(context).inflate(R.layout.my_view_switcher,this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Animation in = AnimationUtils.loadAnimation(context,
                android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(context,
                android.R.anim.fade_out);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // After removal no further callbacks arrive from this owner's lifecycle.
        owner.getLifecycle().removeObserver(this);
        context = null;
    }
}
