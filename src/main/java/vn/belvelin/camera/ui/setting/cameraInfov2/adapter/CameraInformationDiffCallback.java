/*
 * Gives BaseDiff the content check for CameraInformationAdapter's rows. The old and new lists go
 * to BaseDiff, and newItems is kept here so contentsMatch can read the new row by position.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2.adapter;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.modelV16.global.cameraInformation.CameraInformationDataResponse;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

/**
 * Diff callback for CameraInformationAdapter. newList and newItems are the same list, passed
 * twice.
 */
class CameraInformationDiffCallback extends BaseDiff<CameraInformationDataResponse> {
    public final CameraInformationAdapter adapter;
    /**
     * Read by position in contentsMatch, and each entry is cast to CameraInformationDataResponse.
     * The old row's key calls equals, so a null old key throws, while a null new key just compares
     * unequal.
     */
    public final List newItems;

    /**
     * newItems should hold the same rows as newList, because contentsMatch indexes it with the
     * differ's new positions.
     */
    public CameraInformationDiffCallback(
            CameraInformationAdapter adapter,
            ArrayList oldList,
            ArrayList newList,
            ArrayList newItems) {
        super(oldList, newList);
        this.adapter = adapter;
        this.newItems = newItems;
    }

    /**
     * Content is judged by key alone, so a changed label or value with the same key is not rebound
     * by this diff.
     */
    @Override
    public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
        // This reads the adapter's live items, which are still the old list because updateItems
        // clears them only after the diff is computed.
        return this.adapter
                .items.get(oldItemPosition)
                .getKey()
                .equals(((CameraInformationDataResponse) this.newItems.get(newItemPosition)).getKey());
    }
}
