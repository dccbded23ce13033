package vn.belvelin.camera.ui.dialog.normal;

import android.view.View;

/**
 * Click listener that forwards to the dialog; the index does not change the outcome, and the
 * dialog decides by the clicked view.
 */
public final class StrangerDetectionClickListener implements View.OnClickListener {
    public final int index;
    public final StrangerDetectionDialogFragment fragment;

    public StrangerDetectionClickListener(StrangerDetectionDialogFragment dialogNormalFragment, int i) {
        this.index = i;
        this.fragment = dialogNormalFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        StrangerDetectionDialogFragment strangerDetectionDialogFragment = this.fragment;
        // Every index dispatches to the same action handler
        switch (i) {
            case 0:
                strangerDetectionDialogFragment.onActionClicked(view);
                return;
            default:
                strangerDetectionDialogFragment.onActionClicked(view);
                return;
        }
    }
}
