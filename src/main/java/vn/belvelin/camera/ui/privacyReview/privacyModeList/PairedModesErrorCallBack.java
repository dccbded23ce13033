/*
 * Error handler for the paired-modes request. It reaches into the presenter's view field directly,
 * so that view must be set before an error arrives.
 */
package vn.belvelin.camera.ui.privacyReview.privacyModeList;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Shows the server message for failures of the paired-modes request; other failures show nothing.
 */
class PairedModesErrorCallBack implements OnErrorCallBackApi {
    public final PrivacyPreviewModePresenter presenter;

    public PairedModesErrorCallBack(PrivacyPreviewModePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The error code is ignored; only the message text is shown.
     */
    @Override
    public void onError(int code, String msg) {
        // msg is passed through as received, with no null check here.
        presenter.view.showMessage(msg);
    }

    @Override
    public void onFailure(Failure failure) {
    }
}
