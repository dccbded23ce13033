/*
 * Click handler for a bottom sheet's confirm button. When it is built enabled, a tap closes the
 * sheet and passes the presenter's stranger position and acquaintance list to the callback. When
 * it is built disabled, taps do nothing.
 */
package app.ui.listeners;

import android.view.View;

import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;

public final class BottomSheetConfirmClickListener implements View.OnClickListener {
    public final BottomSheetFragment fragment;
    public final boolean enabled;

    @Override
    public final void onClick(View view) {
        BottomSheetFragment bottomSheetFragment = this.fragment;
        // The enabled flag is fixed at construction, and the callback is not null-checked, so it
        // must be set.
        if (this.enabled) {
            bottomSheetFragment.dismiss();
            bottomSheetFragment.callback.onListUpdated(bottomSheetFragment.presenter.strangerPosition, bottomSheetFragment.presenter.acquaintances);
        }
    }

    public BottomSheetConfirmClickListener(final BottomSheetFragment fragment, final boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }
}
