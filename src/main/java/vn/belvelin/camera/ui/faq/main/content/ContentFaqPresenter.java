/*
 * Holds the paging state for one FAQ topic and fetches that topic's pages from the support API.
 * loadFaqs requests the current page on an IO thread and hands the response to
 * ContentFaqResultFilter on the main thread. The filter appends the entries to items, updates
 * lastPage and pushes the list to the view.
 */
package vn.belvelin.camera.ui.faq.main.content;

import android.os.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.data.model.server.support.SupportFaqTopicList;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class ContentFaqPresenter extends BasePresenterV2<ContentFaqView> {

    public SupportFaqTopicList topic;
    public int page;
    public boolean loading;
    public boolean lastPage;
    public ArrayList<SupportFaqContent> items;

    public ContentFaqPresenter(Bundle arguments) {
        super();

        if (arguments != null) {
            topic = arguments.getParcelable("KEY_FAQ_TOPIC");
        }
    }

    public void loadFaqs() {
        addDisposable(RestApiFactory.getInstance().getClient()
                .getSupportFaqContentList(topic.id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ContentFaqResultFilter(this))
                .subscribe(result -> { }, throwable -> loading = false, () -> loading = false)
        );
    }
}
