/*
 * Shows a header and the support topic list in one ConcatAdapter, with a send button and an FAQ
 * link. The presenter loads the topics into showTopics or reports a problem through showError.
 * Selecting a topic stores its id in the presenter and enables the button. The link and the button
 * are passed on to the host through SupportCallback, and the button sends the selected topic id.
 */
package vn.belvelin.camera.ui.support.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.model.server.support.SupportTopicInfo;
import vn.belvelin.camera.databinding.FragmentSupportBinding;
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public class SupportFragment extends BaseFragmentV2<SupportPresenterImpl, FragmentSupportBinding>
        implements SupportContract.View, MyButtonApp.MyButtonListener, SupportAdapter.SupportListener {

    public SupportAdapter adapter;
    public ConcatAdapter concatAdapter;
    /**
     * Null unless the host implements SupportCallback, yet onLinkClick and onButtonClick both call
     * it.
     */
    public SupportContract.SupportCallback callback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SupportContract.SupportCallback)
            callback = (SupportContract.SupportCallback) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_support;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        SupportPresenterImpl presenter = new SupportPresenterImpl();
        presenter.view = this;
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, which runs once per fragment instance, so the same adapters are
        // attached again if the view is recreated.
        ArrayList headers = new ArrayList<>();
        headers.add(new HeaderObj(0, R.string.title_header_contact_us));
        HeaderViewAdapter headerAdapter = new HeaderViewAdapter(headers);

        adapter = new SupportAdapter(this);
        concatAdapter = new ConcatAdapter(headerAdapter, adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is enabled only while a topic id is selected, as judged by StringUtils.isNotEmpty.
        binding.myButton.setButtonEnabled(StringUtils.isNotEmpty(presenter.selectedTopic));
        binding.myButton.setMyButtonListener(this);
        binding.myButton.setHelperWithLink(getString(R.string.text_faq_first), getString(R.string.text_faq_link));
        binding.multipleSwipeRefresh.setAdapter(concatAdapter);

        // loadTopics clears presenter.selectedTopic and updateTopics clears the adapter's
        // selection, so both start empty when the list arrives, and showTopics then recomputes the
        // button.
        presenter.loadTopics();
        // Registers a listener for "SETUP_WIFI" results tied to this fragment's lifecycle; the
        // results go to a ListenerDispatcher built with this fragment and 10.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("SETUP_WIFI",
                SupportFragment.this, new ListenerDispatcher(this, 10));
    }

    @Override
    public void showTopics(List<SupportTopicInfo> topics) {
        adapter.updateTopics(topics);
        binding.myButton.setButtonEnabled(StringUtils.isNotEmpty(presenter.selectedTopic));
    }

    @Override
    public void showError(String message) {
        // On error the list stays as it was, and the button still follows the stored selection.
        binding.myButton.setButtonEnabled(StringUtils.isNotEmpty(presenter.selectedTopic));
        showMessage(message);
    }

    @Override
    public void onLinkClick() {
        callback.onFaqRequested();
    }

    @Override
    public void onTopicSelected(String topicId) {
        presenter.selectedTopic = topicId;
        binding.myButton.setButtonEnabled(StringUtils.isNotEmpty(topicId));
    }

    @Override
    public void onButtonClick() {
        // The host receives the stored id; SupportActivity puts it into the message fragment's
        // "VALUE" argument.
        callback.onSendMessageRequested(presenter.selectedTopic);
    }
}
