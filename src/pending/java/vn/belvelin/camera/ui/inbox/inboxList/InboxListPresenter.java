/*
 * Presenter for the inbox list. It keeps a page counter, loading and refresh flags, and the list
 * of InboxModel items. onCreate starts a refreshing load. loadInboxes builds a chain with
 * LoadInboxesFunction, InboxListDataHandler and InboxListStateHandler, then passes the final
 * result to checkResult with InboxListResultHandler. onDestroy resets the flags and drops the
 * list.
 */
package vn.belvelin.camera.ui.inbox.inboxList;

import b.r.l_2;

import f.a.q;
import f.a.w.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobile.app.main.model.response.InboxModel;
import mobile.app.main.rx.observer.RxSingleObserver;
import mobile.app.main.ui.inbox.list.InboxListDataHandler;
import mobile.app.main.ui.inbox.list.InboxListResultHandler;
import mobile.app.main.ui.inbox.list.InboxListStateHandler;
import mobile.app.main.ui.inbox.list.InboxListView;
import mobile.app.main.ui.inbox.list.LoadInboxesFunction;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class InboxListPresenter extends BasePresenter<InboxListView> {
    /**
     * Starts at 1, not 0, unlike the stream list's page counter.
     */
    public int page = 1;
    public boolean loading = false;
    public boolean isRefreshing = false;
    public List<InboxModel> inboxes = new ArrayList<>();

    @Override
    public void onCreate(l_2 owner) {
        super.onCreate(owner);
        loadInboxes(true);
    }

    @Override
    public void onDestroy(l_2 owner) {
        this.loading = false;
        this.isRefreshing = false;
        // After destroy the list reference is null, so anything reading inboxes later must allow
        // for that.
        this.inboxes = null;
        super.onDestroy(owner);
    }

    public void loadInboxes(boolean isRefreshing) {
        // A refreshing load passes 1 second to q.k, while a non-refreshing load passes 0.
        q.k(isRefreshing ? 1 : 0, TimeUnit.SECONDS)
            .f(new LoadInboxesFunction(this))
            .d(new InboxListDataHandler(this))
            .j(f.a.b0.a_2.c)
            .h(f.a.v.a.a_2.a())
            .e(new InboxListStateHandler(this))
            .a(new RxSingleObserver() {
                @Override
                public void onSubscribe(c_2 d) {
                    addIntoComposite(d);
                    // This is the method parameter, which shadows the field of the same name. The
                    // field itself is not changed by this method.
                    if (isRefreshing) {
                        getView().showLoading();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    l.z.a.c_2 result = (l.z.a.c_2) o;
                    checkResult(result, new InboxListResultHandler(InboxListPresenter.this));
                }

            });
    }
}
