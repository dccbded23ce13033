/*
 * Shows the screen for naming a new camera as one list: a header, server name suggestions, then a
 * free-text input row. Picking a suggestion and typing a name cancel each other out. Each change
 * is passed to the presenter, and the button is enabled from its isNameValid answer. onCreate
 * builds the presenter and adapters and hands it the camera info from the arguments. onViewCreated
 * attaches the list and calls presenter.start. Failures are sent to the host activity's callback.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelper;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.AppController;
import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.model.server.camera.CameraNameSuggestResponse;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.databinding.FragmentChooseNameBinding;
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
import vn.belvelin.camera.ui.addCamera.AddCameraContract;
import vn.belvelin.camera.ui.addCamera.chooseName.adapter.InputCameraNameAdapter;
import vn.belvelin.camera.ui.addCamera.chooseName.adapter.SuggestionCameraNameAdapter;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal;
import vn.belvelin.camera.utils.network.OnBackPressedHandler;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class ChooseCameraNameFragment extends BaseFragmentV2<ChooseCameraNamePresenter, FragmentChooseNameBinding>
        implements ChooseCameraNameContract.View,
        SuggestionCameraNameAdapter.Listener,
        InputCameraNameAdapter.Listener,
        MyButtonApp.MyButtonListener,
        OnBackPressedHandler{

    /**
     * Used as the id of the single header row built in onCreate.
     */
    public static final int DEFAULT_INDEX = 0;

    public SuggestionCameraNameAdapter suggestionAdapter;
    public InputCameraNameAdapter inputAdapter;
    public HeaderViewAdapter headerAdapter;
    public ConcatAdapter concatAdapter;
    public View inputLayoutView;
    /**
     * Set only when the host activity implements the callback, and cleared in onDetach. The error,
     * cancel and back handlers dereference it, so they rely on the fragment being attached to such
     * a host.
     */
    public AddCameraContract.CallBack callBack;
    public ChooseCameraNameContract.Presenter presenter;

    @Override
    public void onDestroyView() {
        // The input layout belongs to the view hierarchy being torn down. onInputLayoutReady sets
        // it again when a new layout is reported.
        inputLayoutView = null;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AddCameraContract.CallBack) {
            callBack = (AddCameraContract.CallBack) context;
        }
    }

    @Override
    public ChooseCameraNamePresenter createPresenter() {
        // Returns no presenter because the presenter field is built and assigned directly in
        // onCreate.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this));
        // concatAdapter already exists here, because onCreate runs before onViewCreated.
        binding.recyclerView.setAdapter(concatAdapter);
        binding.button.setMyButtonListener(this);
        // Starts the suggestion request. Its results come back through showNameSuggestions,
        // showInputSuggestions or onError.
        presenter.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callBack = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_name;
    }

    @Override
    public View getAnchorView() {
        // Null until onInputLayoutReady reports the input row, and null again after onDestroyView.
        return this.inputLayoutView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<HeaderObj> headerData = new ArrayList<>();
        // The header id is DEFAULT_INDEX (0), and its title comes from a string resource.
        headerData.add(new HeaderObj(DEFAULT_INDEX, R.string.title_frag_camera_name));

        // Wires the presenter and adapters from the fragment's Dagger component
        DaggerFragmentComponent.Builder builder = new DaggerFragmentComponent.Builder();
        builder.appComponent = AppController.Companion.getInstance().getFmkComponent();
        builder.fragmentContextModule = new FragmentContextModule(this);
        builder.adapterViewModule = new AdapterViewModule(this);
        builder.headerViewModule = new HeaderViewModule(headerData);
        builder.fragmentManagerModule = new FragmentManagerModule(this);
        builder.mvpFragmentModule = new MvpFragmentModule(this);
        DaggerFragmentComponent fragmentComponent = builder.build();

        FragmentContextModule contextModule = fragmentComponent.fragmentContextModule;
        // Only the context returned on the next line is kept and passed to the presenter.
        FragmentContextModule_ContextFactory.context(contextModule);
        Context presenterContext = FragmentContextModule_ContextFactory.context(contextModule);
        AppComponent appComponent = fragmentComponent.appComponent;
        AppServiceFamily serviceFamily = appComponent.getServiceFamily();
        AppServiceEnterprise serviceEnterprise = UiHelper.getEnterpriseService(serviceFamily, appComponent);
        MvpFragmentModule mvpModule = fragmentComponent.mvpFragmentModule;
        // The presenter is built with both services. submitCamera and start pick between them by
        // the user's permission level at call time.
        this.presenter = new ChooseCameraNamePresenter(
                presenterContext,
                (ChooseCameraNameContract.View) mvpModule.view(),
                serviceFamily,
                serviceEnterprise
        );
        this.headerAdapter = new HeaderViewAdapter(fragmentComponent.headerViewModule.headers);
        FragmentContextModule_ContextFactory.context(contextModule);
        AdapterViewModule adapterModule = fragmentComponent.adapterViewModule;
        // Both adapters use the listener held by the module, which was built with this fragment.
        // Each is cast to the listener type its adapter expects.
        this.suggestionAdapter = new SuggestionCameraNameAdapter((SuggestionCameraNameAdapter.Listener) adapterModule.listener);
        Context inputContext = FragmentContextModule_ContextFactory.context(contextModule);
        this.inputAdapter = new InputCameraNameAdapter(inputContext, (InputCameraNameAdapter.Listener) adapterModule.listener);

        Bundle extra = this.getArguments();
        if (extra != null) {
            // This must run before any name is set or checked, because the presenter writes the
            // name into this object. Without arguments the camera info stays unset.
            presenter.setCameraInfo((AddCameraInfoRequest) extra.getParcelable("INFO ADD CAMERA"));
        }

        // Rows appear in argument order: header first, then the suggestions, then the input row.
        this.concatAdapter = new ConcatAdapter(
                this.headerAdapter,
                this.suggestionAdapter,
                this.inputAdapter
        );
    }

    @Override
    public void showNameSuggestions(ArrayList data) {
        this.suggestionAdapter.updateItems(data);
        // The button state is refreshed here because a name may already be set when suggestions
        // arrive.
        binding.button.setButtonEnabled(presenter.isNameValid());
    }

    @Override
    public void showInputSuggestions(ArrayList<InputPlaceLocal> data) {
        this.inputAdapter.updateItems(data);
    }

    @Override
    public void showErrorMessage(String message) {
        // Error code 0 carries the message text; the other show methods pass a fixed code and an
        // empty message.
        callBack.onErrorCode(0, message);
    }

    @Override
    public void showCameraStatusError() {
        callBack.onReset();
    }

    @Override
    public void showNonWifiCamera() {
        callBack.onErrorCode(1, "");
    }

    @Override
    public void showCameraOwnedByOther() {
        callBack.onErrorCode(24, "");
    }

    @Override
    public void showCameraInUse() {
        callBack.onErrorCode(25, "");
    }

    @Override
    public void onSuggestionSelected(String title) {
        presenter.setName(title);
        // A chosen suggestion replaces any typed text. The first input row is cleared and redrawn
        // only when it actually holds text.
        if (inputAdapter.getItemCount() != 0) {
            InputPlaceLocal item = (InputPlaceLocal) inputAdapter.getItem(0);
            if (StringUtils.isNotEmpty(item.inputText)) {
                item.inputText = StringUtils.EMPTY;
                inputAdapter.notifyItemChanged(0);
            }
        }
        binding.button.setButtonEnabled(presenter.isNameValid());
    }

    @Override
    public void onNameChanged(String name, boolean isSuggestion) {
        presenter.setName(name);
        // Typing overrides a chosen suggestion. The suggestion's flag is cleared, its row is
        // redrawn, and the selection is reset to NO_POSITION so only one name source stays active.
        if (suggestionAdapter.selectedPosition != RecyclerView.NO_POSITION) {
            ((CameraNameSuggestResponse.NameSuggestion) suggestionAdapter.getItem(suggestionAdapter.selectedPosition)).selected = false;
            suggestionAdapter.notifyItemChanged(suggestionAdapter.selectedPosition);
            suggestionAdapter.selectedPosition = RecyclerView.NO_POSITION;
        }
        binding.button.setButtonEnabled(presenter.isNameValid());
    }

    @Override
    public void onNameCleared() {
        // The button is disabled directly, since a null name never passes isNameValid.
        presenter.setName(null);
        if (suggestionAdapter.selectedPosition != RecyclerView.NO_POSITION) {
            ((CameraNameSuggestResponse.NameSuggestion) suggestionAdapter.getItem(suggestionAdapter.selectedPosition)).selected = false;
            suggestionAdapter.notifyItemChanged(suggestionAdapter.selectedPosition);
            suggestionAdapter.selectedPosition = RecyclerView.NO_POSITION;
        }
        binding.button.setButtonEnabled(false);
    }

    @Override
    public void onLinkClick() {

    }

    @Override
    public void onInputLayoutReady(MyInputLayoutV2 inputLayout) {
        // Kept so getAnchorView can return the input row.
        this.inputLayoutView = inputLayout;
    }

    @Override
    public void onButtonClick() {
        presenter.submitCamera();
    }

    @Override
    public boolean onBackPressed() {
        callBack.onCancel();
        // The cancel is handed to the host, and true is reported for the back press.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        headerAdapter = null;
        // The suggestion adapter's listener is cleared before the adapter reference is dropped.
        suggestionAdapter.listener = null;
        suggestionAdapter = null;
        inputAdapter = null;
        concatAdapter = null;
        // destroy clears the presenter's view and services before the field is dropped.
        presenter.destroy();
        presenter = null;
    }
}
