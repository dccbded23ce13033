/*
 * Hosts a GL video surface with inflated stream-player controls drawn over it, and acts as a
 * lifecycle observer, a tap listener for the surface and a handler callback. A single tap posts
 * message 0 on a main-looper handler, but only while the controller is streaming or its status is
 * 1 or 2. handleMessage flips the control overlay and toolbar and reports the change to the
 * visibility listener. After showing the controls it queues another message 0 in 3 seconds, so
 * shown controls hide themselves. setStreamController must run before onCreate, which hands the
 * new surface to the controller; onDestroy drops every reference.
 */
package vn.belvelin.camera.lib.widget.stream;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.r.c_2;
import b.r.d_2;
import b.r.l_2;
import b.r.m_2;

import com.google.android.material.button.MaterialButton;

import ftel.cmr.camera.R;

import main.app.core.lib.widget.stream.TapListenerDefaults;

public class StreamVideoView extends ConstraintLayout implements
        d_2,
        StreamController.StreamView,
        MyGLSurfaceView.TapListener,
        Handler.Callback {

    public MyGLSurfaceView glSurfaceView;
    public Handler handler;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public StreamController controller;

    /**
     * Removes any queued message 0 before sending a new one, so at most one toggle is pending. For
     * example, a tap while a 3-second auto-hide is waiting cancels that delay and toggles at once.
     * It returns early before onCreate or after onDestroy, when the handler or controller is null.
     */
    private void autoHideMenu() {
        if (controller == null) {
            return;
        }

        if (handler == null) {
            return;
        }

        // With status 0 and streaming off, taps change nothing.
        boolean del = controller.streaming || controller.status == 2 || controller.status == 1;

        if (del) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    public AppCompatImageView liveIcon;
    public View funVideoView;
    public LinearLayout statusLayout;
    public AppCompatImageView retryIcon;
    public TextView alertTitle;
    public TextView alertContent;
    public ProgressBar loadingProgress;
    public Toolbar toolbar;
    public RelativeLayout banner;
    /**
     * Set through setVideoListener and cleared in onDestroy; handleMessage skips it when null.
     */
    public VisibilityListener videoListener;

    protected StreamVideoView() {
        super(null);
    }

    @Override
    public void onSingleTap() {
        autoHideMenu();
    }

    @Override
    public void onDoubleTap() {
        TapListenerDefaults.onDoubleTap(this);
    }

    /**
     * visible holds the state before the toggle, so the listener gets true when the controls have
     * just been hidden. Trace: overlay visible → both views GONE, listener gets true, nothing
     * queued. Overlay gone → both VISIBLE, listener gets false, message 0 queued in 3000 ms, which
     * hides them again. The listener is skipped while controller.failed is set. Returning false
     * lets the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            boolean visible = funVideoView.getVisibility() == View.VISIBLE;
            funVideoView.setVisibility(visible ? View.GONE : View.VISIBLE);
            toolbar.setVisibility(visible ? View.GONE : View.VISIBLE);
            if (videoListener != null && !controller.failed) {
                videoListener.onVisibilityChanged(visible);
            }
            if (!visible) {
                handler.sendEmptyMessageDelayed(0, 3000);
            }

        }
        return false;
    }

    @Override
    public void onCreate(l_2 owner) {
        // Bound to the main looper, so the view changes in handleMessage run on the UI thread
        // whichever thread sends the message.
        handler = new Handler(Looper.getMainLooper(), this);

        glSurfaceView = new MyGLSurfaceView(null);
        glSurfaceView.setId(View.generateViewId());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        addView(glSurfaceView, params);
        // Dereferences controller, so setStreamController must have been called before the
        // lifecycle reaches onCreate; otherwise this throws NullPointerException.
        controller.myGlSurfaceView = glSurfaceView;

        // constraint generate: match constraints, start/end/top pinned to parent, 16:9 ratio
        b.g.c.d_2 constraintSet = new b.g.c.d_2();
        constraintSet.d(this);
        constraintSet.g(glSurfaceView.getId(), 0);
        constraintSet.f(glSurfaceView.getId(), 0);
        constraintSet.e(glSurfaceView.getId(), 6, 0, 6, 0);
        constraintSet.e(glSurfaceView.getId(), 7, 0, 7, 0);
        constraintSet.e(glSurfaceView.getId(), 3, 0, 3, 0);
        constraintSet.l(glSurfaceView.getId(), "16:9");

        // set to constraint layout inside stream view
        constraintSet.b(this, true);

        setConstraintSet(null);
        requestLayout();
        glSurfaceView.requestLayout();

        LayoutInflater inflater = LayoutInflater.from(null);
        // Attached after the surface, so the player controls are later children of this layout
        // than the video.
        inflater.inflate(R.layout.controller_stream_player, this, true);

        // These lookups depend on the inflate call above; before it they would find nothing.
        liveIcon = findViewById(R.id.iv_live);
        funVideoView = findViewById(R.id.view_fun_video_view);
        statusLayout = findViewById(R.id.ll_status_camera);
        retryIcon = findViewById(R.id.iv_video_retry);
        alertTitle = findViewById(R.id.tv_alert_title);
        alertContent = findViewById(R.id.tv_alert_content);
        loadingProgress = findViewById(R.id.progress_loading);
        toolbar = findViewById(R.id.toolbar);
        banner = findViewById(R.id.rl_banner);
        TextView tvContent = findViewById(R.id.tv_banner_content);
        MaterialButton btnLeft = findViewById(R.id.btn_banner_left);
        MaterialButton btnRight = findViewById(R.id.btn_banner_right);
        throw null;
    }

    @Override
    public void onDestroy(l_2 owner) {
        ((m_2) owner.getLifecycle()).d("removeObserver");
        ((m_2) owner.getLifecycle()).a.e(this);
        // Once these are null, autoHideMenu returns early, so later taps are ignored.
        glSurfaceView = null;
        videoListener = null;
        controller = null;
        handler = null;
    }

    @Override
    public void onResume(l_2 owner) {
        // The loading spinner is shown only when a controller exists, its status and snapHandle
        // are both 0, and a request is in flight. Otherwise the spinner is left in its current
        // state.
        boolean load = controller != null && controller.status == 0 && controller.snapHandle == 0;
        if (load && controller.requesting) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop(l_2 owner) {
        // Drops any queued toggle, including a pending auto-hide, so nothing fires while the owner
        // is stopped.
        handler.removeMessages(0);
    }

    @Override
    public void onPause(l_2 owner) {
        c_2.c(this, owner);
    }

    @Override
    public void onStart(l_2 owner) {
        c_2.e(this, owner);
    }

    /**
     * Links both directions, so the controller can reach this view through streamView.
     */
    public void setStreamController(StreamController controller) {
        this.controller = controller;
        controller.streamView = this;
    }

    public void setVideoListener(VisibilityListener videoListener) {
        this.videoListener = videoListener;
    }
}
