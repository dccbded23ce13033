/*
 * Handles a failed stranger-row request by marking that row's count as 4 and showing a snackbar
 * with the server message and a retry action. The retry listener gets the same person, image,
 * place and time values this callback was built with. Reported failures through onFailure change
 * nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerData;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.databinding.FragmentStrangerDetectionBinding;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

/**
 * On error, sets the row to 4 and offers a retry that replays the original request values.
 */
class StrangerActionErrorCallBack implements OnErrorCallBackApi {
    /**
     * All fields are fixed at construction, so a retry resends exactly the values of the request
     * that failed.
     */
    public final StrangerDetectPresenter presenter;
    public final String personId;
    public final String name;
    public final String imageUrl;
    public final long timestamp;
    public final String placeName;
    public final long eventTime;
    public final int status;

    public StrangerActionErrorCallBack(StrangerDetectPresenter presenter, String personId, String name, String imageUrl, long timestamp, String placeName, long eventTime, int status) {
        this.presenter = presenter;
        this.personId = personId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.timestamp = timestamp;
        this.placeName = placeName;
        this.eventTime = eventTime;
        this.status = status;
    }

    @Override
    public void onError(int codeStatus, String message) {

        String p = personId;
        String n = name;
        String u = imageUrl;
        long t = timestamp;
        String pl = placeName;
        long e = eventTime;
        // The status value is used as the adapter position, both here and in the retry listener.
        int i = status;
        // The cast expects a StrangerData at this position, and the check skips a redundant
        // adapter update when the row already shows 4.
        if (((StrangerData) presenter.view.adapter.getItem(i)).count != 4) {
            presenter.view.adapter.updateItem(i, 4);
        }
        //show snack bar
        CustomSnackBar snackBar = CustomSnackBar.makeWithPadding(((FragmentStrangerDetectionBinding) presenter.view.binding).container,
                7000, 16, 16, 40, ((StrangerDetectPresenter) presenter.view.presenter).fromLivestream);
        snackBar.setMessage(message);
        // The listener receives the copied values plus the row position, so retrying targets the
        // same row.
        snackBar.setAction(presenter.view.getString(R.string.txt_retry), new StrangerReloadClickListener(presenter.view, p, n, u, t, pl, e, i));
        // Keeping the snackbar on the view gives the fragment a handle to it after it is shown.
        presenter.view.snackBar = snackBar;
        snackBar.show();
    }

    @Override
    public void onFailure(Failure failure) {

    }
}
