/*
 * Processes each topic-page response for ContentFaqPresenter. test hands the raw result to the
 * presenter's shared handleFilterResult along with a success callback. onSuccess appends the page
 * to the presenter's items and shows the whole list.
 */
package vn.belvelin.camera.ui.faq.main.content;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.data.model.server.support.SupportFaqContentList;
import vn.belvelin.camera.domain.entities.common.ResultApi;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public final class ContentFaqResultFilter implements Predicate<Result>,
        BasePresenterV2.OnFilterSuccessCallBack<SupportFaqContentList> {
    private final ContentFaqPresenter presenter;

    public ContentFaqResultFilter(ContentFaqPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Result result) {
        return presenter.handleFilterResult(result,
                new ContentFaqResultFilter(presenter),
                null);
    }

    @Override
    public void onSuccess(ResultApi resultApi) {
        List<SupportFaqContent> faq;
        SupportFaqContentList faqdata = (SupportFaqContentList) resultApi.getDataOfFirst();
        if (faqdata == null) {
            faq = new ArrayList<>();
            presenter.lastPage = true;
        } else {
            faq = faqdata.faqModelList;
            // Paging ends when the server's current page equals its page total; for example,
            // currentPage 3 with pageTotal 3 sets lastPage. A missing payload also ends paging and
            // adds no rows.
            presenter.lastPage = faqdata.currentPage == faqdata.pageTotal;
        }

        presenter.loading = false;
        presenter.items.addAll(faq);

        // The view receives the whole accumulated list, not just the new page, so the fragment's
        // diff keeps the earlier rows in place.
        presenter.view.showFaqs(presenter.items);
    }
}
