/*
 * Turns an acquaintance response into a bottom sheet. onData drops any sheet that is still
 * showing, builds a new BottomSheetFragment whose arguments are the presenter's acquaintance list
 * and the parent observer's stranger position, and shows it in the fragment's child fragment
 * manager. It then clears the presenter's isBusy flag. The other callbacks do nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;

class AcquaintanceResultCallBack implements OnResultApiCallBack<AcquaintanceData> {
    public final AcquaintanceObserver parent;

    public AcquaintanceResultCallBack(AcquaintanceObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onData(List data) {
        parent.presenter.view.showUnknownError();
        // A visible sheet is dismissed, loses its listener, and has its view reference cleared
        // before the new one is made. Only one sheet is up at a time, and the old one can no
        // longer call back into the view.
        if (parent.presenter.view.bottomSheet != null && parent.presenter.view.bottomSheet.isVisible()) {
            parent.presenter.view.bottomSheet.dismiss();
            parent.presenter.view.bottomSheet.listener = null;
            parent.presenter.view.bottomSheet = null;
        }
        // The list comes from the presenter reached through the view; it is the same list
        // AcquaintanceListCallBack refills, and the sheet gets its contents as they stand at this
        // moment.
        ArrayList filterList = ((StrangerDetectPresenter) parent.presenter.view.presenter).acquaintanceList;
        BottomSheetFragment filterBottomSheetDialog = new BottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("VALUE", 25);
        arguments.putInt("STRANGER_POSITION", parent.position);
        arguments.putParcelableArrayList("ACQUAINTANCE_LIST", filterList);
        filterBottomSheetDialog.setArguments(arguments);
        // The view keeps the new sheet and becomes its listener before show is called, so later
        // code can reach and dismiss it through view.bottomSheet.
        parent.presenter.view.bottomSheet = filterBottomSheetDialog;
        filterBottomSheetDialog.listener = parent.presenter.view;
        filterBottomSheetDialog.show(parent.presenter.view.getChildFragmentManager(), parent.presenter.view.bottomSheet.getTag());
        // isBusy is cleared only after the sheet has been handed to show.
        parent.presenter.isBusy = false;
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
