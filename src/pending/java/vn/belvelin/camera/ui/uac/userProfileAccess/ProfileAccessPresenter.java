/*
 * Backs the profile access screen. The constructor takes the profile's phone number from the
 * bundle as userCode and creates four empty lists. onCreate starts loadAccessData, which builds a
 * reactive chain through ProfileAccessMapper, ProfileAccessErrorHandler and
 * ProfileAccessResultHandler, each built with this presenter. The final result goes to checkResult
 * with an AccessResultCallback. The subscription is registered through addIntoComposite as soon as
 * it starts.
 */
package vn.belvelin.camera.ui.uac.userProfileAccess;

import android.content.Context;
import android.os.Bundle;

import app.common.core.base.model.access.ProfileAccessItem;
import app.common.core.model.uac.profile.UserAccessControl;
import app.common.core.model.uac.profile.UserAccessItem;
import app.common.core.rx.observer.RxSingleObserver;
import app.common.core.ui.uac.profileaccess.AccessResultCallback;
import app.common.core.ui.uac.profileaccess.ProfileAccessErrorHandler;
import app.common.core.ui.uac.profileaccess.ProfileAccessMapper;
import app.common.core.ui.uac.profileaccess.ProfileAccessResultHandler;
import app.common.core.ui.uac.profileaccess.ProfileAccessView;

import b.r.l_2;

import f.a.q;
import f.a.w.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ProfileAccessPresenter extends BasePresenter<ProfileAccessView> {

    public String countryCode = "84";

    public List<ProfileAccessItem> accessItems;
    public List<ProfileAccessItem> selectedItems;
    /**
     * The pending and granted lists are final and created once; the access and selected lists can
     * be swapped for new instances.
     */
    public final List<UserAccessItem> pendingAccess;
    public final List<UserAccessItem> grantedAccess;
    public UserAccessItem selectedAccess;

    public String userCode;

    public ProfileAccessPresenter(Context context, Bundle bundle) {
        // With no bundle, userCode stays null.
        if (bundle != null) {
            UserAccessControl access = bundle.getParcelable("PROFILE_USER_ACCESS_CONTROL");
            userCode = access.phoneNumber;
        }
        accessItems = new ArrayList<>();
        selectedItems = new ArrayList<>();
        pendingAccess = new ArrayList<>();
        grantedAccess = new ArrayList<>();
    }

    @Override
    public void onCreate(l_2 lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        // super.onCreate runs first, so whatever the base presenter sets up is in place before
        // loading starts.
        loadAccessData();
    }

    public void loadAccessData() {
        q.k(1L, TimeUnit.SECONDS)
                .j(f.a.b0.a_2.d)
                .f(new ProfileAccessMapper(this))
                .d(new ProfileAccessErrorHandler(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new ProfileAccessResultHandler(this))
                .a(new RxSingleObserver() {
                    @Override
                    public void onSubscribe(c_2 disposable) {
                        super.onSubscribe(disposable);
                        // The disposable is registered as soon as the subscription starts, before
                        // any result or error can arrive.
                        addIntoComposite(disposable);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        l.z.a.c_2 result = (l.z.a.c_2) o;
                        super.onSuccess(result);
                        // Inside the anonymous observer, this is the observer itself, so
                        // AccessResultCallback receives the observer and not the presenter.
                        checkResult(result, new AccessResultCallback(this));
                    }
                });
    }
}
