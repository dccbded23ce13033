/*
 * Click handler for option rows in a bottom sheet, where an integer action code chosen at
 * construction decides which callback a tap fires. Each code that fires a callback dismisses the
 * sheet first. Code 1 does nothing at all while the presenter reports isWatching. Some codes guard
 * against a missing callback and others call it directly, and code 4 also requires the presenter's
 * owner flag. Codes not listed only close the sheet.
 */
package app.ui.listeners;

import android.view.View;

import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;

public final class BottomSheetOptionClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        final BottomSheetFragment bottomSheetFragment = this.fragment;
        // Codes 0, 1, 2, 3, 4, 6, 10, 11, 12 and 22 check the callback for null. Codes 13, 15, 18,
        // 20, 23, 25, 27 and 28 call it directly, so a sheet using them must have a callback set.
        switch (action) {
            case 0:
            case 10:
            case 22: {
                bottomSheetFragment.dismiss();
                if (bottomSheetFragment.callback != null) {
                    bottomSheetFragment.callback.onDismiss();
                }
                return;
            }
            case 1: {
                // While the presenter's isWatching flag is set, the tap is ignored and the sheet
                // stays open.
                if (!bottomSheetFragment.presenter.isWatching) {
                    bottomSheetFragment.dismiss();
                    if (bottomSheetFragment.callback != null) {
                        bottomSheetFragment.callback.onItemSelected();
                    }
                    return;
                }
                return;
            }
            case 2: {
                bottomSheetFragment.dismiss();
                if (bottomSheetFragment.callback != null) {
                    bottomSheetFragment.callback.onHide();
                }
                return;
            }
            case 3: {
                bottomSheetFragment.dismiss();
                if (bottomSheetFragment.callback != null) {
                    bottomSheetFragment.callback.onShare();
                }
                return;
            }
            case 4: {
                bottomSheetFragment.dismiss();
                // The sheet closes for every user, but only an owner triggers onCollapse.
                if (bottomSheetFragment.presenter.owner && bottomSheetFragment.callback != null) {
                    bottomSheetFragment.callback.onCollapse();
                }
                return;
            }
            case 6: {
                bottomSheetFragment.dismiss();
                if (bottomSheetFragment.callback != null) {
                    bottomSheetFragment.callback.onSettings();
                }
                return;
            }
            case 8: {
                bottomSheetFragment.dismiss();
                // No null check here, unlike the codes above; a null callback throws after the
                // dismiss. The admin sheet's remove option: the host asks to confirm the removal.
                bottomSheetFragment.callback.onLoadMore();
                return;
            }
            case 11:
            case 12: {
                bottomSheetFragment.dismiss();
                if (bottomSheetFragment.callback != null) {
                    bottomSheetFragment.callback.onClear();
                }
                return;
            }
            // Codes 13, 15 and 28 all pass the same presenter content and title pair; they differ
            // only in which callback receives it.
            case 13: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onEditName(bottomSheetFragment.presenter.content, bottomSheetFragment.presenter.title);
                return;
            }
            case 15: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onContentSelected(bottomSheetFragment.presenter.content, bottomSheetFragment.presenter.title);
                return;
            }
            // Three codes share the reset path with no null guard.
            case 18:
            case 20:
            case 23: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onReset();
                return;
            }
            case 25: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onRetry();
                return;
            }
            case 27: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onSubmit();
                return;
            }
            case 28: {
                bottomSheetFragment.dismiss();
                bottomSheetFragment.callback.onNameUpdated(bottomSheetFragment.presenter.content, bottomSheetFragment.presenter.title);
                return;
            }
            // Codes absent above, such as 5, 7, 9, 14, 16 or 19, only close the sheet.
            default: {
                bottomSheetFragment.dismiss();
                return;
            }
        }
    }

    public BottomSheetOptionClickListener(final BottomSheetFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
