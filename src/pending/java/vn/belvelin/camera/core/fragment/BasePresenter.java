/*
 * Base presenter that keeps a view, an error callback, a disposable manager and a context, and
 * reacts to the lifecycle of the owner it is attached to. API responses go through checkError,
 * checkErrorApi or checkResult, which read the HTTP code and the ApiResult body to decide success
 * and route failures to the error callback or to logout. Profile switches, logout and the Wi-Fi
 * and guard-zone handling run as chains whose subscriptions all go into the shared disposable
 * manager. onCreate marks the view resumed, hands the manager to the owner's lifecycle and starts
 * the Wi-Fi and guard-zone chains; onStop clears the resumed flag and onDestroy drops the view,
 * the callback and the manager.
 */
package vn.belvelin.camera.core.fragment;

import android.content.Context;

import b.r.d_2;
import b.r.l_2;
import b.v.j_2;
import b.v.m_2;

import f.a.q;
import f.a.v.a.a_2;

import ftel.cmr.camera.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import l.t;

import module.app.common.api.callback.ApiErrorCallback;
import module.app.common.api.client.ApiClientHolder;
import module.app.common.api.result.ApiResult;
import module.app.common.prefs.PreferenceManager;
import module.app.common.feature.device.socket.WebSocketCallbackImpl;
import module.app.common.base.PresenterContract;
import module.app.common.base.ProfileSwitchHelper;
import module.app.common.base.UserProfileView;
import module.app.common.base.presenter.CompanyNameMapper;
import module.app.common.base.presenter.CompanyResultMapper;
import module.app.common.base.presenter.CompanySwitchMapper;
import module.app.common.base.presenter.GuardZoneMapper;
import module.app.common.base.presenter.GuardZoneSaveConsumer;
import module.app.common.base.presenter.LogoutAction;
import module.app.common.base.presenter.ResultHandler;
import module.app.common.base.presenter.ToastView;
import module.app.common.base.presenter.WifiMapper;
import module.app.common.base.presenter.WifiSavedConsumer;
import module.app.common.base.presenter.toast.ToastButtonView;
import module.app.common.data.dao.GuardZoneCallable;
import module.app.common.data.dao.GuardZoneLoader;
import module.app.common.data.dao.SettingDaoImpl;
import module.app.common.data.dao.WifiCallable;
import module.app.common.data.dao.WifiDaoImpl;
import module.app.common.data.dao.WifiSaveCallable;
import module.app.common.data.dao.local.CameraRefreshDaoImpl;
import module.app.common.data.dao.local.ProfileDao;
import module.app.common.data.dao.local.ProfileDaoImpl;
import module.app.common.data.entity.setting.SettingEntity;
import module.app.common.data.entity.camera.event.RefreshEvent;
import module.app.common.data.entity.camera.model.CameraEntity;
import module.app.common.data.entity.wifi.WifiEntity;
import module.app.common.rx.observer.RxLogoutObserver;
import module.app.common.rx.observer.RxResultObserver;
import module.app.common.rx.observer.RxSimpleObserver;
import module.app.common.rx.observer.RxSingleObserver;
import module.app.common.remote.profile.session.store.ProfileSession;
import module.app.common.remote.socket.model.WebSocketItem;
import module.app.common.remote.socket.model.WebSocketResponse;

import vn.belvelin.camera.AppController;
import vn.belvelin.camera.dbRoom.DbProvider;
import vn.belvelin.camera.disposable.DisposableManager;

