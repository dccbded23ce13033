/*
 * Filters watermark responses through the presenter's handleApiError. The mode chooses the error
 * callback: 0 for the initial status load and any other value for a setting change.
 */
package vn.belvelin.camera.ui.setting.videoWatermark;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.SettingCameraVideoWatermark;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;

public final class VideoWatermarkPredicate implements Predicate<Result<IPCRepositoryDto<SettingCameraVideoWatermark>>> {
    public final VideoWatermarkPresenter presenter;
    public final int mode;

    public VideoWatermarkPredicate(VideoWatermarkPresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public boolean test(Result<IPCRepositoryDto<SettingCameraVideoWatermark>> ipcRepositoryDtoResult) {
        switch (mode){
            case 0:{
                // Used by the status request in onViewCreated.
                return presenter.handleApiError(ipcRepositoryDtoResult, new VideoWatermarkLoadErrorCallBack(presenter));
            }
            default:{
                // Used by updateWatermark for the change request.
                return presenter.handleApiError(ipcRepositoryDtoResult, new VideoWatermarkChangeErrorCallBack(presenter));
            }
        }
    }
}
