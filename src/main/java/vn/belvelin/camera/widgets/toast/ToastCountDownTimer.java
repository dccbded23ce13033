/*
 * CountDownTimer subclass whose only constructor passes a zero total duration and a zero tick
 * interval.
 */
package vn.belvelin.camera.widgets.toast;

import android.os.CountDownTimer;

class ToastCountDownTimer extends CountDownTimer {
    protected ToastCountDownTimer(){
        super(0,0);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        throw null;
    }

    @Override
    public void onFinish() {
        throw null;
    }
}
