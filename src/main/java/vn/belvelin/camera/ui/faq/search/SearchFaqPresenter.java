/*
 * Holds the query and paging state for FAQ search and fetches result pages from the support API.
 * search starts a new query from page one with an empty list, and loadPage requests the current
 * page. SearchFaqResultFilter then appends each page to items and pushes the list to the view.
 */
package vn.belvelin.camera.ui.faq.search;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class SearchFaqPresenter extends BasePresenterV2<SearchFaqView> {

    public int page = 1;
    public String query;
    public boolean loading = false;
    public boolean endReached = false;
    public ArrayList<SupportFaqContent> items = new ArrayList<>();

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // An empty query runs as soon as the presenter is created, so the screen fills before the
        // user types anything.
        search("");
    }

    public void search(String text) {
        page = 1;
        loading = false;
        endReached = false;
        query = text;
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }
        loadPage(true);
    }

    public void loadPage(boolean isLoading) {
        if (isLoading) {
            view.hideLoading();
        }
        addDisposable(RestApiFactory.getInstance().getClient()
                .searchSupportFaqContent(query, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SearchFaqResultFilter(this)).subscribe(result -> { }, throwable -> loading = false, () -> loading = false)
        );
    }
}
