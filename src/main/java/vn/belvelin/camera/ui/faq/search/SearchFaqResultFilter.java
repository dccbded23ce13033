/*
 * Processes each search-page response for SearchFaqPresenter. test passes the raw result to the
 * shared handleFilterResult along with a success callback. onSuccess appends the page to the
 * presenter's items and shows the whole list.
 */
package vn.belvelin.camera.ui.faq.search;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.data.model.server.support.SupportFaqContentList;
import vn.belvelin.camera.domain.entities.common.ResultApi;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public final class SearchFaqResultFilter implements Predicate<Result>,
        BasePresenterV2.OnFilterSuccessCallBack<SupportFaqContentList> {
    private final SearchFaqPresenter presenter;

    public SearchFaqResultFilter(SearchFaqPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Result result) {
        return presenter.handleFilterResult(result,
                new SearchFaqResultFilter(presenter),
                null);
    }

    @Override
    public void onSuccess(ResultApi resultApi) {
        List<SupportFaqContent> faq;
        SupportFaqContentList faqdata = (SupportFaqContentList) resultApi.getDataOfFirst();
        if (faqdata == null) {
            faq = new ArrayList<>();
            presenter.endReached = true;
        } else {
            faq = faqdata.faqModelList;
            // Paging stops when the server reports its last page, for example currentPage 2 equal
            // to pageTotal 2, or when no payload comes back.
            presenter.endReached = faqdata.currentPage == faqdata.pageTotal;
        }

        presenter.loading = false;
        presenter.items.addAll(faq);

        // Passing the accumulated list lets the fragment's diff keep the earlier pages in place.
        presenter.view.showSearchResults(presenter.items);
    }
}
