/*
 * Loads a person's cropped face moments from the server page by page and groups them into day rows
 * for the image tab. onCreate starts the first load, and loadMoments waits 300 ms, then builds the
 * request through ImageMomentFetcher with the given cursor. The response is checked on the main
 * thread by filterResult, which reports API errors to the view. Accepted pages are appended to
 * moments and rows, and the two scroll keys are rotated. The loading and refreshing flags decide
 * which view callback fires and how isLastPage reads the keys, and they are public state alongside
 * the accumulated lists.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.FamililarImageRow;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentData;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentDataList;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.EmptyViewObject;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.utils.date.DateUtils;

public class FamiliarImageMomentPresenter extends BasePresenterV2<FamiliarImageMomentView> {

    /**
     * ImageMomentFetcher sends momentType as the type filter and pageSize as the page size of
     * every request.
     */
    public final String momentType = "CROP";
    public final int pageSize = 20;
    /**
     * Filled only by the constructor; it stays empty when no arguments bundle is given.
     */
    public String acquaintanceId = "";
    /**
     * After each page, previousScrollKey takes the old nextScrollKey, and nextScrollKey takes the
     * cursor from the response.
     */
    public String previousScrollKey = "";
    public String nextScrollKey = "";
    public boolean loading = false;
    public boolean refreshing = false;
    /**
     * moments keeps every fetched item in arrival order, and rows keeps the same items grouped by
     * day label.
     */
    public final ArrayList<AcquaintanceMomentData> moments = new ArrayList<>();
    public final ArrayList<Object> loadingItems = new ArrayList<>();
    public final ArrayList<EmptyViewObject> emptyItems = new ArrayList<>();
    public final ArrayList<FamililarImageRow> rows = new ArrayList<>();

    /**
     * When args is not null it must carry a DATA_ACQUAINTANCE parcelable, because its
     * acquaintanceId is read without a null check.
     */
    public FamiliarImageMomentPresenter(Bundle args) {
        if (args != null) {
            int placeId = args.getInt("PK_KEY");
            AcquaintanceData acquaintanceData = args.getParcelable("DATA_ACQUAINTANCE");
            acquaintanceId = acquaintanceData.acquaintanceId;
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // The first page is requested with the current previousScrollKey, which is still its
        // initial empty value here.
        loadMoments(previousScrollKey, true);
    }

    /**
     * requestCursor is handed to ImageMomentFetcher unchanged. loadMoreAction only decides whether
     * the loading indicator is hidden when the subscription starts.
     */
    public void loadMoments(String requestCursor, boolean loadMoreAction) {
        // The timer fires on the computation scheduler and flatMap passes its tick to
        // ImageMomentFetcher, which ignores it. Results move to the main thread, where the filter
        // drops error responses, so onSuccess never sees them.
        Single.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .flatMap(new ImageMomentFetcher(FamiliarImageMomentPresenter.this, requestCursor))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> filterResult(FamiliarImageMomentPresenter.this, result))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<AcquaintanceMomentDataList>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This runs at subscription time, so the indicator is hidden before the
                        // 300 ms delay has passed.
                        if (loadMoreAction) {
                            view.hideLoading();
                        }
                        // Stored with the presenter's other disposables so this request can be
                        // disposed along with them.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull Result<IPCRepositoryDto<AcquaintanceMomentDataList>> result) {
                        // Of the callbacks passed here, only onData has a body; the others ignore
                        // their input.
                        handleResult(result, new OnResultApiCallBack<AcquaintanceMomentDataList>() {
                            @Override
                            public void onResult(Object data, String message) {

                            }

                            @Override
                            public void onData(List<AcquaintanceMomentDataList> data) {
                                // Only the first element of data is read, so a non-null but empty
                                // list would throw here.
                                if (data != null) {
                                    moments.addAll(data.get(0).acquaintanceMomentDataList);
                                    List<AcquaintanceMomentData> tempList = data.get(0).acquaintanceMomentDataList;

                                    // Example: with keys ("", "A"), a response carrying "B" leaves
                                    // previousScrollKey "A" and nextScrollKey "B".
                                    previousScrollKey = nextScrollKey;
                                    nextScrollKey = data.get(0).nextScrollKey;

                                    // Group moments into rows by day: append to the last row when the date matches
                                    for (int i = 0; i < tempList.size(); i++) {
                                        // Only the last row is compared, so same-day items stay
                                        // together only when they arrive in date order. Days 5, 5,
                                        // 4 give two rows, but days 5, 4, 5 give three.
                                        String nameRow = DateUtils.formatEpochSeconds("dd MMMM yyyy", tempList.get(i).timeStamp);
                                        int indexRow = rows.size() - 1;
                                        if (rows.size() > 0) {
                                            if (rows.get(indexRow).name.equals(nameRow)) {
                                                List<AcquaintanceMomentData> list = rows.get(indexRow).images;
                                                list.add(tempList.get(i));
                                                // This reassigns the same list object that was just
                                                // added to.
                                                rows.get(indexRow).images = list;
                                            } else {
                                                FamililarImageRow momentRow = new FamililarImageRow();
                                                ArrayList<AcquaintanceMomentData> list = new ArrayList<>();
                                                list.add(tempList.get(i));
                                                momentRow.name = nameRow;
                                                momentRow.images = list;
                                                rows.add(momentRow);
                                            }
                                        } else {
                                            FamililarImageRow momentRow = new FamililarImageRow();
                                            ArrayList<AcquaintanceMomentData> list = new ArrayList<>();
                                            list.add(tempList.get(i));
                                            momentRow.name = nameRow;
                                            momentRow.images = list;
                                            rows.add(momentRow);
                                        }
                                    }
                                }
                                // loading is cleared on both paths, after the view has been told
                                // which kind of load finished.
                                if (refreshing) {
                                    view.onRefreshComplete();
                                } else {
                                    view.onLoadComplete();
                                }
                                loading = false;
                            }

                            @Override
                            public void onSuccess(Object data) {

                            }

                            @Override
                            public void onMessage(String message, int code, List<AcquaintanceMomentDataList> data) {

                            }

                            @Override
                            public void onFinished(Object data) {

                            }
                        });
                    }
                });
    }

    /**
     * While refreshing, the last page is reached when a response repeats the previous key.
     * Otherwise it is reached when the next key is blank after trimming.
     */
    public boolean isLastPage() {
        if (refreshing) return nextScrollKey.equals(previousScrollKey);
        else return nextScrollKey.trim().isEmpty();
    }

    /**
     * Static, so the presenter is passed in explicitly. It returns the verdict of handleApiError,
     * and on an error code it clears loading and shows the load error.
     */
    public static boolean filterResult(FamiliarImageMomentPresenter presenter, Result<?> result) {
        return presenter.handleApiError(result, new OnErrorCallBackApi() {
            @Override
            public void onError(int code, String message) {
                presenter.loading = false;
                presenter.view.onLoadError();
            }

            @Override
            public void onFailure(Failure failure) {

            }
        });
    }

    /**
     * Builds the single placeholder item on first call and returns the same list afterwards.
     */
    public List<EmptyViewObject> getEmptyItems() {
        if (emptyItems.isEmpty()) {
            emptyItems.add(new EmptyViewObject(1, R.string.text_acquaintance_image_empty, R.drawable.ic_acquaintance_image_empty));
        }
        return emptyItems;
    }
}
