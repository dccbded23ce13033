/*
 * Holds the events a bottom sheet sends back to the screen that hosts it: saved or changed values
 * under a key, list updates, selection, paging and retry, visibility changes, and the
 * BottomSheetBehavior once it is attached. Every implementer must provide all the abstract
 * methods, while the last four have empty default bodies and can be left out.
 */
package vn.belvelin.camera.ui.bottomSheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public interface BottomSheetCallback {
    void onDataSaved(String key, String content);
     void onListUpdated(int itemSize, ArrayList<?> dataList);
    void onConfirm();
    void onItemSelected();
    void onPositionChanged(int position);
    void onBehaviorAttached(BottomSheetBehavior<?> behavior);
    void onLoadMore();
    void onNameUpdated(String key, String value);
    void onRetry();
    void onClear();
    void onDelete();
    void onExpand();
    void onSubmit();
    void onEdit();
    void onPlaceSwitched(String placeId);
    void onRefresh();
    void onHide();
    void onCollapse();
    void onValueChanged(String key, String value);
    void onReset();
    void onInfoChanged(String key, String value);
    void onCancel();
    void onDismiss();
    void onShow();

    // Reported by the option sheets; hosts that do not offer these actions need not handle them.
    default void onShare() {
    }

    default void onSettings() {
    }

    default void onEditName(String content, String title) {
    }

    default void onContentSelected(String content, String title) {
    }
}
