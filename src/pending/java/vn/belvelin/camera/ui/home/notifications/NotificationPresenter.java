/*
 * Loads notifications when the screen resumes. The first resume always loads; later resumes reload
 * only when the list is empty or isReLoadPage reports a changed profile key. The profile id is
 * then stored for the next check. loadNotifications chains NotificationLoader,
 * NotificationSectionMapper and NotificationSuccessHandler, each given this presenter, and hands
 * the final result to checkResult.
 */
package vn.belvelin.camera.ui.home.notifications;

import android.content.Context;

import b.r.LifecycleOwner;

import f.a.b0.Schedulers;
import f.a.q;
import f.a.v.a.AndroidSchedulers;
import f.a.w.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.z.a.c_2;

import m.a.a.d0.i.f.NotificationLoader;
import m.a.a.d0.i.f.NotificationResultHandler;
import m.a.a.d0.i.f.NotificationSectionMapper;
import m.a.a.d0.i.f.NotificationSuccessHandler;
import m.a.a.d0.i.f.j.NotificationView;
import m.a.a.d0.i.f.i.NotificationItem;
import m.a.a.i.g.f.ProfileAccessItem;
import m.a.a.i.g.f.SectionItem;
import m.a.a.m.a.RxSingleObserver;
import m.a.a.v.b.b.a.UserSessionManager;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class NotificationPresenter extends BasePresenter<NotificationView> {
    public int page = 1;
    public boolean initialized;
    public boolean refreshing = false;
    public boolean hasMore = false;
    public boolean isEmpty = false;
    public List<NotificationItem> notifications = new ArrayList<>();
    public List<ProfileAccessItem> headerItems = new ArrayList<>();
    public List<SectionItem> sectionItems = new ArrayList<>();

    public String currentUserKey = "";

    /**
     * The context argument is not kept by this presenter.
     */
    public NotificationPresenter(Context context) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        if (!initialized) {
            initialized = true;
            loadNotifications(true);
        } else if ((notifications == null || notifications.size() == 0) || isReLoadPage(currentUserKey)) {
            // Emptying the old list before reloading means the reload starts without the items
            // shown for the previous profile key.
            if (notifications.size() > 0) {
                notifications.clear();
            }
            loadNotifications(true);
        }
        // This is stored after the check, so isReLoadPage always sees the key from the previous
        // resume. On the first resume, the load runs whatever the key holds.
        currentUserKey = UserSessionManager.getInstance().getProfileId();
    }

    public void loadNotifications(boolean refresh) {
        // A refresh passes 300 ms to the first step and shows the loading indicator. A non-refresh
        // call passes 0 and leaves the view untouched until the result.
        q.k(refresh ? 300 : 0, TimeUnit.MILLISECONDS)
                .j(Schedulers.a)
                .f(new NotificationLoader(this))
                .d(new NotificationSectionMapper(this))
                .j(Schedulers.c)
                .h(AndroidSchedulers.mainThread())
                .e(new NotificationSuccessHandler(this))
                .a(new RxSingleObserver<c_2>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (refresh) {
                            getView().showLoading();
                        }
                        addIntoComposite(disposable);
                    }

                    @Override
                    public void onSuccess(c_2 result) {
                        // Inside the anonymous observer, this is the observer itself, so
                        // NotificationResultHandler receives the observer rather than the
                        // presenter.
                        checkResult(result, new NotificationResultHandler(this));
                    }
                });
    }
}
