/*
 * Appends a further page of strangers to the presenter. Its onSuccess has the same effect as
 * StrangerListResultCallBack's; it is reached from StrangerNextPageObserver. The other callbacks
 * do nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import java.util.List;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerListModel;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

class StrangerNextPageResultCallBack implements OnResultApiCallBack<StrangerListModel> {
    public final StrangerNextPageObserver parent;

    public StrangerNextPageResultCallBack(StrangerNextPageObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(StrangerListModel value) {
        // isLoading is cleared even when value is null; in that case no rows are added and
        // isLastPage is not touched.
        parent.presenter.isLoading = false;
        if (value != null) {
            parent.presenter.strangerDataList.addAll(value.strangerDataList);
            parent.presenter.isLastPage = value.nextPage == value.currentPage;
            // updateTabs receives the presenter's current isFirstLoad, which is false once
            // StrangerListObserver has handled a response.
            parent.presenter.view.updateTabs(parent.presenter.isFirstLoad);
        }
    }

    @Override
    public void onResult(StrangerListModel value) {}

    @Override
    public void onData(List list) {}

    @Override
    public void onErrorWithData(String message, int code, List list) {}

    @Override
    public void onSuccessWithMessage(StrangerListModel value, String message) {}
}
