/*
 * Acts as a filter in an RxJava stream of Retrofit results. It hands each result to the
 * presenter's shared filter handling and also serves as that handling's success callback, which
 * passes the parsed topics to the presenter's view.
 */
package vn.belvelin.camera.ui.faq.main;

import io.reactivex.functions.Predicate;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.support.SupportFaqTopicList;
import vn.belvelin.camera.domain.entities.common.ResultApi;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

/**
 * Hands the FAQ topic result to the presenter's shared handling, which calls onSuccess with the
 * topic list.
 */
public final class FaqTopicResultFilter implements Predicate<Result>,
        BasePresenterV2.OnFilterSuccessCallBack<SupportFaqTopicList> {
    private final FaqFPresenter presenter;

    public FaqTopicResultFilter(FaqFPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Result result) {
        // The stream keeps the result only when the presenter returns true. Passing this object
        // lets the presenter call back into onSuccess.
        return presenter.handleFilterResult(result, this, null);
    }

    @Override
    public void onSuccess(ResultApi resultApi) {
        presenter.view.showTopics((List<SupportFaqTopicList>) resultApi.getData());
    }
}