public abstract class BasePresenter<View extends UserProfileView>
        implements PresenterContract<View>, d_2 {

    /**
     * Simple name of the runtime subclass, so the onCreate, onResume, onStop and onDestroy log
     * lines name the concrete presenter.
     */
    public String TAG = this.getClass().getSimpleName();
    public View mView;
    public ApiErrorCallback mOnErrorCallBackApi;
    /**
     * Created lazily by getDisposableManager; addIntoComposite puts every subscription from the
     * chains below into it.
     */
    public DisposableManager mDisposableManager;
    /**
     * Set to true inside the switch chains once the session has been changed, and reset to false
     * in onCreate.
     */
    public boolean mIsBackToHomeWhenSwitchProfile;
    public Context mContext;
    /**
     * True from onCreate or onResume until onStop; configWifi and configGuardZones show their
     * toasts only while it is true.
     */
    public boolean isViewResumed;

    /**
     * Returns this, so a call to attachContext can follow.
     */
    @Override
    public BasePresenter<View> attachView(View view) {
        mView = view;
        return this;
    }

    public View getView() {
        return this.mView;
    }

    public PresenterContract<View> attachContext(Context context) {
        this.mContext = context;
        return this;
    }

    /**
     * Succeeds only when codeHttp is 200 and the body's success flag is true. A 401 sets code 401,
     * and any other HTTP code or a missing response leaves code 0. Unlike checkErrorApi, it passes
     * an empty message, never touches loading and never logs out. Example: HTTP 200 with success
     * false and code 5 calls onMessageError("", 5) and returns false.
     */
    public <T> boolean checkError(l.z.a.c_2<ApiResult<T>> respond,
            ApiErrorCallback onErrorCallBackApi) {
        boolean success = false;
        int code = 0;
        t<ApiResult<T>> responseApi = respond.a;
        // A null response skips the switch, so the result is failure with code 0.
        if (responseApi != null) {
            int codeHttp = responseApi.a.e;
            switch (codeHttp) {
                case 200:
                    ApiResult<T> apiResult = responseApi.b;
                    if (apiResult != null) {
                        success = apiResult.success;
                        if (!success) {
                            code = apiResult.code;
                        }
                    }
                    break;
                case 401:
                    code = 401;
                    break;
            }
        }
        if (!success && onErrorCallBackApi != null) {
            onErrorCallBackApi.onMessageError("", code);
        }

        return success;
    }

    /**
     * Uses only the first element of _data, cast to WebSocketItem, and casts callback to
     * WebSocketCallbackImpl, so both must be of those types. A successful response returns true
     * whatever the view shows: disconnected when k.a.a.a.c_2.c(deviceId) is true, a reload through
     * loadData(true) when the item is active, otherwise inactive.
     */
    public <T> boolean checkWebSocket(WebSocketResponse<T> response,
            WebSocketCallback<T> callback) {
        boolean isActive = false;
        if (response != null && response.success) {
            T data = null;
            List<T> dataSockets = response._data;
            // A null or empty list leaves data null, so isActive stays false and the view is shown
            // inactive, unless the deviceId check applies first.
            if (dataSockets != null && dataSockets.size() > 0) {
                data = response._data.get(0);
            }
            if (callback != null) {
                WebSocketCallbackImpl callbackImpl = (WebSocketCallbackImpl) callback;
                WebSocketItem item = (WebSocketItem) data;
                // Nothing is shown once the callback's presenter has no view.
                if (callbackImpl.presenter.getView() != null) {
                    if (item != null) {
                        isActive = item.active;
                    }
                    if (k.a.a.a.c_2.c(callbackImpl.presenter.deviceId)) {
                        callbackImpl.presenter.getView().showDisconnected();
                    } else if (isActive) {
                        callbackImpl.presenter.loadData(true);
                    } else {
                        callbackImpl.presenter.getView().showInactive();
                    }
                }
            }
            return true;
        }
        // A failed or null response shows disconnected when the view is still attached.
        if (callback != null && ((WebSocketCallbackImpl) callback).presenter.getView() != null) {
            ((WebSocketCallbackImpl) callback).presenter.getView().showDisconnected();
        }
        return false;
    }

    /**
     * Uses the same success rule as checkError, but the message starts as str_error_server and
     * becomes the body's message when a 200 reply fails. It calls hideLoading on the view before
     * anything else, so the view must still be attached. Example: HTTP 500 keeps code 0 and the
     * default text, so onMessageError(default text, 0) is called.
     */
    public <T> boolean checkErrorApi(l.z.a.c_2<ApiResult<T>> respond,
            ApiErrorCallback onErrorCallBackApi) {
        boolean success = false;
        int code = 0;
        String message = AppController.instance.getString(R.string.str_error_server);

        t<ApiResult<T>> apiResult = respond.a;
        if (apiResult != null) {
            int codeHttp = apiResult.a.e;
            switch (codeHttp) {
                case 200:
                    ApiResult<T> result = apiResult.b;
                    if (result != null) {
                        success = result.success;
                        if (!success) {
                            message = result.message;
                            code = result.code;
                        }
                    }
                    break;
                case 401:
                    code = 401;
                    break;
            }
        }

        getView().hideLoading();

        // Checked before the callback, so a 401 leads to logout and never reaches onMessageError
        // here.
        if (code == 401) {
            logout();
        } else if (!success && onErrorCallBackApi != null) {
            onErrorCallBackApi.onMessageError(message, code);
        }

        return success;
    }

    /**
     * Uses the callback stored by setOnErrorCallBackApi, which is null after onDestroy.
     */
    public <T> boolean checkErrorApi(l.z.a.c_2<ApiResult<T>> respond) {

        return checkErrorApi(respond, mOnErrorCallBackApi);
    }

    /**
     * Ignores the HTTP code and reads only the body. On success it passes the data to all five
     * doOnSuccess overloads in turn, the list forms first, so a handler overrides only the ones it
     * needs. A failure is reported nowhere; the method just returns false.
     */
    public <T> boolean checkResult(l.z.a.c_2<ApiResult<T>> respond,
            ResultHandler<T> resultHandler) {
        boolean success = false;
        t<ApiResult<T>> responseApi = respond.a;
        if (responseApi != null) {
            ApiResult<T> apiResult = responseApi.b;
            if (apiResult != null) {
                success = apiResult.success;
                // nếu không có lỗi thì return kết quả
                if (success && resultHandler != null) {
                    String message = apiResult.message;
                    int code = apiResult.code;
                    T data = apiResult.getData();
                    List<T> dataList = apiResult.getItems();
                    resultHandler.doOnSuccess(dataList);
                    resultHandler.doOnSuccess(dataList, code, message);
                    resultHandler.doOnSuccess(data);
                    resultHandler.doOnSuccess(data, message);
                    resultHandler.doOnSuccess(data, code);
                }
            }
        }
        return success;
    }

    public void addIntoComposite(f.a.w.c_2 disposable) {
        getDisposableManager().add(disposable);
    }

    public void setOnErrorCallBackApi(ApiErrorCallback onErrorCallBackApi) {
        this.mOnErrorCallBackApi = onErrorCallBackApi;
    }

    public DisposableManager getDisposableManager() {
        if (mDisposableManager == null) {
            mDisposableManager = new DisposableManager();
        }
        return mDisposableManager;
    }

    public boolean isIsBackToHomeWhenSwitchProfile() {
        return mIsBackToHomeWhenSwitchProfile;
    }

    /**
     * True when the given license differs from the session's license; license must be non-null
     * because equals is called on it.
     */
    public boolean isReLoadPage(String license) {
        return !license.equals(ProfileSession.getInstance()
                .getLicense());
    }

    /**
     * True if either the license or the company code differs from the session; both arguments must
     * be non-null.
     */
    public boolean isReLoadPage(String license, String companyCode) {
        return !license.equals(ProfileSession.getInstance()
                .getLicense()) || !companyCode.equals(ProfileSession.getInstance()
                .getCompanyCode());
    }

    /**
     * A companyId for which k.a.a.a.c_2.c is true takes the family path; any other goes to
     * baseSwitchToCompany with both values.
     */
    public void switchUserProfile(String companyId, String companyCode) {
        if (k.a.a.a.c_2.c(companyId)) {
            baseSwitchToFamily();
        } else {
            baseSwitchToCompany(companyId, companyCode);
        }
    }

    /**
     * Sets the session place and posts a camera-list refresh inside the chain's d step, then
     * reports through onBaseSwitchToSmeSuccess, the same success hook a company switch uses.
     */
    public void switchUserPlace(String place) {
        q.k(100, TimeUnit.MILLISECONDS)
                .d(tick -> {
                    ProfileSession.getInstance().setPlace(place);
                    RefreshEvent refreshEvent =
                            new RefreshEvent("refresh list camera", true);
                    ((CameraRefreshDaoImpl) DbProvider.getInstance()
                            .cameraRefreshDao())
                            .notifyRefresh(
                                    refreshEvent);
                    // Set inside the chain, so isIsBackToHomeWhenSwitchProfile reads true only
                    // after this step has run.
                    mIsBackToHomeWhenSwitchProfile = true;
                })
                .j(f.a.b0.a_2.c)
                .h(a_2.a())
                .a(new RxSimpleObserver<Object>() {

                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        addIntoComposite(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onBaseSwitchToSmeSuccess();
                    }
                });
    }

    /**
     * Clears the stored license in both preferences and session, turns on family mode in
     * ApiClientHolder, sets profile type 1, company id -1 and an empty place, and rewrites each
     * camera's nameEmpty flag before posting a refresh.
     */
    public void baseSwitchToFamily() {
        q.k(100, TimeUnit.MILLISECONDS)
                .d(tick -> {
                    PreferenceManager.getInstance()
                            .putString("license", "");

                    ApiClientHolder.getInstance().setFamilyMode(true);

                    ProfileSession session = ProfileSession.getInstance();
                    session.setLicense("");
                    session.setProfileType(1);
                    session.setCompanyId(-1);
                    session.setPlace("");
                    ProfileDao profileDao = DbProvider.getInstance().profileDao();
                    List<CameraEntity> cameraList = profileDao.getAll();
                    for (CameraEntity camera : cameraList) {
                        // camera.name must be non-null; an empty name sets nameEmpty to true and
                        // any other value sets it to false, and updateAll then writes the whole
                        // list back.
                        if (camera.name.equals("")) {
                            camera.nameEmpty = true;
                        } else {
                            camera.nameEmpty = false;
                        }
                    }
                    ((ProfileDaoImpl) profileDao).updateAll(cameraList);
                    RefreshEvent refreshEvent =
                            new RefreshEvent("refresh list camera", true);
                    ((CameraRefreshDaoImpl) DbProvider.getInstance()
                            .cameraRefreshDao())
                            .notifyRefresh(
                                    refreshEvent);
                    mIsBackToHomeWhenSwitchProfile = true;
                })
                .j(f.a.b0.a_2.c)
                .h(a_2.a())
                .a(new RxSimpleObserver<Object>() {

                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        addIntoComposite(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onBaseSwitchToFamilySuccess();
                    }
                });
    }

    @Override
    public void onBaseSwitchToFamilySuccess() {
        ProfileSwitchHelper.notifyFamilySuccess(this);
    }

    /**
     * The chain applies CompanyNameMapper built from companyId, then CompanySwitchMapper with this
     * presenter and both ids, then CompanyResultMapper. onSuccess hands the result to
     * RxSingleObserver's own handling before calling onBaseSwitchToSmeSuccess.
     */
    public void baseSwitchToCompany(final String companyId,
            final String companyCode) {
        q.k(100, TimeUnit.MILLISECONDS)
                .j(f.a.b0.a_2.d)
                .f(new CompanyNameMapper(
                        companyId))
                .d(new CompanySwitchMapper(this, companyId,
                        companyCode))
                .j(f.a.b0.a_2.c)
                .h(a_2.a())
                .e(new CompanyResultMapper(this))
                .a(new RxSingleObserver() {

                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        addIntoComposite(d);
                        // getView() must be non-null here, because showLoading is called on it
                        // directly.
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess((l.z.a.c_2) result);
                        onBaseSwitchToSmeSuccess();
                    }
                });
    }

    @Override
    public void onBaseSwitchToSmeSuccess() {
        ProfileSwitchHelper.notifySmeSuccess(this);
    }

    /**
     * Returns early when there is no view or when k.a.a.a.c_2.c is true for the view's Firebase
     * token. Otherwise it builds a chain over the WiFi table from WifiCallable and WifiMapper and
     * observes each WifiEntity it emits.
     */
    public void configWifi() {
        if (mView == null) {
            return;
        }
        if (k.a.a.a.c_2.c(mView.getFireBaseToken())) {
            return;
        }

        WifiDaoImpl wifiDao = (WifiDaoImpl) DbProvider.getInstance().wifiDao();
        j_2 query = j_2.i("Select * from WiFi", 0);
        f.a.d_2 wifiSource = m_2.a(wifiDao.database, false, new String[]{"WiFi"},
                new WifiCallable(wifiDao, query));
        f.a.d_2 wifiFlowable = new f.a.y.e.b.e_2<>(wifiSource, WifiMapper.INSTANCE)
                .e(f.a.b0.a_2.c)
                .a(a_2.a());
        RxResultObserver wifiObserver = new RxResultObserver<WifiEntity>() {

            @Override
            public void onSuccess(Object o) {
                WifiEntity wifiEntity = (WifiEntity) o;
                if (wifiEntity != null) {
                    // Only an entity whose name makes k.a.a.a.c_2.d true leads to the toast, the
                    // save and the serial reset; any other entity is ignored.
                    if (k.a.a.a.c_2.d(wifiEntity.name)) {
                        boolean isShowToastLayout = false;
                        boolean isHasButton = false;
                        // ToastView is checked first, so a view that implements both interfaces
                        // gives the ToastView answers.
                        if (mView instanceof ToastView) {
                            isShowToastLayout =
                                    ((ToastView) mView).isShowToastLayout();
                            isHasButton = ((ToastView) mView).hasButtonInLayout();
                        } else if (mView instanceof ToastButtonView) {
                            isShowToastLayout =
                                    ((ToastButtonView) mView).isShowToastLayout();
                            isHasButton = ((ToastButtonView) mView).hasButtonInLayout();
                        }
                        // The toast needs all three conditions: the view wants it, the view is
                        // resumed, and a context is attached. Example: status 1 with a button
                        // gives the success text and 145; any other status without a button gives
                        // the fail text and 16.
                        if (isShowToastLayout && isViewResumed && mContext != null) {
                            mView.showToastLayout(
                                    (wifiEntity.status
                                            == 1 ?
                                            mContext.getString(
                                                    R.string.text_config_wifi_add_network_toast_success)
                                            : mContext.getString(
                                                    R.string.text_config_wifi_add_network_toast_fail
                                            )),
                                    isHasButton ? 145 : 16);
                        }

                        // Here this is the observer, not the presenter, so WifiSavedConsumer
                        // receives the observer along with the WifiSaveCallable result; the stored
                        // serial is then cleared.
                        WifiDaoImpl savedWifiDao = (WifiDaoImpl) DbProvider.getInstance().wifiDao();
                        new f.a.y.e.a.c_2(new WifiSaveCallable(savedWifiDao))
                                .f(f.a.b0.a_2.c)
                                .d(new WifiSavedConsumer(this));
                        PreferenceManager.getInstance()
                                .putString("serial", "");
                    }
                }
            }
        };
        // Subscribes first, then adds the observer itself to the disposable manager.
        wifiFlowable.c(wifiObserver);
        addIntoComposite(wifiObserver);

    }

    /**
     * Follows the same steps as configWifi, but on the GuardZones table with GuardZoneCallable and
     * GuardZoneMapper. The entity's value field decides whether anything happens, and the toast
     * always passes 16.
     */
    public void configGuardZones() {
        if (mView == null) {
            return;
        }

        if (k.a.a.a.c_2.c(mView.getFireBaseToken())) {
            return;
        }

        SettingDaoImpl settingDao = (SettingDaoImpl) DbProvider.getInstance().settingDao();
        j_2 query = j_2.i("select * from GuardZones", 0);
        f.a.d_2 guardZoneSource = m_2.a(settingDao.database, false, new String[]{"GuardZones"},
                new GuardZoneCallable(settingDao, query));
        f.a.d_2 guardZoneFlowable = new f.a.y.e.b.e_2<>(guardZoneSource, GuardZoneMapper.INSTANCE)
                .e(f.a.b0.a_2.c)
                .a(a_2.a());
        RxResultObserver settingObserver = new RxResultObserver<SettingEntity>() {

            @Override
            public void onSuccess(Object o) {
                SettingEntity settingEntity = (SettingEntity) o;
                if (settingEntity != null) {
                    if (k.a.a.a.c_2.d(settingEntity.value)) {
                        boolean isShowToastLayout = false;
                        if (mView instanceof ToastView) {
                            isShowToastLayout =
                                    ((ToastView) mView).isShowToastLayout();
                        } else if (mView instanceof ToastButtonView) {
                            isShowToastLayout =
                                    ((ToastButtonView) mView).isShowToastLayout();
                        }
                        if (isShowToastLayout && isViewResumed && mContext != null) {
                            mView.showToastLayout(
                                    mContext.getString(
                                            R.string.txt_save_guard_zone_success),
                                    16);
                        }
                        // GuardZoneSaveConsumer receives this observer along with the
                        // GuardZoneLoader result, and the guard-zone serial preference is then
                        // cleared.
                        SettingDaoImpl settingDao1 = (SettingDaoImpl) DbProvider.getInstance().settingDao();
                        new f.a.y.e.a.c_2(new GuardZoneLoader(settingDao1))
                                .f(f.a.b0.a_2.c)
                                .d(new GuardZoneSaveConsumer(this));
                        PreferenceManager.getInstance()
                                .putString(
                                        "serial guard zone", "");

                    }
                }
            }
        };
        guardZoneFlowable.c(settingObserver);
        addIntoComposite(settingObserver);
    }

    /**
     * Runs LogoutAction inside the chain started by f.a.k_2.j with 100 milliseconds, then calls
     * logOut on the view, so getView() must still be non-null at that point.
     */
    public void logout() {

        f.a.k_2.j(100, TimeUnit.MILLISECONDS)
                .i(f.a.b0.a_2.d)
                .c(f.a.y.b.a_2.c, f.a.y.b.a_2.c, LogoutAction.INSTANCE,
                        f.a.y.b.a_2.b)
                .i(f.a.b0.a_2.c)
                .g(a_2.a())
                .a(new RxLogoutObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        getView().logOut();
                    }

                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        addIntoComposite(d);
                    }
                });
    }

    /**
     * Has no members; checkWebSocket casts every instance it gets to WebSocketCallbackImpl.
     */
    public interface WebSocketCallback<T> {
    }

    /**
     * The manager handed to the lifecycle here is the same instance into which configWifi and
     * configGuardZones then add their observers.
     */
    @Override
    public void onCreate(l_2 owner) {
        System.out.println(TAG + " onCreate");
        isViewResumed = true;
        mIsBackToHomeWhenSwitchProfile = false;
        owner.getLifecycle()
                .a(getDisposableManager());

        configWifi();
        configGuardZones();
    }

    @Override
    public void onStart(l_2 owner) {
        b.r.c_2.e(this, owner);
    }

    /**
     * Sets the flag back to true after onStop cleared it.
     */
    @Override
    public void onResume(l_2 owner) {
        System.out.println(TAG + " onResume");
        if (!isViewResumed) {
            isViewResumed = true;
        }
    }

    @Override
    public void onPause(l_2 owner) {
        b.r.c_2.c(this, owner);
    }

    /**
     * Clearing the flag stops the Wi-Fi and guard-zone toasts while the owner is stopped.
     */
    @Override
    public void onStop(l_2 owner) {
        System.out.println(TAG + " onStop");
        isViewResumed = false;
    }

    /**
     * Drops the view and the error callback, so a later checkErrorApi(respond) has a null
     * callback. It also nulls the manager field, and the next getDisposableManager call builds a
     * fresh manager.
     */
    @Override
    public void onDestroy(l_2 owner) {
        System.out.println(TAG + " onDestroy");
        b.r.m_2 lifecycle = (b.r.m_2) owner.getLifecycle();
        lifecycle.d("removeObserver");
        lifecycle.a.e(this);

        mView = null;
        mOnErrorCallBackApi = null;

        this.mDisposableManager = null;
    }
}
