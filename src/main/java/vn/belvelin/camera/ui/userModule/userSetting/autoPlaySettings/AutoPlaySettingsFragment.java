/*
 * Shows the auto-play setting choices as one scrolling list and turns a user's pick into a new
 * enabled set. The fragment builds a settings adapter and a footer adapter once, joins them in a
 * ConcatAdapter, and attaches that to the RecyclerView each time a view is made. The presenter it
 * creates loads the stored settings, and showSettingsList pushes the presenter's settingsList into
 * the settings adapter. A pick comes back from the settings adapter through onPositionSelected,
 * which runs its work on an io thread and reports the outcome to the presenter on the main thread.
 */
package vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;

import ftel.cmr.camera.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

import autoplay.AutoPlaySettingsConsumer;

import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings;
import vn.belvelin.camera.data.model.local.v3.FooterAutoPlaySettings;
import vn.belvelin.camera.databinding.FragmentAutoPlaySettingsBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.result.ResultTask;
import vn.belvelin.camera.ui.reviewOrder.contactUs.UpgradeServiceListAction;
import vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.adapter.AutoPlaySettingsAdapter;
import vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.adapter.FooterAutoPlaySettingAdapter;
import vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.inf.AutoPlaySettingsView;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;

public class AutoPlaySettingsFragment extends BaseFragmentV2<AutoPlaySettingsPresenter, FragmentAutoPlaySettingsBinding> implements AutoPlaySettingsView, AutoPlaySettingsAdapter.AutoPlaySettingsListener {
    /**
     * Built with this fragment as its listener, so a row pick in this adapter arrives at
     * onPositionSelected.
     */
    public AutoPlaySettingsAdapter autoPlaySettingsAdapter;

    public FooterAutoPlaySettingAdapter footerAdapter;

    public ConcatAdapter concatAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AutoPlaySettingsAdapter settingsAdapter = new AutoPlaySettingsAdapter(this);
        this.autoPlaySettingsAdapter = settingsAdapter;
        FooterAutoPlaySettingAdapter footerAutoPlaySettingAdapter = new FooterAutoPlaySettingAdapter();
        this.footerAdapter = footerAutoPlaySettingAdapter;
        // ConcatAdapter shows its adapters in constructor order, so every settings row comes
        // before the footer row.
        this.concatAdapter = new ConcatAdapter(settingsAdapter, footerAutoPlaySettingAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Layout manager and adapter are set on each new view, because a rebuilt view gets a fresh
        // RecyclerView.
        this.binding.recyclerView.setLayoutManager(MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this));
        this.binding.recyclerView.setAdapter(this.concatAdapter);
        ArrayList arrayList = new ArrayList();
        // A one-item list gives the footer adapter exactly one footer row below the settings.
        arrayList.add(new FooterAutoPlaySettings());
        this.footerAdapter.updateItems(arrayList);
    }

    @Override
    public void showSettingsList() {
        // Reads the presenter's settingsList at call time; before the presenter fills it, the
        // adapter gets the empty list the presenter started with.
        this.autoPlaySettingsAdapter.updateItems(this.presenter.settingsList);
    }

    @Override
    public void showSettingsLoaded() {
    }

    @Override
    public BasePresenterV2 createPresenter() {
        AutoPlaySettingsPresenter autoPlaySettingsPresenter = new AutoPlaySettingsPresenter(getContext());
        // The view is set before the presenter is returned, because the presenter's onCreate reads
        // view to call hideLoading.
        autoPlaySettingsPresenter.view = this;
        return autoPlaySettingsPresenter;
    }

    @Override
    public void onPositionSelected(int selectedId) {
        // Despite the method name, selectedId is matched against settingId, not a list index. With
        // defaults of ids 1, 2 and 3 and selectedId 2, only id 2 ends enabled; an id matching none
        // leaves all disabled. The fresh default list is used, not the presenter's settingsList.
        AutoPlaySettingsPresenter settingsPresenter = this.presenter;
        // Only the selected setting stays enabled; the list is then saved off the main thread
        ArrayList list = RAutoPlaySettings.getDefaultSettings();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            RAutoPlaySettings settings = (RAutoPlaySettings) iterator.next();
            settings.enabled = settings.settingId == selectedId;
        }
        // CompletableEmpty completes at once, so the finally action, which receives the rebuilt
        // list, holds all the work; with subscribeOn(io) it runs on an io thread.
        CompletableDoFinally doFinally = new CompletableDoFinally(CompletableEmpty.INSTANCE, new UpgradeServiceListAction(list, 1));
        Completable completable = new CompletableObserveOn(doFinally.subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread());
        // In RxJava's CallbackCompletableObserver the first argument handles errors and the second
        // runs on completion; observeOn delivers both on the main thread.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(new AutoPlaySettingsConsumer(settingsPresenter, 3), new ResultTask(settingsPresenter, 2));
        completable.subscribe(observer);
        // Adding the observer to the presenter's disposables lets it be disposed along with the
        // presenter's other subscriptions.
        settingsPresenter.disposables.add(observer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auto_play_settings;
    }
}
