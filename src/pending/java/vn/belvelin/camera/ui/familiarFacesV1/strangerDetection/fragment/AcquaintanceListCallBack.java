/*
 * Keeps the presenter's acquaintance list in step with an acquaintance-list response. Only onData
 * acts: it replaces the presenter's acquaintanceList contents with the returned entries, and every
 * other callback does nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

class AcquaintanceListCallBack implements OnResultApiCallBack<AcquaintanceData> {
    public final StrangerDetectPresenter presenter;

    public AcquaintanceListCallBack(StrangerDetectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(List list) {
        // If the response list is null, nothing changes. A null presenter list, which onDestroy
        // sets, is skipped, so a response that arrives after teardown leaves nothing to fill.
        if (list != null) {
            ArrayList acquaintanceList = presenter.acquaintanceList;
            if (acquaintanceList != null) {
                // Clearing and refilling in place keeps the same ArrayList object, so code that
                // already holds presenter.acquaintanceList sees the new entries.
                acquaintanceList.clear();
                acquaintanceList.addAll(list);
            }
        }
    }

    @Override
    public void onResult(AcquaintanceData value) {}

    @Override
    public void onSuccess(AcquaintanceData value) {}

    @Override
    public void onErrorWithData(String message, int code, List list) {}

    @Override
    public void onSuccessWithMessage(AcquaintanceData value, String message) {}
}
