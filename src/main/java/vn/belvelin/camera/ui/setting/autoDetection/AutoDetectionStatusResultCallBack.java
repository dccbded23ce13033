/*
 * Turns the auto-detection status reply into the rows the screen lists. DetectionResponse builds
 * the rows itself from the presenter's context, and the view replaces its list with them. The
 * other callback hooks do nothing.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import java.util.List;

import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Only onSuccess acts; a null response leaves the list as it was.
 */
class AutoDetectionStatusResultCallBack implements OnResultApiCallBack<DetectionResponse>
{
    public final AutoDetectionPresenter presenter;

    @Override
    public final void onResult(Object detectionResponse, String s)
    {
    }

    @Override
    public final void onFinished(Object detectionResponse)
    {
    }

    @Override
    public final void onData(List list)
    {
    }

    @Override
    public final void onSuccess(Object detectionResponse)
    {
        // The cast assumes the success payload is a DetectionResponse, so any other type throws
        // ClassCastException.
        if (detectionResponse != null)
            presenter.view.showDetectionList(((DetectionResponse) detectionResponse).buildAutoDetectionList(presenter.context));
    }

    @Override
    public final void onMessage(String s, int i, List list)
    {
    }

    public AutoDetectionStatusResultCallBack(AutoDetectionPresenter presenter)
    {
        this.presenter = presenter;
    }
}
