package vn.belvelin.camera.ui.dialog.normal;

import android.view.View;

/**
 * Click listener that forwards to the dialog; the index does not change the outcome.
 */
public final class DialogNormalClickListener implements View.OnClickListener {
    public final int index;
    public final DialogNormalFragment fragment;

    public DialogNormalClickListener(DialogNormalFragment dialogNormalFragment, int i) {
        this.index = i;
        this.fragment = dialogNormalFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DialogNormalFragment dialogNormalFragment = this.fragment;
        // Every index dispatches to the same button handler
        switch (i) {
            case 0:
                dialogNormalFragment.onDialogButtonClick(view);
                return;
            default:
                dialogNormalFragment.onDialogButtonClick(view);
                return;
        }
    }
}
