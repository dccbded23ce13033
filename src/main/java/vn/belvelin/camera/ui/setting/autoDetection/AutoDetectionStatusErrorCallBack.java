/*
 * Sends errors from the detection status request back to the auto-detection screen through the
 * shared presenter. The presenter's view is read when the error arrives, so it must still be set
 * then.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Shows the server message on API error; failures are ignored.
 */
class AutoDetectionStatusErrorCallBack implements OnErrorCallBackApi
{
    public final AutoDetectionPresenter presenter;

    @Override
    public final void onError(int status, String message)
    {
        // The status code is dropped, so the user sees only the message text.
        presenter.view.showMessage(message);
    }

    @Override
    public final void onFailure(Failure failure)
    {
    }

    public AutoDetectionStatusErrorCallBack(AutoDetectionPresenter presenter)
    {
        this.presenter = presenter;
    }
}
