/*
 * Final observer of the watermark set request. On subscribe it hides the loading indicator and
 * adds the disposable to the presenter's disposables. On success it hands the Retrofit Result to
 * BasePresenterV2.handleResult with a VideoWatermarkChangeResultCallBack, which uses this observer
 * to reach the presenter.
 */
package vn.belvelin.camera.ui.setting.videoWatermark;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.SettingCameraVideoWatermark;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

/**
 * Observer for the set request; it registers its disposable and passes the result on.
 */
class VideoWatermarkChangeObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<SettingCameraVideoWatermark>>> {
    public final VideoWatermarkPresenter presenter;

    public VideoWatermarkChangeObserver(VideoWatermarkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hides loading on subscribe, before the response arrives.
        presenter.view.hideLoading();
        // Tracked so the pending request is cancelled along with the presenter's disposables.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Result<IPCRepositoryDto<SettingCameraVideoWatermark>> ipcRepositoryDtoResult) {
        BasePresenterV2.handleResult(ipcRepositoryDtoResult, new VideoWatermarkChangeResultCallBack(this));
    }
}
