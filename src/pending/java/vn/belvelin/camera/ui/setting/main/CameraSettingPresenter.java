/*
 * Presenter for the camera settings screen, which keeps the camera serial and the current zone
 * list. onCreate loads the zones once and then subscribes to the event DAO's
 * "GUARD_ZONES_UPDATE_SUCCESS" stream. loadZones builds one chain whose LoadZonesDelay,
 * LoadZonesFunction and ZonesMapper stages each get this presenter. On success it diffs the
 * adapter's items against the presenter's zones. It then swaps the adapter's contents and sets
 * whether the content layout has content.
 */
package vn.belvelin.camera.ui.setting.main;

import android.os.Bundle;

import b.u.c.s;

import f.a.q;
import f.a.y.b.a_2;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.internal.common.base.fragment.view.BaseBindingFragment;
import app.internal.common.data.entity.zone.event.GuardZonesUpdateEvent;
import app.internal.common.databinding.CameraSettingBinding;
import app.internal.common.model.camera.zone.ZoneItem;
import app.internal.common.rx.observer.BaseObserver;
import app.internal.common.rx.observer.BaseSingleObserver;
import app.internal.common.ui.setting.main.CameraSettingView;
import app.internal.common.ui.setting.main.LoadZonesDelay;
import app.internal.common.ui.setting.main.LoadZonesFunction;
import app.internal.common.ui.setting.main.ZoneFunction;
import app.internal.common.ui.setting.main.ZonesMapper;
import app.internal.common.ui.setting.main.adapter.ZonesAdapter;
import app.internal.common.ui.setting.main.adapter.ZonesDiffCallback;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class CameraSettingPresenter extends BasePresenter<CameraSettingView> {

    public String serial;
    public List<ZoneItem> zones;

    public CameraSettingPresenter(Bundle bundle) {
        // With a null bundle the serial stays null. The zone list is created in either case, so it
        // is never null after construction.
        if (bundle != null)
            serial = bundle.getString("SERIAL");
        zones = new ArrayList<>();
    }

    @Override
    public void onCreate(b.r.l_2 savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadZones();
        // Shows the update message and reloads the zones whenever guard zones were updated
        DbProvider.getInstance().getEventDao()
                .observe("GUARD_ZONES_UPDATE_SUCCESS")
                .c(ZoneFunction.INSTANCE, a_2.c, a_2.b, a_2.b)
                .i(f.a.b0.a_2.c)
                .g(f.a.v.a.a_2.a())
                .a(new BaseObserver() {
                    @Override
                    public void handleItem(Object o) {
                        // Each item reaching this observer must be a GuardZonesUpdateEvent;
                        // anything else throws ClassCastException.
                        GuardZonesUpdateEvent event = (GuardZonesUpdateEvent) o;
                        BaseBindingFragment view = getView();
                        String message = event.message;
                        // The view's binding must be a CameraSettingBinding, since the snackbar is
                        // anchored to its rootLayout.
                        CustomSnackBar snackBar = CustomSnackBar.make(((CameraSettingBinding) view.mViewBinding).rootLayout,
                                R.layout.snack_bar_with_single_message, 5000);
                        snackBar.setMessage(message);
                        snackBar.show();
                        // Each event starts a new loadZones chain, and each chain adds its own
                        // subscription to the composite.
                        loadZones();
                    }

                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        addIntoComposite(d);
                    }
                });
    }

    public void loadZones(){
        q.k(1, TimeUnit.SECONDS)
                .f(new LoadZonesDelay(this))
                .d(new LoadZonesFunction(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new ZonesMapper(this))
                .a(new BaseSingleObserver() {
                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        super.onSubscribe(d);
                        // Loading is shown as soon as the chain is subscribed, before any stage
                        // has produced a result.
                        addIntoComposite(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess((l.z.a.c_2) o);

                        ((CameraSettingBinding) getView().mViewBinding).contentLayout.stopLoading();
                        CameraSettingView view = getView();
                        ZonesAdapter adapter = view.zonesAdapter;
                        // The new list is read back through the view's presenter, so that
                        // presenter must be a CameraSettingPresenter or the cast throws.
                        List<ZoneItem> newZones = ((CameraSettingPresenter) view.getPresenter()).zones;
                        // The diff is calculated before the adapter's list is replaced
                        s.d_2 diffResult = s.a(new ZonesDiffCallback(adapter, adapter.items, newZones, newZones));
                        adapter.items.clear();
                        adapter.items.addAll(newZones);
                        // The diff result is handed over only after the items were replaced, so
                        // the adapter already holds the new zones at that point.
                        diffResult.a(new b.u.c.b_2(adapter));
                        ((CameraSettingBinding) view.mViewBinding).contentLayout
                                .setHasContent(((CameraSettingPresenter) view.getPresenter()).zones.size() > 0);
                    }
                });
    }
}
