/*
 * Lets the user share a camera with a suggested existing member or go on to invite others. One
 * ConcatAdapter shows a title header, the suggestions the presenter delivers through
 * showSuggestions, and an other-options section. Picking a suggestion writes its name and phone
 * into the presenter, and the button is enabled only while both are non-empty; pressing it runs
 * presenter.doShare, whose success reaches the host through CallBack.onNext. The host context must
 * implement CallBack, as every navigation call goes through it.
 */
package vn.belvelin.camera.ui.setting.shareCamera.options;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.model.server.UserShareSuggestionList;
import vn.belvelin.camera.databinding.FragmentOptionsShareCameraBinding;
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.ui.setting.shareCamera.options.adapter.OptionsOtherAdapter;
import vn.belvelin.camera.ui.setting.shareCamera.options.adapter.SuggestionShareAdapter;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public class OptionsShareCameraFragment extends BaseFragmentV2<OptionsShareCameraPresenter, FragmentOptionsShareCameraBinding> implements OptionsShareCameraContract.View, SwipeRefreshLayout.OnRefreshListener, SuggestionShareAdapter.SuggestionListener, OptionsOtherAdapter.OptionsOtherListener, MyButtonApp.MyButtonListener {

    public OptionsShareCameraContract.CallBack callBack;
    public ConcatAdapter concatAdapter;
    public SuggestionShareAdapter suggestionAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_options_share_camera;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // callBack is set only when the host implements CallBack; otherwise it stays null and
        // onConfirm, onInviteOthers and onNext would throw NullPointerException.
        if (context instanceof OptionsShareCameraContract.CallBack)
            callBack = (OptionsShareCameraContract.CallBack) context;
    }

    /**
     * The presenter reads the camera serial from the "SERIAL" argument.
     */
    public static OptionsShareCameraFragment newInstance(String serial) {
        OptionsShareCameraFragment fragment = new OptionsShareCameraFragment();
        Bundle args = new Bundle();
        args.putString("SERIAL", serial);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final OptionsShareCameraPresenter createPresenter() {
        // The presenter reads "SERIAL" in its constructor, so the arguments from newInstance must
        // already be set here.
        OptionsShareCameraPresenter p = new OptionsShareCameraPresenter(getArguments());
        p.view = this;
        return p;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters are built in onCreate rather than per view, so they outlive view recreation and
        // keep their items.
        List<HeaderObj> headerObj = new ArrayList<>();
        headerObj.add(new HeaderObj(0, R.string.title_share_to_existing_member));
        HeaderViewAdapter headerAdapter = new HeaderViewAdapter(headerObj);
        suggestionAdapter = new SuggestionShareAdapter(this);
        List<UserShareSuggestionList> other = new ArrayList<>();
        // The other-options adapter gets a list of exactly one blank item.
        other.add(new UserShareSuggestionList());
        OptionsOtherAdapter otherAdapter = new OptionsOtherAdapter(other, this);
        // The adapters' order here is their order on screen: header, suggestions, other options.
        concatAdapter = new ConcatAdapter(headerAdapter, suggestionAdapter, otherAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefresh.setAdapter(concatAdapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        // loadSuggestions clears the selection synchronously, so the check on the next line
        // disables the button until a suggestion is picked, e.g. on first display both values are
        // null.
        presenter.loadSuggestions();
        binding.button.setButtonEnabled(StringUtils.isNotEmpty(presenter.sharerName) && StringUtils.isNotEmpty(presenter.phoneNumber));
        binding.button.setMyButtonListener(this);
    }

    @Override
    public void onRemoveClick() {
        callBack.onConfirm();
    }

    @Override
    public void onLinkClick() {
    }

    @Override
    public void onShareWithOthers() {
        callBack.onInviteOthers();
    }

    @Override
    public void onRefresh() {
        // A refresh also clears the selection; if the reload returns an empty list, the old rows
        // stay visible but nothing is selected.
        presenter.loadSuggestions();
        binding.button.setButtonEnabled(StringUtils.isNotEmpty(presenter.sharerName) && StringUtils.isNotEmpty(presenter.phoneNumber));
        // Refreshing is stopped at once without waiting for the reload; showSuggestions stops it
        // again when data arrives.
        binding.swipeRefresh.stopRefreshing();
    }

    @Override
    public void onSuggestionSelected(UserShareSuggestionList item) {
        // These two values are what doShare sends; the button check below keeps the share off
        // until both are non-empty.
        presenter.sharerName = item.sharerName;
        presenter.phoneNumber = item.phoneNumber;
        binding.button.setButtonEnabled(StringUtils.isNotEmpty(presenter.sharerName) && StringUtils.isNotEmpty(presenter.phoneNumber));
    }

    @Override
    public void showShareSuccess() {
        callBack.onNext();
    }

    @Override
    public void showSuggestions(List<UserShareSuggestionList> suggestions) {
        suggestionAdapter.setItems(suggestions);
        binding.swipeRefresh.stopRefreshing();
    }

    @Override
    public void onButtonClick() {
        // The button is enabled only with a non-empty name and phone, so doShare normally sends a
        // complete selection.
        presenter.doShare();
    }
}
