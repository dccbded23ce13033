/*
 * Wraps an Activity Result launcher so each launch can carry its own callback. The constructor
 * registers with the caller once, and every later result goes to whichever callback is stored when
 * it arrives. The launch methods only change the stored callback and start the launcher.
 */
package vn.belvelin.camera.presentation.core;

import android.content.Intent;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class BetterActivityResult<Input, Result> {
    /**
     * Shared by all launches: a later launch replaces it, so only the most recently stored
     * callback gets a result.
     */
    public OnActivityResult<Result> callback = null;

    public final ActivityResultLauncher launcher;

    public BetterActivityResult(ActivityResultCaller caller, ActivityResultContracts.StartActivityForResult startActivityForResult) {
        // registerForActivityResult has to run while the caller is being set up, before it is
        // started, so build this object at that point.
        this.launcher = caller.registerForActivityResult(startActivityForResult, result -> {
            if (callback != null) {
                // The cast is unchecked and erased, so the value the contract delivers reaches the
                // callback unchanged.
                callback.onResult((Result) result);
            }
        });
    }

    /**
     * Stores the callback and launches the given intent.
     */
    public final void launch(Intent intent, final OnActivityResult<Result> callback) {
        this.callback = callback;
        this.launcher.launch(intent);
    }

    /**
     * Launches with the given input, keeping the current callback.
     */
    public final void launchInput(Object input) {
        // Assigns the stored callback back to itself, so this launch reuses whatever callback an
        // earlier launch(intent, callback) left.
        OnActivityResult<Result> callback = this.callback;
        if (callback != null) {
            this.callback = callback;
        }
        this.launcher.launch(input);
    }

    public final void launchIntent(Intent intent) {
        launchInput(intent);
    }

    public final void launchActivity(Intent intent) {
        launchInput(intent);
    }

    public interface OnActivityResult<O> {
        void onResult(O result);
    }

}
