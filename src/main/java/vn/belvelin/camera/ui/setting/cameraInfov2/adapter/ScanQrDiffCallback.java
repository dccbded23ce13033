/*
 * Gives BaseDiff the content check for ScanQrAdapter's QR label rows. The old and new lists go to
 * BaseDiff, and newItems is kept so contentsMatch can read the new row at the differ's positions.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2.adapter;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.ui.setting.cameraInfov2.ModelScanQRLabel;

/**
 * Diff callback for ScanQrAdapter.
 */
class ScanQrDiffCallback extends BaseDiff<ModelScanQRLabel> {
    public final ScanQrAdapter adapter;
    public final List newItems;

    /**
     * newItems should match newList, because contentsMatch reads it at the new positions, and an
     * index past either list throws.
     */
    public ScanQrDiffCallback(ScanQrAdapter scanQrAdapter, ArrayList oldList, ArrayList newList, ArrayList newItems) {
        super(oldList, newList);
        this.adapter = scanQrAdapter;
        this.newItems = newItems;
    }

    /**
     * Every pair is reported as equal content, so a changed label is never rebound through this
     * diff. The getClass calls only force a NullPointerException on null entries.
     */
    @Override
    public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
        ((ModelScanQRLabel) this.adapter.items.get(oldItemPosition)).getClass();
        ((ModelScanQRLabel) this.newItems.get(newItemPosition)).getClass();
        return true;
    }
}
