/*
 * Loads shared-member pages and revokes shares. Rows and paging flags live in public fields that
 * the fragment both reads and changes directly. fetchPage waits out an optional delay and runs
 * SharedMemberListFetcher both as the request step and as a success hook. It then filters the
 * result with SharedMemberResultFilter on the main thread and tells the view which refresh to show
 * before updating the paging flags. deleteRequest follows the same filter-then-observe path, and a
 * confirmed revoke either clears or reloads the list. Each subscription goes into the shared
 * disposables.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.model.server.FMLCameraShares;
import vn.belvelin.camera.data.model.server.FMLCameraSharesList;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class PRSharedMemberListPresenter extends BasePresenterV2<PRSharedMemberListView> {

    /*Items list*/
    public int processedCount = 0;
    /**
     * Rows handed to the member adapter; refresh and revoking the last row clear it.
     */
    public final ArrayList<FMLCameraShares> items = new ArrayList<>();
    /**
     * Footer rows for the loading adapter; the fragment adds one BottomLoadingObj when it is
     * empty.
     */
    public final ArrayList<BottomLoadingObj> footerItems = new ArrayList<>();

    /**
     * One-based page number: loadMoreItems raises it before fetching, and refresh resets it to 1.
     */
    public int page = 1;
    public boolean lastPageReached = false;
    public boolean loadingMore = false;
    public boolean refreshing = false;

    //region MvpPresenter
    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        fetchPage(true);
    }

    public void fetchPage(boolean withLoadingAnim) {
        // The first load waits 300 ms; later loads start at once.
        long delay = withLoadingAnim ? 300L : 0L;

        Single.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .flatMap(new SharedMemberListFetcher(this))
                .doOnSuccess(new SharedMemberListFetcher(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SharedMemberResultFilter(this, 0))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<FMLCameraSharesList>>>() {

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<FMLCameraSharesList>> result) {
                        BasePresenterV2.handleResult(result, new OnResultApiCallBack<FMLCameraSharesList>() {
                            @Override
                            public void onData(List<FMLCameraSharesList> data) {
                            }

                            @Override
                            public void onSuccess(Object object) {
                                FMLCameraSharesList data = (FMLCameraSharesList) object;
                                // With no data the page is shown, but the method returns before
                                // the flags are reset, so loadingMore and refreshing keep their
                                // values.
                                if (data == null || data.listItem == null) {
                                    view.showLoadedPage();
                                    return;
                                }
                                int totalPage = data.page_total;
                                // refreshing is set by a load-more, which only needs the rows
                                // updated. A first load or refresh goes through showLoadedPage,
                                // which also stops the spinner and sets up the footer.
                                if (!refreshing) {
                                    view.showLoadedPage();
                                } else {
                                    view.showMembers();
                                }

                                // Page 2 with a page_total of 2 gives true; a page_total of 0
                                // marks even page 1 as the last.
                                lastPageReached = page >= totalPage;
                                loadingMore = false;
                                refreshing = false;
                            }

                            @Override
                            public void onResult(Object data, String message) {
                            }

                            @Override
                            public void onMessage(String message, int errorCode, List<FMLCameraSharesList> listData) {
                            }

                            @Override
                            public void onFinished(Object result) {
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // hideLoading is called only for the delayed first load.
                        if (delay > 0L) {
                            view.hideLoading();
                        }
                        disposables.add(disposable);
                    }
                });
    }

    /**
     * Paging restarts at page 1 with refreshing false, so the result, fetched without delay, goes
     * through showLoadedPage.
     */
    public void refresh() {
        if (items.size() > 0) {
            items.clear();
        }
        processedCount = 0;
        page = 1;
        lastPageReached = false;
        loadingMore = false;
        refreshing = false;
        fetchPage(false);
    }

    public void deleteRequest(String serial, String sharerPhone) {
        RestApiFactory.getInstance().getClient().reviewUnsharedCamera(serial, sharerPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SharedMemberResultFilter(this, 1))
                .subscribe(new RevokeShareObserver(this));
    }

    /**
     * Static, so it holds the presenter through an explicit field.
     */
    static class RevokeShareObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>> {

        public final PRSharedMemberListPresenter presenter;

        RevokeShareObserver(PRSharedMemberListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.disposables.add(d);
            presenter.view.hideLoading();
        }

        @Override
        public void onSuccess(Result<IPCRepositoryDto<Object>> result) {
            IPCRepositoryDto<Object> data;
            // A null response or body leaves data null, and nothing further happens.
            if (result.response() != null) {
                data = result.response().body();
            } else {
                data = null;
            }
            // Boolean.TRUE.equals also treats a null result flag as not confirmed.
            if (data != null && Boolean.TRUE.equals(data.result)) {
                // Revoking the only row empties the list locally without a refetch, which hides
                // the recycler and shows the button; otherwise the list is reloaded from page 1.
                if (presenter.items.size() == 1) {
                    presenter.items.clear();
                    presenter.view.showLoadedPage();
                    presenter.view.showSnackBarMessage(data.message);
                } else {
                    presenter.view.showSnackBarMessage(data.message);
                    presenter.refresh();
                }
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Only the paging flags are reset; items and page keep their values.
        lastPageReached = false;
        loadingMore = false;
        super.onDestroy(owner);
    }
    //endregion
}
