/*
 * Presenter for the camera information screen, holding four item lists and the camera serial.
 * onCreate creates the lists and then calls loadData. loadData builds one chain whose
 * DelayedLoadFunction, ProfileFilterFunction and ProfileMapFunction stages each receive this
 * presenter. Its observer adds the subscription to the presenter's composite and shows loading. On
 * success it hides loading and passes the result to checkResult.
 */
package vn.belvelin.camera.ui.setting.information.cameraInfov2;

import android.content.Context;
import android.os.Bundle;

import b.r.l_2;

import f.a.q;
import f.a.w.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.internal.common.base.adapter.item.ProfileAccessItem;
import app.internal.common.network.response.type.TypeItem;
import app.internal.common.rx.observer.BaseSingleObserver;
import app.internal.common.ui.setting.information.camerainfo.CameraInfoView;
import app.internal.common.ui.setting.information.camerainfo.DelayedLoadFunction;
import app.internal.common.ui.setting.information.camerainfo.ProfileFilterFunction;
import app.internal.common.ui.setting.information.camerainfo.ProfileMapFunction;
import app.internal.common.ui.setting.information.camerainfo.ProfileResultCallback;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class CameraInformationPresenter extends BasePresenter<CameraInfoView> {

    public List<ProfileAccessItem> statusItems;
    public List<ProfileAccessItem> detailItems;
    public List<TypeItem> typeItems;
    public List<TypeItem> historyItems;
    /**
     * Used as the serial only when the constructor gets a null bundle.
     */
    public String serial = "89897efda976e0bf";
    public Context context;

    public CameraInformationPresenter(Context context, Bundle bundle) {
        this.context = context;
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so a bundle without "SERIAL" leaves
            // the serial null rather than the default.
            serial = bundle.getString("SERIAL");
        }
    }

    @Override
    public void onCreate(l_2 savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are created here, before loadData runs, so they are non-null whenever the
        // chain's stages run.
        statusItems = new ArrayList<>();
        detailItems = new ArrayList<>();
        typeItems = new ArrayList<>();
        historyItems = new ArrayList<>();
        loadData();
    }

    public void loadData() {
        q.k(1, TimeUnit.SECONDS)
                .f(new DelayedLoadFunction(this))
                .d(new ProfileFilterFunction(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new ProfileMapFunction(this))
                .a(new BaseSingleObserver() {
                    @Override
                    public void onSubscribe(c_2 d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets the presenter's composite dispose of
                        // it along with its other subscriptions.
                        addIntoComposite(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // A success value of any other type throws ClassCastException at this
                        // cast.
                        l.z.a.c_2 profileAccessResult = (l.z.a.c_2) o;
                        super.onSuccess(profileAccessResult);
                        getView().hideLoading();
                        // Inside the anonymous observer, this is the observer itself, not the
                        // presenter, so ProfileResultCallback receives the observer.
                        checkResult(profileAccessResult, new ProfileResultCallback(this));
                    }
                });
    }
}
