/*
 * Click listener that forwards clicks on either StrangerDetectionDialogFragment button to
 * onActionClicked, which decides what to do by checking which view was clicked.
 */
package vn.belvelin.camera.ui.dialog.normal;

import android.view.View;

public final class StrangerDetectionClickListener implements View.OnClickListener {
    /**
     * The fragment passes 0 for the right button and 1 for the left; the value only selects a
     * switch branch.
     */
    public final int index;
    public final StrangerDetectionDialogFragment fragment;

    public StrangerDetectionClickListener(StrangerDetectionDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every index dispatches to the same action handler
        switch (index) {
            case 0:
                fragment.onActionClicked(view);
                return;
            default:
                fragment.onActionClicked(view);
                return;
        }
    }
}
