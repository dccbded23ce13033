/*
 * Applies a stranger-list page to the presenter. It clears isLoading, appends the page's rows to
 * strangerDataList, works out isLastPage and asks the view to update its tabs. The other callbacks
 * do nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import java.util.List;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerListModel;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

class StrangerListResultCallBack implements OnResultApiCallBack<StrangerListModel> {
    public final StrangerListObserver parent;

    public StrangerListResultCallBack(StrangerListObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(StrangerListModel value) {
        // isLoading is cleared even for a null value, so a null page ends the load but adds no
        // rows and leaves isLastPage and the tabs as they were.
        parent.presenter.isLoading = false;
        if (value != null) {
            parent.presenter.strangerDataList.addAll(value.strangerDataList);
            // For example, nextPage 3 with currentPage 2 leaves more to load, while nextPage 2
            // with currentPage 2 marks the last page.
            parent.presenter.isLastPage = value.nextPage == value.currentPage;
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
