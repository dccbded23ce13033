/*
 * Runs a diagnostic countdown on the fragment's progress bar. Each tick sets the bar from the time
 * left. At the end, the timer fills the bar, releases the presenter's session, reports the pending
 * failure and cancels the fragment's timer. Neither step does anything once the fragment has been
 * detached.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

/**
 * Countdown that drives the diagnostic progress bar and ends the run with a failure if no result
 * arrives in time.
 */
class ProgressTimer extends CountDownTimer {
    public final DiagnosticFragment fragment;
    public final ProgressBar progressBar;

    public ProgressTimer(DiagnosticFragment diagnosticFragment, long millisInFuture, long countDownInterval, ProgressBar progressBar) {
        super(millisInFuture, countDownInterval);
        this.fragment = diagnosticFragment;
        this.progressBar = progressBar;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Ticks that arrive after detach change nothing, because the bar is written only while the
        // fragment is attached. The division is on whole longs, so any part of a tick left over is
        // dropped.
        if (this.fragment.isAdded()) {
            // Progress is 60 minus the whole seconds left. For example, 45 500 ms left gives 60 −
            // 45 = 15.
            this.progressBar.setProgress((int) (((long) this.fragment.maxProgress) - (millisUntilFinished / this.fragment.tickMillis)));
        }
    }

    @Override
    public final void onFinish() {
        // When the fragment is detached, nothing is done, so the session is not released here.
        if (this.fragment.isAdded()) {
            // No tick arrives at the very end, so the bar is set to its end value here.
            this.progressBar.setProgress(fragment.maxProgress);
            // The session is released before failure is reported, so a late result cannot follow.
            fragment.presenter.releaseSession();
            fragment.showFailureIfPending();
            // The null check covers a fragment whose timer field was never set.
            if (fragment.timer != null) {
                fragment.timer.cancel();
            }
        }
    }
}
