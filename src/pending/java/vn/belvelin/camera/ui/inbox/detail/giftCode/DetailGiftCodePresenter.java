/*
 * Shows a gift code taken from an inbox entry, first switching profile when onCreate's account
 * check calls for it. The constructor reads the code and inbox fields from the bundle. onCreate
 * then either switches profile, after which either success callback calls loadGiftCode, or loads
 * directly with a 300 ms argument. loadGiftCode runs GiftCodeLoader and GiftCodeMapper with this
 * presenter and passes the result to checkResult.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode;

import android.os.Bundle;

import b.r.LifecycleOwner;

import f.a.b0.Schedulers;
import f.a.q;
import f.a.v.a.AndroidSchedulers;
import f.a.w.Disposable;

import java.util.concurrent.TimeUnit;

import l.z.a.c_2;

import m.a.a.d0.j.d.a.DetailGiftCodeView;
import m.a.a.d0.j.d.a.GiftCodeLoader;
import m.a.a.d0.j.d.a.GiftCodeMapper;
import m.a.a.d0.j.d.a.GiftCodeResultHandler;
import m.a.a.m.a.RxSingleObserver;
import m.a.a.u.a.InboxItem;
import m.a.a.v.b.b.a.UserSessionManager;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.fcm.FCMNotificationService;

public class DetailGiftCodePresenter extends BasePresenter<DetailGiftCodeView> {
    public String giftCodeId;
    public String title, description;
    public String giftCode = null;
    public boolean expired = false;

    public DetailGiftCodePresenter(Bundle bundle) {
        if (bundle != null) {
            // When an INBOX parcel is present, it overwrites this value. The plain Gift code extra
            // therefore survives only when no inbox item was passed.
            giftCode = bundle.getString("Gift code");
            InboxItem inbox = bundle.getParcelable("INBOX");
            if (null != inbox) {
                title = inbox.title;
                description = inbox.description;
                giftCode = inbox.giftCode;
                expired = inbox.expired;
            }
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Loading waits for the profile switch callbacks when a switch is needed
        if (title != null && FCMNotificationService.isSameAccount(title, UserSessionManager.getInstance().getProfileId()))
            switchUserProfile(title, description);
        else
            loadGiftCode(300);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    public void loadGiftCode(long delay) {
        q.k(delay, TimeUnit.MILLISECONDS)
                .f(new GiftCodeLoader(this))
                .j(Schedulers.io())
                .h(AndroidSchedulers.mainThread()).e(new GiftCodeMapper(this))
                .a(new RxSingleObserver<c_2>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addIntoComposite(disposable);
                        // The loading indicator is shown on every call, including loads started by
                        // the switch callbacks.
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(c_2 item) {
                        // Here this is the anonymous observer, so GiftCodeResultHandler receives
                        // the observer rather than the presenter.
                        checkResult(item, new GiftCodeResultHandler(this));
                    }
                });
    }

    /**
     * This callback and onBaseSwitchToSmeSuccess load with the same 300 ms argument, so the load
     * does not depend on which switch succeeded.
     */
    @Override
    public void onBaseSwitchToFamilySuccess() {
        loadGiftCode(300);
    }

    @Override
    public void onBaseSwitchToSmeSuccess() {
        loadGiftCode(300);
    }
}
