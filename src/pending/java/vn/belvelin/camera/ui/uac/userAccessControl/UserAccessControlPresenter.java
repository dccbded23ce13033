/*
 * Loads the user access control list for a UserAccessControlView and keeps separate profile item
 * lists by type. onCreate resets the three UserAccessControl lists and starts loadData. loadData
 * runs AccessListMapper, AccessListLoader and AccessListSubscriber against this presenter and
 * shows loading on subscribe. On success it hides loading and passes the result to checkResult
 * with an AccessListResultHandler. addDefaultItem puts a placeholder into the list for a type when
 * that list is empty.
 */
package vn.belvelin.camera.ui.uac.userAccessControl;

import android.content.Context;

import app.camera.shared.base.adapter.holder.ProfileAccessItem;
import app.camera.shared.data.remote.uac.UserAccessControl;
import app.camera.shared.rx.observer.RxSingleObserver;
import app.camera.shared.ui.uac.access.AccessListLoader;
import app.camera.shared.ui.uac.access.AccessListMapper;
import app.camera.shared.ui.uac.access.AccessListResultHandler;
import app.camera.shared.ui.uac.access.AccessListSubscriber;
import app.camera.shared.ui.uac.access.UserAccessControlView;

import b.r.l_2;

import f.a.q;
import f.a.w.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class UserAccessControlPresenter extends BasePresenter<UserAccessControlView> {
    /**
     * accessList, permissionList and userList stay null until onCreate assigns them, unlike the
     * three item lists, which exist from construction.
     */
    public List<UserAccessControl> accessList;
    public List<ProfileAccessItem> unspecifiedItems = new ArrayList<>();
    public List<ProfileAccessItem> typeTwoItems = new ArrayList<>();
    public List<ProfileAccessItem> typeOneItems = new ArrayList<>();
    public List<UserAccessControl> permissionList;
    public List<UserAccessControl> userList;

    public UserAccessControlPresenter(Context context) {
        super();
    }

    @Override
    public void onCreate(l_2 savedInstantState) {
        super.onCreate(savedInstantState);
        this.accessList = new ArrayList<>();
        this.permissionList = new ArrayList<>();
        this.userList = new ArrayList<>();
        this.loadData();
    }

    public void addDefaultItem(int type, String title) {
        // Types -1, 2 and 1 each map to one list, and a placeholder is added only while that list
        // is empty; for example, addDefaultItem(2, "A") called twice leaves typeTwoItems with one
        // item, and type 3 changes nothing.
        if (type == -1 && this.unspecifiedItems.size() == 0) {
            this.unspecifiedItems.add(new ProfileAccessItem(0, title, 1));
        }

        if (type == 2 && this.typeTwoItems.size() == 0) {
            this.typeTwoItems.add(new ProfileAccessItem(0, title, 1));
        }

        if (type == 1 && this.typeOneItems.size() == 0) {
            this.typeOneItems.add(new ProfileAccessItem(0, title, 1));
        }

    }

    public void loadData() {
        // Starts loading after a one-second delay
        q.k(1L, TimeUnit.SECONDS).f(AccessListMapper.INSTANCE).d(new AccessListLoader(this)).j(f.a.b0.a_2.c).h(f.a.v.a.a_2.a()).e(new AccessListSubscriber(this)).a(new RxSingleObserver() {
            @Override
            public void onSubscribe(c_2 d) {
                super.onSubscribe(d);
                UserAccessControlPresenter.this.addIntoComposite(d);
                UserAccessControlPresenter.this.getView().showLoading();
            }

            @Override
            public void onSuccess(Object value) {
                l.z.a.c_2 accessListResult = (l.z.a.c_2) value;
                super.onSuccess(accessListResult);
                // Loading is hidden before checkResult, so the view stops loading whatever the
                // result handler then does.
                UserAccessControlPresenter.this.getView().hideLoading();
                UserAccessControlPresenter.this.checkResult(accessListResult, new AccessListResultHandler(this));
            }
        });
    }
}
