/*
 * Click listener that forwards every click on a DialogNormalFragment button to
 * onDialogButtonClick; that method tells the two buttons apart by comparing the clicked view.
 */
package vn.belvelin.camera.ui.dialog.normal;

import android.view.View;

public final class DialogNormalClickListener implements View.OnClickListener {
    /**
     * The fragment passes 0 for the right button and 1 for the left; the value only selects a
     * switch branch, and both branches call the same method.
     */
    public final int index;
    public final DialogNormalFragment fragment;

    public DialogNormalClickListener(DialogNormalFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every index dispatches to the same button handler
        switch (index) {
            case 0:
                fragment.onDialogButtonClick(view);
                return;
            default:
                fragment.onDialogButtonClick(view);
                return;
        }
    }
}
