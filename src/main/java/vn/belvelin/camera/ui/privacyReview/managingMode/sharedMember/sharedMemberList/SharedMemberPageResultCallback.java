/*
 * Handles one fetched page of camera shares; only onSuccess acts, and the other callbacks are
 * empty. Each new row's isSelected is set to true when its camera name differs from the row
 * before, so isSelected marks the first row of each camera group. presenter.processedCount records
 * how far the shared items list has been scanned, and it carries across pages.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.FMLCameraShares;
import vn.belvelin.camera.data.model.server.FMLCameraSharesList;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Appends a fetched page and marks which rows start a new camera group.
 */
class SharedMemberPageResultCallback implements OnResultApiCallBack<FMLCameraSharesList> {
    @Override
    public final void onFinished(Object dto) {
    }

    @Override
    public final void onData(List<FMLCameraSharesList> list) {
    }

    @Override
    public final void onMessage(String message, int errorCode, List<FMLCameraSharesList> list) {
    }

    @Override
    public final void onResult(Object sharesList, String message) {
    }

    @Override
    public final void onSuccess(Object sharesList) {
        // A null result leaves items and processedCount as they were.
        FMLCameraSharesList data = (FMLCameraSharesList) sharesList;
        if (data != null) {
            // A null listItem here throws; the main result path guards against that case.
            presenter.items.addAll(data.listItem);
            ArrayList<FMLCameraShares> items = presenter.items;
            int size = items.size();
            // Only rows added since the last call are visited; for example, with 10 rows processed
            // and 10 added, indices 10 to 19 are set, and row 10 compares with row 9 from the
            // previous page.
            for (int i = presenter.processedCount; i < size; i++) {
                // The very first row of the list always starts a group. For example, names A, A, B
                // give true, false, true.
                if (i >= 1) {
                    items.get(i).isSelected = !items.get(i).camera_name.equals(items.get(i - 1).camera_name);
                } else {
                    items.get(i).isSelected = true;
                }
            }
            // Marking the new end here means the next page resumes grouping from this point.
            presenter.processedCount = items.size();
        }
    }

    public final PRSharedMemberListPresenter presenter;

    public SharedMemberPageResultCallback(PRSharedMemberListPresenter presenter) {
        this.presenter = presenter;
    }
}
