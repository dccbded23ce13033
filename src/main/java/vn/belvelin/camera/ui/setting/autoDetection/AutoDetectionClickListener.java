/*
 * Click listener that forwards a tap to the fragment's callback, choosing enable or disable from
 * the action code given at construction.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import android.view.View;

public final class AutoDetectionClickListener implements View.OnClickListener {
    public final AutoDetectionFragment fragment;
    public final int action;
    public AutoDetectionClickListener(AutoDetectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Action 0 means enable, and every other value, not just 1, means disable.
        switch (action){
            case 0:
                fragment.callback.onEnableClicked();
                break;
            default:
                fragment.callback.onDisableClicked();
                break;
        }
    }
}
