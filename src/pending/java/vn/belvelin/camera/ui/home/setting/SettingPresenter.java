/*
 * Builds the settings menu and reloads the settings data when the screen returns with a changed
 * account or a pending refresh. The constructor builds two fixed menus. onCreate shows one of them
 * according to the session's profile type, while a SettingLoadMapper chain starts loading.
 * onResume calls scheduleLoad on the first resume, and afterwards only when the account key check
 * or needsRefresh calls for it. refreshMenu runs a separate chain that can dismiss the loading
 * indicator and refresh the profile view.
 */
package vn.belvelin.camera.ui.home.setting;

import android.content.Context;
import android.view.View;

import b.r.LifecycleOwner;

import f.a.b0.Schedulers;
import f.a.k_2;
import f.a.q;
import f.a.v.a.AndroidSchedulers;
import f.a.w.Disposable;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import k.a.a.a.c_2;

import m.a.a.d0.i.g.SettingDelayHandler;
import m.a.a.d0.i.g.SettingFilter;
import m.a.a.d0.i.g.SettingLoadMapper;
import m.a.a.d0.i.g.SettingMapper;
import m.a.a.d0.i.g.SettingRefreshMapper;
import m.a.a.d0.i.g.SettingResultHandler;
import m.a.a.d0.i.g.SettingSubscriber;
import m.a.a.d0.i.g.SettingView;
import m.a.a.m.a.RxObserver;
import m.a.a.m.a.RxSingleObserver;
import m.a.a.u.a.MenuItem;
import m.a.a.v.b.b.a.UserSessionManager;
import m.a.a.v.c.d.SettingSection;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView> {
    /**
     * The family menu has ten entries. The rows with ids 3 and 9 appear only here.
     */
    public final List<MenuItem> menuItems;
    public final List<SettingSection> cachedSections;
    /**
     * The other-profile menu has eight entries, with ids shared with the family menu. Here entry 7
     * takes the five-argument form with R.string.title_management, like entries 1, 2 and 4.
     */
    public final List<MenuItem> enterpriseMenuItems;
    public List<SettingSection> menuSections;
    public Context context;
    public boolean initialized;
    public boolean needsRefresh;
    /**
     * This is set from the profile id in onCreate, but onResume compares it with the account id
     * and then overwrites it with that account id.
     */
    public String lastUserKey;

    public SettingPresenter(Context context) {
        this.menuItems = new ArrayList<>();
        // Five-argument entries pass a string resource as the second argument. Four-argument
        // entries pass View.GONE in that position.
        menuItems.add(new MenuItem(1, R.string.title_general_setting, 0, R.string.title_my_profile, R.string.title_des_my_profile));
        menuItems.add(new MenuItem(0, View.GONE, R.string.title_inbox, R.string.title_des_inbox));
        menuItems.add(new MenuItem(2, R.string.title_management_setting, 0, R.string.title_palce_management_setting, R.string.title_des_my_place));
        menuItems.add(new MenuItem(3, View.GONE, R.string.title_cloud_services, R.string.title_des_cloud_services));
        menuItems.add(new MenuItem(9, View.GONE, R.string.title_code_list, R.string.title_des_code_list));

        menuItems.add(new MenuItem(7, View.GONE, R.string.setting_title_management_devices, R.string.setting_des_management_devices));
        menuItems.add(new MenuItem(4, R.string.title_other, 0, R.string.title_app_setting, R.string.title_des_app_setting));
        menuItems.add(new MenuItem(5, View.GONE, R.string.title_support, R.string.title_des_support));
        menuItems.add(new MenuItem(6, View.GONE, R.string.title_about_us, R.string.title_des_about_us));
        menuItems.add(new MenuItem(8, View.GONE, R.string.title_logout, R.string.title_des_logout));

        this.enterpriseMenuItems = new ArrayList<>();
        enterpriseMenuItems.add(new MenuItem(1, R.string.title_general_setting, 0, R.string.title_my_profile, R.string.title_des_my_profile));
        enterpriseMenuItems.add(new MenuItem(0, View.GONE, R.string.title_inbox, R.string.title_des_inbox));
        enterpriseMenuItems.add(new MenuItem(2, R.string.title_enterprise_management, 0, R.string.title_palce_management_setting, R.string.title_customise_place_enterprise));
        enterpriseMenuItems.add(new MenuItem(7, R.string.title_management, 0, R.string.title_paired_devices, R.string.title_connect_more_devices));
        enterpriseMenuItems.add(new MenuItem(4, R.string.title_other, 0, R.string.title_app_setting, R.string.title_des_app_setting));
        enterpriseMenuItems.add(new MenuItem(5, View.GONE, R.string.title_support, R.string.title_des_support));
        enterpriseMenuItems.add(new MenuItem(6, View.GONE, R.string.title_about_us, R.string.title_des_about_us));
        enterpriseMenuItems.add(new MenuItem(8, View.GONE, R.string.title_logout, R.string.title_des_logout));

        this.context = context;
        menuSections = new ArrayList<>();
        cachedSections = new ArrayList<>();
        initialized = false;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        lastUserKey = UserSessionManager.getInstance().getProfileId();
        // SettingLoadMapper and SettingSubscriber receive this presenter. The menu below is shown
        // at once and does not wait for this chain to finish.
        k_2.j(100, TimeUnit.MILLISECONDS)
                .i(Schedulers.d)
                .e(SettingFilter.INSTANCE)
                .f(new SettingLoadMapper(this))
                .i(Schedulers.c)
                .g(AndroidSchedulers.mainThread())
                .a(new SettingSubscriber(this));
        // Family profiles get the full menu, other profiles the enterprise one
        getView().showMenu(UserSessionManager.getInstance().isFamilyProfile() ? menuItems : enterpriseMenuItems);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // The first resume only schedules the load. refreshUnread and the account comparison start
        // from the second resume on.
        if (!initialized) {
            initialized = true;
            scheduleLoad(100, TimeUnit.MILLISECONDS);
        } else {
            getView().refreshUnread();
            String newUserKey = UserSessionManager.getInstance().getAccountId();
            // A reload runs when c_2.c accepts the new id, when the id differs from lastUserKey,
            // or when needsRefresh is set. The key is then stored and the flag cleared, so the
            // same state does not reload on the next resume.
            if (c_2.c(newUserKey) || !lastUserKey.equals(newUserKey) || needsRefresh) {
                scheduleLoad(100, TimeUnit.MILLISECONDS);
                lastUserKey = newUserKey;
                needsRefresh = false;
            }
        }
    }

    /**
     * Both callers in this class pass 100 milliseconds. SettingDelayHandler and
     * SettingResultHandler receive this presenter, and the loading indicator is dismissed once the
     * single result arrives.
     */
    public void scheduleLoad(long delay, TimeUnit unit) {
        q.k(delay, unit)
                .j(Schedulers.d)
                .f(SettingMapper.INSTANCE)
                .b(new SettingDelayHandler(this))
                .j(Schedulers.c)
                .h(AndroidSchedulers.mainThread())
                .e(new SettingResultHandler(this))
                .a(new RxSingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addIntoComposite(disposable);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissLoading();
                    }
                });
    }

    /**
     * bool decides whether a finished run also dismisses the loading indicator and refreshes the
     * profile. With false, the chain still runs and its subscription is still tracked, but the
     * view is not touched.
     */
    public void refreshMenu(boolean bool) {
        q.k(100, TimeUnit.MILLISECONDS)
                .d(SettingRefreshMapper.INSTANCE)
                .j(Schedulers.c)
                .h(AndroidSchedulers.mainThread())
                .a(new RxObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addIntoComposite(disposable);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        if (bool) {
                            getView().dismissLoading();
                            getView().refreshProfile();
                        }
                    }
                });
    }
}
