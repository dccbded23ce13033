/*
 * Presenter for one inbox item's detail screen. The constructor reads a key and an optional
 * parcelled InboxItem from the bundle. onCreate then either switches the user profile or loads the
 * detail directly. The two onBaseSwitch…Success overrides also call loadDetail. loadDetail builds
 * a single chain: each subscription is registered with the presenter's composite and shows
 * loading, and each result goes through checkResult twice, first with InboxDetailResultHandler
 * inside the chain and then with InboxDetailSuccessHandler on success.
 */
package vn.belvelin.camera.ui.inbox.detail.other;

import android.os.Bundle;

import b.r.l_2;

import f.a.q;
import f.a.w.c_2;

import java.util.concurrent.TimeUnit;

import mobile.app.main.data.account.session.manager.SessionManager;
import mobile.app.main.model.parcel.InboxItem;
import mobile.app.main.rx.observer.RxSingleObserver;
import mobile.app.main.ui.inbox.detail.other.InboxDetailErrorHandler;
import mobile.app.main.ui.inbox.detail.other.InboxDetailResultHandler;
import mobile.app.main.ui.inbox.detail.other.InboxDetailSuccessHandler;
import mobile.app.main.ui.inbox.detail.other.InboxDetailView;
import mobile.app.main.ui.inbox.detail.other.LoadInboxDetailFunction;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.fcm.FCMNotificationService;

public class InboxDetailPresenter extends BasePresenter<InboxDetailView> {
    public String primaryKey;
    public String serial;
    public String userName;
    /**
     * Set only from the InboxItem, so it stays false when the bundle carries no parcelled item.
     */
    public boolean fromPush = false;
    /**
     * Not assigned anywhere in this presenter, so it stays empty unless other code sets it.
     */
    public String pageTitle = "";

    public InboxDetailPresenter(Bundle handlerArgs) {
        super();

        if (handlerArgs != null) {
            // Falls back to an empty string when the key is absent. It is overwritten below by the
            // item's own primaryKey whenever an InboxItem is present.
            primaryKey = handlerArgs.getString("PK_KEY", "");

            InboxItem inbox = handlerArgs.getParcelable("INBOX");

            if (inbox != null) {
                serial = inbox.serial;
                userName = inbox.userName;
                primaryKey = inbox.primaryKey;
                fromPush = inbox.fromPush;
            }
        }

    }

    @Override
    public void onBaseSwitchToFamilySuccess() {
        loadDetail();
    }

    @Override
    public void onBaseSwitchToSmeSuccess() {
        loadDetail();
    }

    @Override
    public void onCreate(l_2 owner) {
        super.onCreate(owner);
        // serial is only set from an InboxItem, so a bundle without one always takes the direct
        // loadDetail branch.
        if (serial != null && FCMNotificationService.isSameAccount(serial, SessionManager.getInstance().getProfileId())) {
            switchUserProfile(serial, userName);
        } else {
            loadDetail();
        }
    }

    public void loadDetail() {
        q.k(300, TimeUnit.MILLISECONDS)
            .f(new LoadInboxDetailFunction(this))
            .d(new f.a.x.b_2() {
                @Override
                public void a(Object o) throws Exception {
                    l.z.a.c_2 result = (l.z.a.c_2) o;
                    // Runs inside the chain, before the observer, so this result handler sees the
                    // result ahead of the success handler below.
                    checkResult(result, new InboxDetailResultHandler(InboxDetailPresenter.this));
                }
            })
            .j(f.a.b0.a_2.c)
            .h(f.a.v.a.a_2.a())
            .e(new InboxDetailErrorHandler(this))
            .a(new RxSingleObserver() {
                @Override
                public void onSubscribe(c_2 d) {
                    // Registering the subscription with the composite ties it to the presenter;
                    // loading is shown at subscribe time, before any result arrives.
                    addIntoComposite(d);
                    getView().showLoading();
                }

                @Override
                public void onSuccess(Object o) {
                    l.z.a.c_2 result = (l.z.a.c_2) o;
                    // The base observer handles the result first; only then does the success
                    // handler run on the same object.
                    super.onSuccess(result);
                    checkResult(result, new InboxDetailSuccessHandler(InboxDetailPresenter.this));
                }

            });
    }
}
