/*
 * Click handler that maps an integer action code, fixed at construction, to what a bottom sheet
 * does when one of its buttons is tapped. Most codes close the sheet first and then notify the
 * fragment's callback, passing presenter state such as content, title or stranger position where
 * the event needs it. Code 19 and the default branch act only when the presenter's delete or
 * changed flag is set, and then they notify the callback before dismissing.
 */
package app.ui.listeners;

import android.view.View;

import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;

public final class BottomSheetActionClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        final BottomSheetFragment bottomSheetFragment = this.fragment;
        // Codes 1, 2, 7, 9, 12, 14 and 17 just close the sheet and fire no callback.
        switch (action) {
            case 1:
            case 2:
            case 7:
            case 9:
            case 12:
            case 14:
            case 17: {
                bottomSheetFragment.dismiss();
                return;
            }
            // Codes 0, 4, 5 and 6 call the callback without a null check, so a sheet built with
            // them needs a callback set.
            case 0: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onValueChanged(bottomSheetFragment.presenter.content, bottomSheetFragment.presenter.title);
                return;
            }
            case 3:
            case 8:
            case 10:
            case 13:
            case 15:
            case 16:
            case 18: {
                bottomSheetFragment.dismiss();
                if (bottomSheetFragment.callback != null) {
                    bottomSheetFragment.callback.onClear();
                }
                return;
            }
            case 4: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onRefresh();
                return;
            }
            case 5: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onPositionChanged(bottomSheetFragment.presenter.strangerPosition);
                return;
            }
            case 6: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onDelete();
                return;
            }
            case 11: {
                bottomSheetFragment.dismiss();
                if (bottomSheetFragment.callback != null) {
                    bottomSheetFragment.callback.onDismiss();
                }
                return;
            }
            // Code 19 ignores taps until the presenter's delete flag is set, so the sheet stays
            // open; once set, onCancel runs before the sheet closes.
            case 19: {
                if (bottomSheetFragment.presenter.delete) {
                    if (bottomSheetFragment.callback != null) {
                        bottomSheetFragment.callback.onCancel();
                    }
                    bottomSheetFragment.dismiss();
                    return;
                }
                return;
            }
            // Any code not listed above, for example 20 or -1, acts as a confirm: nothing happens
            // unless presenter.changed is true.
            default: {
                if (bottomSheetFragment.presenter.changed) {
                    if (bottomSheetFragment.callback != null) {
                        bottomSheetFragment.callback.onConfirm();
                    }
                    bottomSheetFragment.dismiss();
                    return;
                }
                return;
            }
        }
    }

    public BottomSheetActionClickListener(final BottomSheetFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
