package vn.belvelin.camera.ui.setting.cameraInfov2.adapter;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.modelV16.global.cameraInformation.CameraInformationDataResponse;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

/**
 * Diff callback for CameraInformationAdapter. newList and newItems are the same list, passed
 * twice.
 */
class CameraInformationAdapter$1 extends BaseDiff<CameraInformationDataResponse> {
    public final CameraInformationAdapter adapter;
    public final List newItems;

    public CameraInformationAdapter$1(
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
    public final boolean contentsMatch(int i, int i2) {
        // This reads the adapter's live items, which are still the old list because updateItems
        // clears them only after the diff is computed.
        return this.adapter
                .items.get(i)
                .getKey()
                .equals(((CameraInformationDataResponse) this.newItems.get(i2)).getKey());
    }
}
