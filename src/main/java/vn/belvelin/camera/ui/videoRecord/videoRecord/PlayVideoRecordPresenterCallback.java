/*
 * A single class serves as Rx Consumer, Predicate and Function for the presenter's playback-record
 * requests, and the integer mode picks the branch inside each method. apply builds a
 * getCameraPlayback call from the presenter's videoRecord and its current page index and size.
 * test passes the Retrofit Result to handleApiError together with an error handler chosen by mode.
 * accept gives the Result to BasePresenterV2.handleResult with either an ANR-record callback or a
 * record-page callback. All three read presenter state at the moment they run, so that state must
 * be set before the stream emits.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.VideoFullRecordLocal;
import vn.belvelin.camera.data.remote.v1.api.client.ClientService;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

/** Rx callbacks of the presenter's record requests; mode selects which handler is used. */
public final class PlayVideoRecordPresenterCallback
        implements Consumer, Predicate, Function {
        /**
         * 0 selects the first case in test, accept and apply; every other value selects the
         * default case.
         */
        public final int mode;
        public final PlayVideoRecordPresenter presenter;

        public PlayVideoRecordPresenterCallback(PlayVideoRecordPresenter presenter, int mode) {
            this.mode = mode;
            this.presenter = presenter;
        }

        @Override
        public boolean test(Object o) {
            PlayVideoRecordPresenter presenter = this.presenter;
            switch (mode) {
                case 0: {
                    Result result = (Result) o;
                    // The boolean from handleApiError is the filter decision: true lets the Result
                    // continue down the stream, false drops it. Mode 0 reports errors through a
                    // PlaybackErrorHandler.
                    return presenter.handleApiError(result, new PlaybackErrorHandler(presenter));
                }
                default: {
                    Result result = (Result) o;
                    return presenter.handleApiError(result, new PresenterErrorCallback(presenter));
                }
            }
        }

        @Override
        public void accept(Object o) {
            switch (mode) {
                case 0: {
                    Result result = (Result) o;
                    PlayVideoRecordPresenter presenter = this.presenter;
                    // Mode 0 ignores handleResult's boolean, so a failed ANR-record result leaves
                    // the presenter's lists as they were.
                    BasePresenterV2.handleResult(result, new AnrRecordCallback(presenter));
                    return;
                }
                default: {
                    PlayVideoRecordPresenter presenter = this.presenter;
                    Result result = (Result) o;
                    // On failure the cached lists are reset
                    if (!BasePresenterV2.handleResult(result, new RecordPageCallback(presenter))) {
                        // Both lists are replaced with new empty ArrayLists instead of being
                        // cleared in place.
                        presenter.setLoadedRecords(new ArrayList<>());
                        presenter.setAnrRecords(new ArrayList<>());
                    }
                    return;
                }
            }
        }

        @Override
        public Object apply(Object o) {
            PlayVideoRecordPresenter presenter = this.presenter;
            switch (mode) {
                case 0: {
                    ClientService service = RestApiFactory.getInstance().getClient();
                    // videoRecord must be non-null here; otherwise reading record.cameraId throws
                    // a NullPointerException.
                    VideoFullRecordLocal record = presenter.videoRecord;
                    // The zone ID is a fixed literal. Page index and size are read when apply
                    // runs, so each call sends whatever values the presenter holds at that moment.
                    // Both cases build the identical request.
                    return service.getCameraPlayback(record.cameraId, record.date, record.time, "Asia/Ho_Chi_Minh", presenter.getPageIndex(), presenter.getPageSize());
                }
                default: {
                    ClientService service = RestApiFactory.getInstance().getClient();
                    VideoFullRecordLocal record = presenter.videoRecord;
                    return service.getCameraPlayback(record.cameraId, record.date, record.time, "Asia/Ho_Chi_Minh", presenter.getPageIndex(), presenter.getPageSize());
                }
            }
        }
    }
