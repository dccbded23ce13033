/*
 * Requests one page of FAQ items for a topic read from the constructor bundle and hands the
 * response, together with this presenter, to ContentFaqResultHandler. The subscription is added to
 * the presenter's composite so the pending request can be disposed along with the presenter's
 * other work.
 */
package vn.belvelin.camera.ui.faq.content;

import android.os.Bundle;

import f.a.w.c_2;

import java.util.List;

import app.camera.common.api.client.ApiClientHolder;
import app.camera.common.model.faq.FaqItem;
import app.camera.common.model.faq.FaqTopic;
import app.camera.common.rx.observer.RxSingleObserver;
import app.camera.common.screen.faq.content.ContentFaqResultHandler;
import app.camera.common.screen.faq.content.ContentFaqView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ContentFaqPresenter extends BasePresenter<ContentFaqView> {
  public int page;
  public List<FaqItem> items;
  public boolean hasMore;
  public boolean isLoading;
  public FaqTopic topic;

  /**
   * Without a bundle, topic stays null, so loadFaqs must not run until a topic is set.
   */
  public ContentFaqPresenter(Bundle bundle) {
    if (bundle != null) {
      this.topic = bundle.getParcelable("KEY_FAQ_TOPIC");
    }
  }

  public final void loadFaqs() {
    // Uses the current topic id and page; page, items, hasMore and isLoading are not changed in
    // this method.
    ApiClientHolder.getInstance().getService().getFaqs(topic.id, page)
      .j(f.a.b0.a_2.c)
      .h(f.a.v.a.a_2.a())
      .e(this::checkErrorApi)
      .a(new RxSingleObserver() {
        @Override
        public void onSubscribe(c_2 subscription) {
          super.onSubscribe(subscription);
          addIntoComposite(subscription);
        }

        @Override
        public void onSuccess(Object object) {
          // The handler gets this presenter so it can reach the presenter's state and view.
          checkResult((l.z.a.c_2) object, new ContentFaqResultHandler(ContentFaqPresenter.this));
        }
      });
  }
}
