/*
 * Turns a button click into one ResultCallback call, chosen by the action code fixed at
 * construction, and reads the callback from the fragment at click time.
 */
package vn.belvelin.camera.ui.result;

import android.view.View;

/**
 * Click listener dispatching ResultFragment button actions to its callback
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ResultFragment fragment;
    public final int action;

    public ResultClickListener(ResultFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Codes 0, 1 and 2 call the primary, secondary and tertiary actions. Code 3 and any other
        // code send the presenter's Wi-Fi config, which needs the fragment's presenter to be a
        // ResultPresenter or the cast throws.
        switch (action) {
            case 0: fragment.callback.onPrimaryAction(); break;
            case 1: fragment.callback.onSecondaryAction(); break;
            case 2: fragment.callback.onTertiaryAction(); break;
            case 3: fragment.callback.onWifiConfigAction(((ResultPresenter) fragment.presenter).wifiConfig); break;
            default: fragment.callback.onWifiConfigAction(((ResultPresenter) fragment.presenter).wifiConfig); break;
        }
    }
}
