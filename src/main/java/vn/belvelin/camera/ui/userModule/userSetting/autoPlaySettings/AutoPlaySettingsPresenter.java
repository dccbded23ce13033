/*
 * Loads the stored auto-play settings from the Room database when its lifecycle owner is created.
 * The query runs on an io thread, results and errors go to AutoPlaySettingsConsumer handlers on
 * the main thread, and the subscription is held through addDisposable.
 */
package vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import autoplay.AutoPlaySettingsConsumer;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.inf.AutoPlaySettingsView;

public class AutoPlaySettingsPresenter extends BasePresenterV2<AutoPlaySettingsView> {
    public final Context context;
    /**
     * Final reference that starts empty; the fragment reads it in showSettingsList.
     */
    public final ArrayList settingsList;

    public AutoPlaySettingsPresenter(Context context) {
        this.context = context;
        this.settingsList = new ArrayList();
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        ((AutoPlaySettingsView) this.view).hideLoading();
        // The doOnSuccess handler sits before subscribeOn, so it runs on the io thread; the two
        // subscribe handlers run after observeOn on the main thread.
        addDisposable(DbProvider.getDbRoom().getAutoPlayConfigDao().getSettings().doOnSuccess(new AutoPlaySettingsConsumer(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AutoPlaySettingsConsumer(this, 1), new AutoPlaySettingsConsumer(this, 2)));
    }
}
