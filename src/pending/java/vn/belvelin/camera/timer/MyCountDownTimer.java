/*
 * Drives a 30-second countdown that ticks each second, bound to an owner's lifecycle. onStart
 * cancels any run and starts again from the full 30 seconds. onDestroy cancels, unregisters this
 * observer and drops the callback. Each tick writes the remaining seconds into the code input's
 * helper text on the VerifyPhoneActivity that the callback is cast to. At the end it shows a retry
 * helper with 0 seconds and a tap-to-retry label.
 */
package vn.belvelin.camera.timer;

import android.os.CountDownTimer;

import b.r.c_2;
import b.r.d_2;
import b.r.l_2;
import b.r.m_2;

import ftel.cmr.camera.R;

import main.app.core.databinding.ActivityVerifyPhoneBinding;
import main.app.core.ui.auth.verify.phone.VerifyPhoneActivity;

public class MyCountDownTimer extends CountDownTimer implements d_2 {


    /**
     * Divides the remaining milliseconds into seconds and matches the 1000 ms interval passed to
     * the superclass.
     */
    public long tickInterval = 1000L;

    public TimerCallback callback;

    public MyCountDownTimer() {
        super(30000L, 1000L);
    }

    public interface TimerCallback {
    }

    @Override
    public void onCreate(l_2 owner) {
        c_2.a(this, owner);
    }

    @Override
    public void onStart(l_2 owner) {
        // Cancelling before start means returning to the foreground resets the count to 30 seconds
        // instead of resuming.
        this.cancel();
        this.start();
    }

    @Override
    public void onPause(l_2 owner) {
        c_2.c(this, owner);
    }

    @Override
    public void onResume(l_2 owner) {
        c_2.d(this, owner);
    }

    @Override
    public void onStop(l_2 owner) {
        c_2.f(this, owner);
    }

    @Override
    public void onDestroy(l_2 owner) {
        // Stops further onTick and onFinish calls before the observer and callback are released.
        this.cancel();
        ((m_2) owner.getLifecycle()).d("removeObserver");
        ((m_2) owner.getLifecycle()).a.e(this);
        callback = null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != callback) {
            // Integer division truncates: 29999 ms gives 29, and 999 ms gives 0.
            int countDownSeconds = (int) (millisUntilFinished / tickInterval);
            // The callback must be a VerifyPhoneActivity; any other implementation throws
            // ClassCastException here and in onFinish.
            VerifyPhoneActivity mActivity = (VerifyPhoneActivity) callback;
            ((ActivityVerifyPhoneBinding) mActivity.mViewBinding).codeInput.setTextHelper(
                    String.format(mActivity.getString(R.string.verify_phone_full_text_helper), countDownSeconds));        }
    }

    @Override
    public void onFinish() {
        if (null != callback) {
            VerifyPhoneActivity mActivity = (VerifyPhoneActivity) callback;
            ((ActivityVerifyPhoneBinding) mActivity.mViewBinding).codeInput.showRetryHelper(
                    String.format(mActivity.getString(R.string.you_can_retry_in), 0),
                    mActivity.getString(R.string.tap_here_to_retry)
            );
        }
    }
}
