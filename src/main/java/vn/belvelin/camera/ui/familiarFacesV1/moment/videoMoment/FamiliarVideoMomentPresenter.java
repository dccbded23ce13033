/*
 * Loads an acquaintance's video moments page by page and tells FamiliarVideoMomentView when to
 * redraw. Each request waits 300 ms, fetches through ImageMomentFetcher on a background scheduler,
 * returns to the main thread, drops error replies through handleApiResult, and appends the page to
 * moments. The loading and refreshing flags and the two scroll keys are shared with the fragment's
 * scroll listener, which calls loadMoments and isLastPage.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.videoMoment;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentData;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentDataList;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.EmptyViewObject;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment.ImageMomentFetcher;

public class FamiliarVideoMomentPresenter extends BasePresenterV2<FamiliarVideoMomentView> {

    public final String momentType = "VIDEO";
    public final int pageSize = 10;
    /**
     * Scroll keys shift one step per successful page: previousScrollKey takes the old
     * nextScrollKey, and nextScrollKey takes the key in the reply.
     */
    public String previousScrollKey = "";
    public String nextScrollKey = "";
    public String acquaintanceId = "";

    /**
     * Set by the fragment before a request and cleared here on data or error; isLoading reads it
     * to stop overlapping requests.
     */
    public boolean loading = false;
    /**
     * Once the fragment sets it true nothing shown resets it, so after the first paged load
     * isLastPage compares keys and replies go to showRefreshedItems.
     */
    public boolean refreshing = false;

    /**
     * These lists are read and filled by the fragment; loadingItems and emptyItems hold at most
     * one row each, added on first use.
     */
    public final ArrayList<AcquaintanceMomentData> moments = new ArrayList<>();
    public final ArrayList<BottomLoadingObj> loadingItems = new ArrayList<>();
    public final ArrayList<EmptyViewObject> emptyItems = new ArrayList<>();

    public FamiliarVideoMomentPresenter(Bundle args) {
        super();
        // With null args acquaintanceId stays empty; non-null args need a "DATA_ACQUAINTANCE"
        // entry, because its field is read without a null check.
        if (args != null) {
            AcquaintanceData acquaintanceData = args.getParcelable("DATA_ACQUAINTANCE");
            this.acquaintanceId = acquaintanceData.acquaintanceId;
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The first page is requested with the empty previousScrollKey.
        this.loadMoments(previousScrollKey, true);
    }

    public void loadMoments(String scrollKey, boolean showLoading) {
        Single.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .flatMap(new ImageMomentFetcher(this, scrollKey, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> handleApiResult(this, result))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<AcquaintanceMomentDataList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs on subscribe, before the 300 ms delay and the fetch; the disposable
                        // goes into the base presenter's disposables collection.
                        if (showLoading) {
                            view.hideLoading();
                        }
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<AcquaintanceMomentDataList>> value) {
                        BasePresenterV2.handleResult(value, new OnResultApiCallBack<AcquaintanceMomentDataList>() {
                            @Override
                            public void onData(List<AcquaintanceMomentDataList> data) {
                                if (data != null) {
                                    // Only the first element of data is read; its moments are
                                    // appended, so moments holds every page loaded so far.
                                    moments.addAll(data.get(0).acquaintanceMomentDataList);
                                    previousScrollKey = nextScrollKey;
                                    nextScrollKey = data.get(0).nextScrollKey;
                                }
                                loading = false;
                                // Which redraw runs depends on refreshing, set by the fragment's
                                // scroll listener rather than by this request.
                                if (refreshing) {
                                    view.showRefreshedItems();
                                } else {
                                    view.showLoadedItems();
                                }
                            }

                            @Override
                            public void onSuccess(Object data) {

                            }

                            @Override
                            public void onFinished(Object data) {

                            }

                            @Override
                            public void onMessage(String message, int code, List<AcquaintanceMomentDataList> data) {

                            }

                            @Override
                            public void onResult(Object data, String message) {

                            }
                        });
                    }
                });
    }

    /**
     * Acts as the filter in loadMoments: a result goes on to onSuccess only when handleApiError
     * returns true. The error callback shows the message, clears loading so paging can try again,
     * and redraws with showLoadedItems so the loading row and, for an empty list, the placeholder
     * still appear.
     */
    public static boolean handleApiResult(FamiliarVideoMomentPresenter presenter, Result<IPCRepositoryDto<AcquaintanceMomentDataList>> result) {
        return presenter.handleApiError(result, new OnErrorCallBackApi() {
            @Override
            public void onError(int whopHandle, String msg) {
                presenter.view.showMessage(msg);
                presenter.loading = false;
                presenter.view.showLoadedItems();
            }

            @Override
            public void onFailure(Failure failure) {

            }
        });
    }

    /**
     * Example: after pages with keys "a" then "b", previous is "a" and next is "b", so the
     * refreshing branch returns false; a reply that repeats "b" makes both "b" and returns true.
     * Before any reply both keys are empty, so either branch returns true.
     */
    public boolean isLastPage() {
        if (refreshing) {
            return nextScrollKey.equals(previousScrollKey);
        } else {
            // Outside refresh mode a blank or whitespace-only next key marks the end.
            return nextScrollKey.trim().isEmpty();
        }
    }
}
