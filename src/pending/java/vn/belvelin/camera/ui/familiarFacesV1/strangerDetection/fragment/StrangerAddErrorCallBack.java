/*
 * Handles an error for one stranger row from a request whose place, name, person id, serial,
 * timestamp and position are stored here. onError sets that row's count to 6 through the adapter,
 * then shows a CustomSnackBar with the server message and a retry action built from the same
 * stored values. onFailure does nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerData;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.databinding.FragmentStrangerDetectionBinding;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

class StrangerAddErrorCallBack implements OnErrorCallBackApi {
    public final StrangerDetectPresenter presenter;
    public final String name;
    public final int position;
    public final String personId;
    public final String placeId;
    public final String serial;
    public final long timeStamp;

    public StrangerAddErrorCallBack(StrangerDetectPresenter presenter, String placeId, String name, String personId, String serial, long timeStamp, int position) {
        this.presenter = presenter;
        this.placeId = placeId;
        this.name = name;
        this.personId = personId;
        this.serial = serial;
        this.timeStamp = timeStamp;
        this.position = position;
    }

    @Override
    public void onError(int codeStatus, String message) {

        String l = placeId;
        String f = name;
        String p = personId;
        String s = serial;
        long t = timeStamp;
        int i = position;
        // updateItem is called only when the count differs, so a repeated error on a row already
        // at 6 does not update it again.
        if (((StrangerData) presenter.view.adapter.getItem(i)).count != 6) {
            presenter.view.adapter.updateItem(i, 6);
        }
        //show snack bar
        CustomSnackBar snackBar = CustomSnackBar.makeWithPadding(((FragmentStrangerDetectionBinding) presenter.view.binding).container,
                7000, 16, 16, 40, ((StrangerDetectPresenter) presenter.view.presenter).fromLivestream);
        // The bar was built on the binding's container with duration 7000, paddings 16, 16 and 40,
        // and the fromLivestream flag of the presenter reached through the view.
        snackBar.setMessage(message);
        // The retry listener gets the view plus the copied request values, so a tap repeats the
        // failed call for the same row.
        snackBar.setAction(presenter.view.getString(R.string.txt_retry), new StrangerActionClickListener(presenter.view, l, f, p, s, t, i));
        // The view keeps only the most recently shown bar; each error replaces the reference.
        presenter.view.snackBar = snackBar;
        snackBar.show();
    }

    @Override
    public void onFailure(Failure failure) {

    }
}
