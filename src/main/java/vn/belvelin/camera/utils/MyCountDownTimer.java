package vn.belvelin.camera.utils;

import android.os.CountDownTimer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Counts down 30 seconds (or the given time) in 1-second ticks, reporting each tick and the end to
 * the listener. As a lifecycle observer it is started on owner start and cancelled on owner
 * destroy.
 */
public class MyCountDownTimer extends CountDownTimer implements DefaultLifecycleObserver {


    /**
     * Divisor for the seconds shown; it must match the 1000 ms tick or the displayed count drifts.
     */
    public long tickInterval = 1000L;

    public Listener listener;

    public MyCountDownTimer() {
        super(30000L, 1000L);
    }

    public MyCountDownTimer(Listener listener) {
        super(30000L, 1000L);
        this.listener = listener;
    }

    public MyCountDownTimer(Listener listener, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onTick(int remain);

        void onFinish();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Each onStart restarts the full 30 seconds rather than resuming the remaining time.
        this.cancel();
        this.start();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancel first so no tick or finish fires into an owner that is being destroyed.
        this.cancel();
        owner.getLifecycle().removeObserver(this);
        listener = null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != listener) {
            // Integer division truncates: 29500 ms left shows 29.
            int countDownSeconds = (int) (millisUntilFinished / tickInterval);
            listener.onTick(countDownSeconds);
        }
    }

    @Override
    public void onFinish() {
        if (null != listener) {
            listener.onFinish();
        }
    }
}
