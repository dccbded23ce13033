/*
 * Screen that lists a camera's night vision modes and lets the user switch between them. onCreate
 * builds the presenter with this fragment as its view and as the row listener, and joins a header
 * adapter and the mode adapter in one ConcatAdapter. onViewCreated attaches the list and starts
 * loading. The presenter then calls showModes with the modes and updateSelection after a change,
 * and on back the host is told through the Callback if a change went through.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import app.util.UiHelper;
import vn.belvelin.camera.AppController;
import vn.belvelin.camera.data.model.server.cameraSetting.NightVisionResponse;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.databinding.FragmentNightVisionBinding;
import vn.belvelin.camera.di.component.AppComponent;
import vn.belvelin.camera.di.component.DaggerFragmentComponent;
import vn.belvelin.camera.di.module.AdapterViewModule;
import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ContextFactory;
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule;
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule;
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.utils.network.OnBackPressedHandler;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;

public class NightVisionFragment extends BaseFragmentV2<NightVisionPresenter, FragmentNightVisionBinding> implements NightVisionContract.View, NightVisionAdapter.NightVisionListener, OnBackPressedHandler {

    /**
     * Built by hand in onCreate and released in onDestroy.
     */
    public NightVisionContract.Presenter presenter;


    /**
     * The host activity when it implements the Callback, otherwise null.
     */
    public NightVisionContract.Callback callback;
    public HeaderViewAdapter headerAdapter;
    public NightVisionAdapter nightVisionAdapter;
    public ConcatAdapter concatAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NightVisionContract.Callback)
            callback = (NightVisionContract.Callback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<HeaderObj> headers = new ArrayList<>();
        // A single header row titled with the night vision config string, shown above the modes.
        headers.add(new HeaderObj(0, R.string.title_night_vision_config));

        // Builds the component by hand and reads its modules directly. The fragment is passed as
        // view, listener and context source, so the presenter and the adapter call back into it.
        DaggerFragmentComponent.Builder builder = new DaggerFragmentComponent.Builder();
        builder.appComponent = AppController.Companion.self().appComponent();
        builder.fragmentContextModule = new FragmentContextModule(this);
        builder.headerViewModule = new HeaderViewModule(headers);
        builder.adapterViewModule = new AdapterViewModule(this);
        builder.fragmentManagerModule = new FragmentManagerModule(this);
        builder.mvpFragmentModule = new MvpFragmentModule(this);
        DaggerFragmentComponent component = builder.build();
        FragmentContextModule contextModule = component.fragmentContextModule;
        Context presenterContext = FragmentContextModule_ContextFactory.context(contextModule);
        AppComponent appComponent = component.appComponent;
        AppServiceFamily familyService = appComponent.appServiceFamily();
        // The enterprise service is derived from the family service and the app component. The
        // presenter picks one of the two for each request.
        AppServiceEnterprise enterpriseService = UiHelper.provideEnterpriseService(familyService, appComponent);
        presenter = new NightVisionPresenter(presenterContext,
                (NightVisionContract.View) component.mvpFragmentModule.view, familyService, enterpriseService);
        headerAdapter = new HeaderViewAdapter(component.headerViewModule.headers);
        Context adapterContext = FragmentContextModule_ContextFactory.context(contextModule);
        nightVisionAdapter = new NightVisionAdapter(adapterContext,
                (NightVisionAdapter.NightVisionListener) component.adapterViewModule.listener);


        // The camera serial comes from the SERIAL argument. Without arguments it is never set, and
        // requests go out with a null serial.
        Bundle args = getArguments();
        if (args != null) {
            presenter.setSerial(args.getString("SERIAL"));
        }
        // The header adapter comes first, so its row sits above the three mode rows.
        concatAdapter = new ConcatAdapter(headerAdapter, nightVisionAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and clears the adapter's links to the context and to this
        // fragment, since the adapter holds both.
        presenter.destroy();
        presenter = null;
        headerAdapter = null;
        NightVisionAdapter adapter = nightVisionAdapter;
        adapter.context = null;
        adapter.listener = null;
        nightVisionAdapter = null;
        concatAdapter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this));
        binding.recyclerView.setAdapter(concatAdapter);
        // Loading starts only after the adapter is attached, so showModes fills a list that is
        // already on screen. It runs again each time the view is recreated.
        presenter.start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_night_vision;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        return null;
    }

    @Override
    public void onItemClick(NightVisionResponse.InfoNightVision item, int position) {
        // The position must be stored before the request, because updateSelection reads it back
        // from the presenter once the change is handled.
        presenter.setPosition(position);
        presenter.changeMode(item.mode);
    }

    @Override
    public void showModes(int selectedPosition, ArrayList<NightVisionResponse.InfoNightVision> modes) {
        NightVisionAdapter adapter = nightVisionAdapter;
        ArrayList<NightVisionResponse.InfoNightVision> items = adapter.items;
        // rows are matched by their title
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiff<NightVisionResponse.InfoNightVision>(items, modes) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                return adapter.getItem(oldItemPosition).title.equals(modes.get(newItemPosition).title);
            }
        });
        // Items are replaced in place before dispatching, so rows rebound by the updates read the
        // new modes.
        items.clear();
        items.addAll(modes);
        result.dispatchUpdatesTo(adapter);
        // Set after the update, so later taps are compared against the row the presenter reported
        // as current.
        nightVisionAdapter.selectedPosition = selectedPosition;

    }

    @Override
    public void updateSelection() {
        NightVisionAdapter adapter = nightVisionAdapter;
        int position = presenter.getPosition();
        // Unchecks the old row and checks the new one, notifying each. For example, with row 1
        // chosen and a tap on row 2, row 1 is unchecked, row 2 is checked and selectedPosition
        // becomes 2.
        adapter.getItem(adapter.selectedPosition).enabled = false;
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.getItem(position).enabled = true;
        adapter.notifyItemChanged(position);
        adapter.selectedPosition = position;
    }

    @Override
    public boolean onBackPressed() {
        // True once any change response has been received. The host is then told and back counts
        // as handled; otherwise false is returned.
        if (presenter.isModeChanged()) {
            callback.onCameraNameDone();
            return true;
        }
        return false;
    }

}
