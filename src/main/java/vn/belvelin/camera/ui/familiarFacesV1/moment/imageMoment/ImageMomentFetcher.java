package vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentDataList;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.familiarFacesV1.moment.videoMoment.FamiliarVideoMomentPresenter;

/**
 * Runs after the timer tick and turns the presenter's state plus a scroll key into the moments
 * request; the tick value is ignored. Kind 0 serves the image tab, kind 1 the video tab.
 */
public final class ImageMomentFetcher implements Function<Long, Single<Result<IPCRepositoryDto<AcquaintanceMomentDataList>>>> {

    private final BasePresenterV2 target;
    private final Object value;
    private final int kind;

    public ImageMomentFetcher(BasePresenterV2 target, Object value) {
        this(target, value, 0);
    }

    public ImageMomentFetcher(BasePresenterV2 target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Single<Result<IPCRepositoryDto<AcquaintanceMomentDataList>>> apply(@NonNull Long aLong) {
        // Casts assume the target matches the kind and the value is a String, otherwise apply
        // throws ClassCastException.
        String scroll = (String) value;
        if (kind == 1) {
            FamiliarVideoMomentPresenter presenter = (FamiliarVideoMomentPresenter) target;
            return RestApiFactory.Companion.getInstance().getClient()
                    .getAcquaintanceDetail(presenter.acquaintanceId, scroll, presenter.pageSize, false, presenter.momentType);
        }
        FamiliarImageMomentPresenter presenter = (FamiliarImageMomentPresenter) target;
        // Reads acquaintanceId, pageSize and momentType when the timer fires, not when the fetcher
        // is built.
        return RestApiFactory.Companion.getInstance().getClient()
                .getAcquaintanceDetail(presenter.acquaintanceId, scroll, presenter.pageSize, false, presenter.momentType);
    }
}
