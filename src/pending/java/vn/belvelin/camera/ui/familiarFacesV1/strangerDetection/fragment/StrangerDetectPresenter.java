/*
 * Drives the stranger-detection fragment: it holds the loaded stranger rows, the acquaintance list
 * and the paging flags, starts the requests the fragment needs and applies their results to the
 * view. Each request is an RxJava Single that waits on a timer, builds the call in a flatMap,
 * delivers on the Android main thread, and passes through a filter object that gets this presenter
 * and the call arguments. Every subscription is added to disposables. Results go through
 * BasePresenterV2.handleResult. The three row-action methods write a fixed count into the adapter
 * row at index action on success. onDestroy nulls the shared collections before the base teardown.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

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

import vn.belvelin.camera.data.model.server.familiarFace.StrangerCount;
import vn.belvelin.camera.data.model.server.familiarFace.StrangerData;
import vn.belvelin.camera.data.model.server.familiarFace.StrangerListModel;
import vn.belvelin.camera.data.model.server.familiarFace.StrangerPackageData;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class StrangerDetectPresenter extends BasePresenterV2<StrangerDetectFragment> {

    /**
     * Refilled in place by AcquaintanceListCallBack and handed to the bottom sheet by
     * AcquaintanceResultCallBack; null after onDestroy.
     */
    public ArrayList acquaintanceList;
    /**
     * Stranger rows gathered across pages: each successful list response is appended to this list,
     * never swapped in.
     */
    public List strangerDataList;
    public int pageIndex = 0;
    public boolean fromLivestream;
    public String serial;
    /**
     * Comes from the STRANGER_COUNT bundle entry. The livestream path of onViewCreated reads its
     * strangerList size, so it must be supplied whenever FROM_LIVESTREAM is true.
     */
    public StrangerCount strangerCount;
    public int totalCount = 0;

    /**
     * Arguments of the latest row-action call, stored by loadStrangers, loadStrangersByRegion and
     * loadAcquaintances before their requests start.
     */
    public String query;
    public String source;
    public long startTime;
    public long endTime;
    public String region;
    public String label;
    public int action;
    public String url;
    public String filter;
    /**
     * Paging state. isLoading is set when a livestream load starts and is cleared by the list
     * callbacks. isLastPage turns true when a response's nextPage equals its currentPage.
     * isFirstLoad stays true until StrangerListObserver has handled its response.
     */
    public int currentPage;
    public boolean isLoading;
    public boolean isLastPage;
    public boolean isFirstLoad;
    public boolean isBusy; // cleared once the acquaintance request has finished

    public StrangerData strangerData;

    /**
     * FROM_LIVESTREAM, SERIAL and STRANGER_COUNT are read only when a bundle is given; otherwise
     * they keep false and null. The collections are always created, so callbacks can add to them
     * before any load.
     */
    public StrangerDetectPresenter(Bundle bundle) {
        if (bundle != null) {
            fromLivestream = bundle.getBoolean("FROM_LIVESTREAM");
            serial = bundle.getString("SERIAL");
            strangerCount = bundle.getParcelable("STRANGER_COUNT");
        }
        StrangerListModel strangerListModel = new StrangerListModel();
        acquaintanceList = new ArrayList<>();
        strangerDataList = new ArrayList<>();
        strangerData = new StrangerData();
        isFirstLoad = true;
        isBusy = false;
    }

    /**
     * Routes an acquaintance Result to AcquaintanceListCallBack, which refills acquaintanceList
     * when data arrives.
     */
    public static void handleAcquaintanceResult(StrangerDetectPresenter presenter, Result result) {
        BasePresenterV2.handleResult(result, new AcquaintanceListCallBack(presenter));
    }

    @Override
    public void onViewCreated(LifecycleOwner owner) {
        // In the livestream flow the presenter marks a load in progress, starts paging at page 1
        // and loads with the 100 ms delay. totalCount is then the size of strangerCount's
        // strangerList.
        if (fromLivestream == true) {
            isLoading = true;
            isLastPage = false;
            currentPage = 1;
            loadStrangerList(true);
            totalCount = strangerCount.strangerList.size();
        } else {
            isLoading = false;
            // The shared StrangerPackageData instance is created only if nothing has set it yet.
            if (StrangerPackageData.instance == null) {
                StrangerPackageData.instance = new StrangerPackageData();
            }
            // outside the livestream flow the list loads with no delay
            loadStrangerList(false);
        }
    }

    /**
     * After a 1000 ms timer, RequestFunction builds the call and ArgsResultPredicate decides
     * whether the result reaches the observer. On success the adapter row at index action gets
     * count 3, unless it already has it.
     */
    public void loadStrangers(String query, String region, String source, long startTime, String url, long endTime, int action) {
        this.query = query;
        this.url = region;
        this.source = source;
        this.endTime = startTime;
        this.label = url;
        this.startTime = endTime;
        this.action = action;

        Single.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new RequestFunction(query, region, source, startTime, url, endTime))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ArgsResultPredicate(this, query, region, source, startTime, url, endTime, action))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins the presenter's disposables so it can be disposed
                        // with the rest.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<Object>> dtoResult) {
                        handleResult(dtoResult, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onSuccess(Object value) {
                                // Skipping updateItem when the row already shows 3 avoids a
                                // redundant row update.
                                if (((StrangerData) view.adapter.getItem(action)).count != 3) {
                                    view.adapter.updateItem(action, 3);
                                }
                            }

                            @Override
                            public void onResult(Object value) {}

                            @Override
                            public void onData(List list) {}

                            @Override
                            public void onErrorWithData(String message, int code, List list) {}

                            @Override
                            public void onSuccessWithMessage(Object value, String message) {}
                        });
                    }
                });
    }

    /**
     * Uses the same timer, filter and observer flow as loadStrangers, but with
     * FaceRequestFunction, PresenterResultPredicate and no end time. Success sets the row at index
     * action to count 5.
     */
    public void loadStrangersByRegion(String query, String region, String source, String url, long startTime, int action) {
        this.query = query;
        this.region = region;
        this.source = source;
        this.label = url;
        this.startTime = startTime;
        this.action = action;

        Single.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new FaceRequestFunction(query, region, source, url, startTime))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PresenterResultPredicate(this, query, region, source, url, startTime, action))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<Object>> dtoResult) {
                        handleResult(dtoResult, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onSuccess(Object value) {
                                // As in loadStrangers, the row is updated only when its count is
                                // not already 5.
                                if (((StrangerData) view.adapter.getItem(action)).count != 5) {
                                    view.adapter.updateItem(action, 5);
                                }
                            }

                            @Override
                            public void onResult(Object value) {}

                            @Override
                            public void onData(List list) {}

                            @Override
                            public void onErrorWithData(String message, int code, List list) {}

                            @Override
                            public void onSuccessWithMessage(Object value, String message) {}
                        });
                    }
                });
    }

    /**
     * Loads the stranger list. The flatMap function gets this presenter and 1, and
     * SwitchResultPredicate gets this presenter and 0. StrangerListObserver appends the rows and
     * then ends the first-load state.
     */
    public void loadStrangerList(boolean isOnBackToForeground) {
        // The value is in milliseconds, the timer's unit: true gives 100, false gives 0.
        long seconds = isOnBackToForeground ? 100 : 0;

        Single.timer(seconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new com.google.android.material.sidesheet.b_2(this, 1))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SwitchResultPredicate(this, 0))
                .subscribe(new StrangerListObserver(this));
    }

    /**
     * Uses the same timer, filter and observer flow with AddAdminRequestFunction and
     * RetryResultPredicate. The url is stored in query and the last argument in filter. Success
     * sets the row at index action to count 1.
     */
    public void loadAcquaintances(int action, String url, String source, String atVersionPrefixed) {
        this.action = action;
        this.query = url;
        this.source = source;
        this.filter = atVersionPrefixed;

        Single.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new AddAdminRequestFunction(url, source, atVersionPrefixed))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new RetryResultPredicate(this, action, url, source, atVersionPrefixed))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<Object>> dtoResult) {
                        handleResult(dtoResult, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onSuccess(Object value) {
                                // The row is updated only when its count is not already 1.
                                if (((StrangerData) view.adapter.getItem(action)).count != 1) {
                                    view.adapter.updateItem(action, 1);
                                }
                            }

                            @Override
                            public void onResult(Object value) {}

                            @Override
                            public void onData(List list) {}

                            @Override
                            public void onErrorWithData(String message, int code, List list) {}

                            @Override
                            public void onSuccessWithMessage(Object value, String message) {}
                        });
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The collections are dropped before super.onDestroy. AcquaintanceListCallBack checks
        // acquaintanceList for null, so an acquaintance response arriving after this is ignored.
        acquaintanceList = null;
        strangerDataList = null;
        strangerData = null;
        super.onDestroy(owner);
    }
}
