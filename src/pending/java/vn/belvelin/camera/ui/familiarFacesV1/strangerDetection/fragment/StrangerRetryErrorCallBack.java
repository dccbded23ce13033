/*
 * Handles an error for one stranger row. It refreshes that row and shows a CustomSnackBar with the
 * server message. The bar's retry action is built from the stored position, name, image URL and
 * crop URL. onFailure does nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerData;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.databinding.FragmentStrangerDetectionBinding;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

class StrangerRetryErrorCallBack implements OnErrorCallBackApi {
    public final StrangerDetectPresenter presenter;
    public final String name;
    public final int position;
    public final String imageUrl;
    public final String cropUrl;

    public StrangerRetryErrorCallBack(StrangerDetectPresenter presenter, int position, String name, String imageUrl, String cropUrl) {
        this.presenter = presenter;
        this.position = position;
        this.name = name;
        this.imageUrl = imageUrl;
        this.cropUrl = cropUrl;
    }

    @Override
    public void onError(int codeStatus, String message) {
        int i = position;
        String n = name;
        String u = imageUrl;
        String u2 = cropUrl;
        // If the row's count is not 2, updateItem sets it to 2; if it already is,
        // notifyItemChanged still redraws it. The row is refreshed in both cases, unlike in
        // StrangerAddErrorCallBack.
        if (((StrangerData) presenter.view.adapter.getItem(i)).count != 2) {
            presenter.view.adapter.updateItem(i, 2);
        } else {
            presenter.view.adapter.notifyItemChanged(i);
        }
        //show snack bar
        CustomSnackBar snackBar = CustomSnackBar.makeWithPadding(((FragmentStrangerDetectionBinding) presenter.view.binding).container,
                7000, 16, 16, 40, ((StrangerDetectPresenter) presenter.view.presenter).fromLivestream);
        // The bar uses the same container, duration 7000 and paddings as StrangerAddErrorCallBack,
        // plus the fromLivestream flag of the presenter reached through the view.
        snackBar.setMessage(message);
        // StrangerRetryClickListener gets the view and copies of the stored values, so a tap
        // retries for the same row and images.
        snackBar.setAction(presenter.view.getString(R.string.txt_retry), new StrangerRetryClickListener(presenter.view, i, n, u, u2));
        // Each error replaces the view's snackBar reference with this new bar.
        presenter.view.snackBar = snackBar;
        snackBar.show();
    }

    @Override
    public void onFailure(Failure failure) {

    }
}
