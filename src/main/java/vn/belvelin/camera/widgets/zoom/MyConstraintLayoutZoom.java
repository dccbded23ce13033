/*
 * Hosts a zoomable image with a player overlay, toolbar and date label, and rearranges them for
 * portrait or landscape. Single taps from the zoom view arrive in onSingleTap, which posts message
 * 0 to a main-looper Handler; handleMessage then shows or hides the overlay according to the flag
 * that setLandscape stores. The view must itself be added as a lifecycle observer: onCreate wires
 * the zoom view's tap listener and lifecycle, and onDestroy clears pending messages and
 * unregisters.
 */
package vn.belvelin.camera.widgets.zoom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.constraintlayout.widget.ConstraintSet;

import app.util.UiHelper;

import ftel.cmr.camera.R;

public class MyConstraintLayoutZoom extends ConstraintLayout implements DefaultLifecycleObserver, ZoomImageView.SingleTapListener, Handler.Callback {
    public Context context;
    public ZoomImageView zoomView;
    public View playerView;
    public TextView dateText;
    public Toolbar toolbar;

    /**
     * Read by handleMessage to choose between toggling and a fixed state; only setLandscape
     * changes it after construction.
     */
    public boolean landscape;
    public Handler handler;
    public MyConstraintLayoutZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.my_zoom_view, this);
        zoomView = findViewById(R.id.iv_zoom);

        playerView = findViewById(R.id.view_player);
        dateText = findViewById(R.id.tv_info_date);
        toolbar = findViewById(R.id.toolbar_app);

        landscape = false;
        // Bound to the main looper so the visibility changes in handleMessage run on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper(),this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0){
            // In landscape the overlay is toggled and hidden again after 3 seconds
            if (landscape){
                // Clearing a queued hide first keeps an older timer from firing mid-cycle: tap to
                // show at 0 s, tap again at 1 s, and the overlay hides at once with the 3 s
                // message gone, so the next tap shows it for a full 3 seconds.
                handler.removeMessages(0);
                // The player view's state alone decides the new state for all three views.
                boolean visible = playerView.getVisibility()== View.VISIBLE;
                playerView.setVisibility(visible ? GONE : VISIBLE);
                toolbar.setVisibility(visible ? GONE : VISIBLE);
                dateText.setVisibility(visible ? GONE : VISIBLE);
                if (!visible){
                    handler.sendEmptyMessageDelayed(0,3000);
                }
            }else {
                // In portrait every tap yields the same state, player hidden and toolbar and date
                // shown, and any pending landscape hide is dropped.
                handler.removeMessages(0);

                playerView.setVisibility(GONE);
                toolbar.setVisibility(VISIBLE);
                dateText.setVisibility(VISIBLE);
            }

        }
        // Returning false lets Handler also run its own handleMessage, which does nothing for a
        // plain Handler.
        return false;
    }

    @Override
    public void onSingleTap() {
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // The zoom view is registered on the same owner so it receives its own lifecycle callbacks
        // from here on.
        owner.getLifecycle().addObserver(zoomView);

        zoomView.setSingleTapListener(this);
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
        // Drops a scheduled hide so the Handler does not touch these views after destruction.
        handler.removeMessages(0);
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * The Context must be an Activity because it is cast for UiHelper.setFullscreenMode; any other
     * Context throws ClassCastException.
     */
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        if (landscape){
            UiHelper.setFullscreenMode((Activity) context,true);
            ConstraintSet set = new ConstraintSet();
            set.clone(this);
            // Clearing removes all earlier constraints on the zoom view before rebuilding them.
            // The ints 6, 7, 3 and 4 are ConstraintSet's START, END, TOP and BOTTOM, so the view
            // is pinned to every parent edge and MATCH_CONSTRAINT on both axes makes it fill the
            // layout.
            set.clear(zoomView.getId());
            set.constrainWidth(zoomView.getId(), LayoutParams.MATCH_CONSTRAINT);
            set.constrainHeight(zoomView.getId(), LayoutParams.MATCH_CONSTRAINT);
            set.connect(zoomView.getId(),6,LayoutParams.PARENT_ID,6,0);
            set.connect(zoomView.getId(),7,LayoutParams.PARENT_ID,7,0);
            set.connect(zoomView.getId(),3,LayoutParams.PARENT_ID,3,0);
            set.connect(zoomView.getId(),4,LayoutParams.PARENT_ID,4,0);
            set.applyTo(this);
            setConstraintSet(null);
            requestLayout();

            toolbar.setVisibility(GONE);
            dateText.setVisibility(GONE);

            // Transparent backgrounds let the toolbar and date, when a tap shows them, draw over
            // the full-screen image without a solid bar.
            toolbar.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
            dateText.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
            // Scale is reset to 1 in both branches so the image starts unzoomed after each
            // orientation switch.
            zoomView.setSaveScale(1f);
        }else {
            UiHelper.setFullscreenMode((Activity) context,false);

            ConstraintSet set = new ConstraintSet();
            set.clone(this);
            // Same edge pins as landscape, but WRAP_CONTENT height keeps the image's own height,
            // centred between the parent's top and bottom.
            set.clear(zoomView.getId());
            set.constrainWidth(zoomView.getId(), LayoutParams.MATCH_CONSTRAINT);
            set.constrainHeight(zoomView.getId(), LayoutParams.WRAP_CONTENT);
            set.connect(zoomView.getId(),6,LayoutParams.PARENT_ID,6,0);
            set.connect(zoomView.getId(),7,LayoutParams.PARENT_ID,7,0);
            set.connect(zoomView.getId(),3,LayoutParams.PARENT_ID,3,0);
            set.connect(zoomView.getId(),4,LayoutParams.PARENT_ID,4,0);
            set.applyTo(this);
            setConstraintSet(null);
            requestLayout();


            toolbar.setVisibility(VISIBLE);
            dateText.setVisibility(VISIBLE);
            // Only the date label gets a solid colour in portrait; the toolbar stays transparent
            // and the player overlay's visibility is left as it was.
            dateText.setBackgroundColor(ContextCompat.getColor(context,R.color.color_navigation_bottom_video));
            toolbar.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
            zoomView.setSaveScale(1f);
        }
    }
}
